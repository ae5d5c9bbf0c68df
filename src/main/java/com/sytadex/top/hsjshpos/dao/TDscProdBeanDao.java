/*
 * Maps TDscProdBean objects to and from rows of the SQLite table TDscProd through greenDAO's
 * AbstractDao. Properties fixes each field's column index and name, and createTable declares the
 * same 31 columns in the same order. Both bindValues overloads write an entity's fields into
 * statement parameters 1 to 31, and both readEntity overloads read cursor columns offset+0 to
 * offset+30 back. All of these orders must stay aligned: a column added or moved in one place but
 * not the others would shift every later value into the wrong field. The entity has no key, so
 * readKey, getKey and updateKeyAfterInsert all return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscProdBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TDscProd".
 */
public class TDscProdBeanDao extends org.greenrobot.greendao.AbstractDao<TDscProdBean, Void> {

    /**
     * createTable and dropTable spell out "TDscProd" themselves rather than reading this constant,
     * so renaming the table means changing all three.
     */
    public static final String TABLENAME = "TDscProd";

    /**
     * Properties of entity TDscProdBean.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, a primary-key flag and the
         * column name. Every flag here is false, which matches the Void key type. The ordinal is
         * the column's position: FormNo at 0 is read from cursor column offset+0 and bound to
         * statement parameter 1.
         */
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property SuppName = new Property(1, String.class, "SuppName", false, "SuppName");
        /**
         * Properties typed double.class or int.class are Java primitives and cannot hold null.
         * createTable declares these columns NOT NULL to match, and the read and bind code handles
         * them without null checks.
         */
        public final static Property Curr3 = new Property(2, double.class, "Curr3", false, "Curr3");
        public final static Property BarCode = new Property(3, String.class, "BarCode", false, "BarCode");
        public final static Property DscOPrice = new Property(4, double.class, "DscOPrice", false, "DscOPrice");
        public final static Property Curr2 = new Property(5, double.class, "Curr2", false, "Curr2");
        public final static Property BrandCode = new Property(6, String.class, "BrandCode", false, "BrandCode");
        public final static Property DepName = new Property(7, String.class, "DepName", false, "DepName");
        public final static Property DscOutOPrice = new Property(8, double.class, "DscOutOPrice", false, "DscOutOPrice");
        public final static Property Remark = new Property(9, String.class, "Remark", false, "Remark");
        public final static Property BrandName = new Property(10, String.class, "BrandName", false, "BrandName");
        public final static Property StdPrice = new Property(11, double.class, "StdPrice", false, "StdPrice");
        public final static Property ProdName = new Property(12, String.class, "ProdName", false, "ProdName");
        public final static Property DscPrice = new Property(13, double.class, "DscPrice", false, "DscPrice");
        public final static Property TimeMark = new Property(14, int.class, "TimeMark", false, "TimeMark");
        public final static Property Str3 = new Property(15, String.class, "Str3", false, "Str3");
        public final static Property Str2 = new Property(16, String.class, "Str2", false, "Str2");
        public final static Property ProdType = new Property(17, String.class, "ProdType", false, "ProdType");
        public final static Property Str1 = new Property(18, String.class, "Str1", false, "Str1");
        public final static Property DscValue = new Property(19, double.class, "DscValue", false, "DscValue");
        public final static Property Pid = new Property(20, int.class, "Pid", false, "Pid");
        public final static Property ProdCode = new Property(21, String.class, "ProdCode", false, "ProdCode");
        public final static Property SuppCode = new Property(22, String.class, "SuppCode", false, "SuppCode");
        public final static Property DscType = new Property(23, String.class, "DscType", false, "DscType");
        public final static Property DepCode = new Property(24, String.class, "DepCode", false, "DepCode");
        public final static Property Curr1 = new Property(25, double.class, "Curr1", false, "Curr1");
        public final static Property OTax = new Property(26, int.class, "OTax", false, "OTax");
        public final static Property Tag = new Property(27, int.class, "Tag", false, "Tag");
        public final static Property Spec = new Property(28, String.class, "Spec", false, "Spec");
        public final static Property ProdAdr = new Property(29, String.class, "ProdAdr", false, "ProdAdr");
        public final static Property STax = new Property(30, int.class, "STax", false, "STax");
    }


    /**
     * The config and session go straight to AbstractDao; this class keeps no fields of its own.
     */
    public TDscProdBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "TDscProd", so
        // calling it on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become nullable TEXT columns, double fields REAL NOT NULL and int fields
        // INTEGER NOT NULL. No column is declared as a primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscProd\" (" +
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"SuppName\" TEXT," + // 1: SuppName
                "\"Curr3\" REAL NOT NULL ," + // 2: Curr3
                "\"BarCode\" TEXT," + // 3: BarCode
                "\"DscOPrice\" REAL NOT NULL ," + // 4: DscOPrice
                "\"Curr2\" REAL NOT NULL ," + // 5: Curr2
                "\"BrandCode\" TEXT," + // 6: BrandCode
                "\"DepName\" TEXT," + // 7: DepName
                "\"DscOutOPrice\" REAL NOT NULL ," + // 8: DscOutOPrice
                "\"Remark\" TEXT," + // 9: Remark
                "\"BrandName\" TEXT," + // 10: BrandName
                "\"StdPrice\" REAL NOT NULL ," + // 11: StdPrice
                "\"ProdName\" TEXT," + // 12: ProdName
                "\"DscPrice\" REAL NOT NULL ," + // 13: DscPrice
                "\"TimeMark\" INTEGER NOT NULL ," + // 14: TimeMark
                "\"Str3\" TEXT," + // 15: Str3
                "\"Str2\" TEXT," + // 16: Str2
                "\"ProdType\" TEXT," + // 17: ProdType
                "\"Str1\" TEXT," + // 18: Str1
                "\"DscValue\" REAL NOT NULL ," + // 19: DscValue
                "\"Pid\" INTEGER NOT NULL ," + // 20: Pid
                "\"ProdCode\" TEXT," + // 21: ProdCode
                "\"SuppCode\" TEXT," + // 22: SuppCode
                "\"DscType\" TEXT," + // 23: DscType
                "\"DepCode\" TEXT," + // 24: DepCode
                "\"Curr1\" REAL NOT NULL ," + // 25: Curr1
                "\"OTax\" INTEGER NOT NULL ," + // 26: OTax
                "\"Tag\" INTEGER NOT NULL ," + // 27: Tag
                "\"Spec\" TEXT," + // 28: Spec
                "\"ProdAdr\" TEXT," + // 29: ProdAdr
                "\"STax\" INTEGER NOT NULL );"); // 30: STax
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, the SQL is just DROP TABLE "TDscProd", which SQLite rejects when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscProd\"";
        db.execSQL(sql);
    }

    /**
     * SQLite parameters are 1-based, so the parameter for each property is its ordinal plus one.
     * For example, FormNo at ordinal 0 binds to 1 and STax at ordinal 30 binds to 31.
     */
    protected final void bindValues(SQLiteStatement stmt, TDscProdBean entity) {
        // Clearing is needed because null strings are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value in that slot. After clearing, a
        // skipped parameter is written as SQL NULL.
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String suppName = entity.getSuppName();
        if (suppName != null) {
            stmt.bindString(2, suppName);
        }
        // Primitive fields are bound unconditionally, so an unset double on the entity is stored
        // as 0.0 rather than NULL.
        stmt.bindDouble(3, entity.getCurr3());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
        stmt.bindDouble(5, entity.getDscOPrice());
        stmt.bindDouble(6, entity.getCurr2());
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(7, brandCode);
        }
 
        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(8, depName);
        }
        stmt.bindDouble(9, entity.getDscOutOPrice());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(11, brandName);
        }
        stmt.bindDouble(12, entity.getStdPrice());
 
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(13, prodName);
        }
        stmt.bindDouble(14, entity.getDscPrice());
        // The int getter is widened to long for bindLong and read back with getInt, so values
        // outside the int range cannot arise from this path.
        stmt.bindLong(15, entity.getTimeMark());
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(16, str3);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(17, str2);
        }
 
        String prodType = entity.getProdType();
        if (prodType != null) {
            stmt.bindString(18, prodType);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(19, str1);
        }
        stmt.bindDouble(20, entity.getDscValue());
        stmt.bindLong(21, entity.getPid());
 
        String prodCode = entity.getProdCode();
        if (prodCode != null) {
            stmt.bindString(22, prodCode);
        }
 
        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(23, suppCode);
        }
 
        String dscType = entity.getDscType();
        if (dscType != null) {
            stmt.bindString(24, dscType);
        }
 
        String depCode = entity.getDepCode();
        if (depCode != null) {
            stmt.bindString(25, depCode);
        }
        stmt.bindDouble(26, entity.getCurr1());
        stmt.bindLong(27, entity.getOTax());
        stmt.bindLong(28, entity.getTag());
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(29, spec);
        }
 
        String prodAdr = entity.getProdAdr();
        if (prodAdr != null) {
            stmt.bindString(30, prodAdr);
        }
        // Parameter 31 is the last one and matches the 31st column, STax, in createTable.
        stmt.bindLong(31, entity.getSTax());
    }

    /**
     * Binds the same values to greenDAO's DatabaseStatement wrapper, position by position, exactly
     * like the SQLiteStatement overload above. Any change to one overload must be repeated in the
     * other.
     */
    protected final void bindValues(DatabaseStatement stmt, TDscProdBean entity) {
        // clears the previous bindings
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String suppName = entity.getSuppName();
        if (suppName != null) {
            stmt.bindString(2, suppName);
        }
        stmt.bindDouble(3, entity.getCurr3());
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
        stmt.bindDouble(5, entity.getDscOPrice());
        stmt.bindDouble(6, entity.getCurr2());
 
        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(7, brandCode);
        }
 
        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(8, depName);
        }
        stmt.bindDouble(9, entity.getDscOutOPrice());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(11, brandName);
        }
        stmt.bindDouble(12, entity.getStdPrice());
 
        String prodName = entity.getProdName();
        if (prodName != null) {
            stmt.bindString(13, prodName);
        }
        stmt.bindDouble(14, entity.getDscPrice());
        stmt.bindLong(15, entity.getTimeMark());
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(16, str3);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(17, str2);
        }
 
        String prodType = entity.getProdType();
        if (prodType != null) {
            stmt.bindString(18, prodType);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(19, str1);
        }
        stmt.bindDouble(20, entity.getDscValue());
        stmt.bindLong(21, entity.getPid());
 
        String prodCode = entity.getProdCode();
        if (prodCode != null) {
            stmt.bindString(22, prodCode);
        }
 
        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(23, suppCode);
        }
 
        String dscType = entity.getDscType();
        if (dscType != null) {
            stmt.bindString(24, dscType);
        }
 
        String depCode = entity.getDepCode();
        if (depCode != null) {
            stmt.bindString(25, depCode);
        }
        stmt.bindDouble(26, entity.getCurr1());
        stmt.bindLong(27, entity.getOTax());
        stmt.bindLong(28, entity.getTag());
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(29, spec);
        }
 
        String prodAdr = entity.getProdAdr();
        if (prodAdr != null) {
            stmt.bindString(30, prodAdr);
        }
        stmt.bindLong(31, entity.getSTax());
    }

    /**
     * There is no key column to read, so this returns null whatever the cursor holds.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /**
     * offset is the cursor index of this entity's first column, so its 31 columns can start
     * anywhere in the row. With offset 5, FormNo is read from column 5 and STax from column 35.
     * The argument order must match the order of TDscProdBean's constructor parameters.
     */
    public TDscProdBean readEntity(Cursor cursor, int offset) {
        TDscProdBean entity = new TDscProdBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // SuppName
            cursor.getDouble(offset + 2), // Curr3
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // BarCode
            cursor.getDouble(offset + 4), // DscOPrice
            cursor.getDouble(offset + 5), // Curr2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // BrandCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DepName
            cursor.getDouble(offset + 8), // DscOutOPrice
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BrandName
            cursor.getDouble(offset + 11), // StdPrice
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProdName
            cursor.getDouble(offset + 13), // DscPrice
            cursor.getInt(offset + 14), // TimeMark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Str3
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // Str2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ProdType
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // Str1
            cursor.getDouble(offset + 19), // DscValue
            cursor.getInt(offset + 20), // Pid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ProdCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // SuppCode
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // DscType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // DepCode
            cursor.getDouble(offset + 25), // Curr1
            cursor.getInt(offset + 26), // OTax
            cursor.getInt(offset + 27), // Tag
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // Spec
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // ProdAdr
            cursor.getInt(offset + 30) // STax
        );
        // A fresh instance is returned for each call; nothing is cached here.
        return entity;
    }
     
    /**
     * Refills an existing instance in place, using the same column mapping as the constructor
     * form. Every field is overwritten, so a string column that is NULL in the row sets the field
     * to null even if the entity held a value.
     */
    public void readEntity(Cursor cursor, TDscProdBean entity, int offset) {
        // isNull is checked first so that an SQL NULL becomes a Java null string.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSuppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Curr3 is declared NOT NULL, so it is read directly without an isNull check, like every
        // other primitive column.
        entity.setCurr3(cursor.getDouble(offset + 2));
        entity.setBarCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDscOPrice(cursor.getDouble(offset + 4));
        entity.setCurr2(cursor.getDouble(offset + 5));
        entity.setBrandCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDepName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDscOutOPrice(cursor.getDouble(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBrandName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStdPrice(cursor.getDouble(offset + 11));
        entity.setProdName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDscPrice(cursor.getDouble(offset + 13));
        // TimeMark, Pid, OTax, Tag and STax are read with getInt, matching the int types in
        // Properties and the bindLong calls on write.
        entity.setTimeMark(cursor.getInt(offset + 14));
        entity.setStr3(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStr2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProdType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStr1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDscValue(cursor.getDouble(offset + 19));
        entity.setPid(cursor.getInt(offset + 20));
        entity.setProdCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSuppCode(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDscType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDepCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCurr1(cursor.getDouble(offset + 25));
        entity.setOTax(cursor.getInt(offset + 26));
        entity.setTag(cursor.getInt(offset + 27));
        entity.setSpec(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setProdAdr(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // offset+30 is the last column, so the cursor must supply at least offset+31 columns or
        // this read falls outside the row.
        entity.setSTax(cursor.getInt(offset + 30));
     }
    
    /**
     * rowId is ignored because the entity has no key field that could take the SQLite row id after
     * an insert.
     */
    protected final Void updateKeyAfterInsert(TDscProdBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for every entity, since no property holds a key to read.
     */
    public Void getKey(TDscProdBean entity) {
        return null;
    }

    /**
     * Tells AbstractDao that entities of this type may be updated.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
