/*
 * Maps TdscheadBean objects to rows of the SQLite table "Tdschead" and back, on top of greenDAO's
 * AbstractDao with no key type (Void). createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's 39 fields into statement parameters 1 to 39, and the two
 * readEntity methods rebuild or refill an entity from cursor columns offset+0 to offset+38. One
 * column order is shared by the Properties ordinals, the CREATE TABLE column list, the bind
 * indexes (ordinal + 1) and the cursor offsets (ordinal). A change to any of them must be made in
 * all of them. Every key method returns null because no column is a key.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TdscheadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Tdschead".
 */
public class TdscheadBeanDao extends AbstractDao<TdscheadBean, Void> {

    /**
     * Table name used by greenDAO. createTable and dropTable spell "Tdschead" as their own literal
     * rather than reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "Tdschead";

    /**
     * Properties of entity TdscheadBean.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property is built from its ordinal, Java type, property name, a primary-key flag
         * that is false for every entry here, and its column name. The ordinal is the cursor
         * offset that readEntity uses and one less than the bind index. For example, FormNo has
         * ordinal 0, is read at offset+0 and is bound at index 1.
         */
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        /**
         * The property and column names start with lower case ("dtAll") while the constant is
         * DtAll. Queries built from this Property use the column name exactly as written.
         */
        public final static Property DtAll = new Property(1, String.class, "dtAll", false, "dtAll");
        public final static Property UserCode = new Property(2, String.class, "UserCode", false, "UserCode");
        public final static Property FormMaker = new Property(3, String.class, "FormMaker", false, "FormMaker");
        public final static Property Remark = new Property(4, String.class, "Remark", false, "Remark");
        public final static Property AutoMulti = new Property(5, String.class, "AutoMulti", false, "AutoMulti");
        public final static Property Str5 = new Property(6, String.class, "str5", false, "str5");
        public final static Property Str3 = new Property(7, String.class, "str3", false, "str3");
        public final static Property Str4 = new Property(8, String.class, "str4", false, "str4");
        public final static Property Str1 = new Property(9, String.class, "str1", false, "str1");
        public final static Property Str2 = new Property(10, String.class, "str2", false, "str2");
        public final static Property CheckCode = new Property(11, String.class, "CheckCode", false, "CheckCode");
        public final static Property WriteDate = new Property(12, String.class, "WriteDate", false, "WriteDate");
        public final static Property FormName = new Property(13, String.class, "FormName", false, "FormName");
        public final static Property SDateTime = new Property(14, String.class, "sDateTime", false, "sDateTime");
        public final static Property AllPF = new Property(15, String.class, "allPF", false, "allPF");
        public final static Property MakeShop = new Property(16, String.class, "MakeShop", false, "MakeShop");
        public final static Property MakeShopTblCode = new Property(17, String.class, "MakeShopTblCode", false, "MakeShopTblCode");
        public final static Property CheckName = new Property(18, String.class, "CheckName", false, "CheckName");
        public final static Property UserName = new Property(19, String.class, "UserName", false, "UserName");
        public final static Property DtCust = new Property(20, String.class, "dtCust", false, "dtCust");
        public final static Property StopCode = new Property(21, String.class, "StopCode", false, "StopCode");
        /**
         * One of the five primitive fields, along with Con1, Con2, PrnTimes and Tag. Each maps to
         * a NOT NULL column and is bound and read with no null check.
         */
        public final static Property DscValue = new Property(22, double.class, "DscValue", false, "DscValue");
        public final static Property FormType = new Property(23, String.class, "FormType", false, "FormType");
        public final static Property DtDep = new Property(24, String.class, "dtDep", false, "dtDep");
        public final static Property DtProd = new Property(25, String.class, "dtProd", false, "dtProd");
        public final static Property YwRange = new Property(26, String.class, "ywRange", false, "ywRange");
        public final static Property DscType = new Property(27, String.class, "DscType", false, "DscType");
        public final static Property DtBrand = new Property(28, String.class, "dtBrand", false, "dtBrand");
        public final static Property Con1 = new Property(29, double.class, "Con1", false, "Con1");
        public final static Property Con2 = new Property(30, double.class, "Con2", false, "Con2");
        /**
         * An int property that bindValues stores with bindLong and readEntity reads back with
         * getInt.
         */
        public final static Property PrnTimes = new Property(31, int.class, "PrnTimes", false, "PrnTimes");
        public final static Property CheckType = new Property(32, String.class, "CheckType", false, "CheckType");
        public final static Property StopDate = new Property(33, String.class, "StopDate", false, "StopDate");
        /**
         * Tag at ordinal 34 is the other int column and is handled the same way as PrnTimes.
         */
        public final static Property Tag = new Property(34, int.class, "Tag", false, "Tag");
        public final static Property ConditionType = new Property(35, String.class, "ConditionType", false, "ConditionType");
        public final static Property DtSupp = new Property(36, String.class, "dtSupp", false, "dtSupp");
        public final static Property FormDate = new Property(37, String.class, "FormDate", false, "FormDate");
        /**
         * PriceMode has the last ordinal, 38, so a column added later would take ordinal 39 and
         * bind index 40.
         */
        public final static Property PriceMode = new Property(38, String.class, "PriceMode", false, "PriceMode");
    }


    /**
     * Hands the config, which holds the table and column metadata, and the session to AbstractDao.
     * This class keeps no state of its own beyond that.
     */
    public TdscheadBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table is already there. Without it, creating an existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and that order is what the bind indexes and cursor
        // offsets depend on. The list declares no PRIMARY KEY or UNIQUE constraint, so rows with
        // the same FormNo are all accepted. Only the five numeric columns carry NOT NULL, and
        // every TEXT column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"Tdschead\" (" +
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"dtAll\" TEXT," + // 1: dtAll
                "\"UserCode\" TEXT," + // 2: UserCode
                "\"FormMaker\" TEXT," + // 3: FormMaker
                "\"Remark\" TEXT," + // 4: Remark
                "\"AutoMulti\" TEXT," + // 5: AutoMulti
                "\"str5\" TEXT," + // 6: str5
                "\"str3\" TEXT," + // 7: str3
                "\"str4\" TEXT," + // 8: str4
                "\"str1\" TEXT," + // 9: str1
                "\"str2\" TEXT," + // 10: str2
                "\"CheckCode\" TEXT," + // 11: CheckCode
                "\"WriteDate\" TEXT," + // 12: WriteDate
                "\"FormName\" TEXT," + // 13: FormName
                "\"sDateTime\" TEXT," + // 14: sDateTime
                "\"allPF\" TEXT," + // 15: allPF
                "\"MakeShop\" TEXT," + // 16: MakeShop
                "\"MakeShopTblCode\" TEXT," + // 17: MakeShopTblCode
                "\"CheckName\" TEXT," + // 18: CheckName
                "\"UserName\" TEXT," + // 19: UserName
                "\"dtCust\" TEXT," + // 20: dtCust
                "\"StopCode\" TEXT," + // 21: StopCode
                "\"DscValue\" REAL NOT NULL ," + // 22: DscValue
                "\"FormType\" TEXT," + // 23: FormType
                "\"dtDep\" TEXT," + // 24: dtDep
                "\"dtProd\" TEXT," + // 25: dtProd
                "\"ywRange\" TEXT," + // 26: ywRange
                "\"DscType\" TEXT," + // 27: DscType
                "\"dtBrand\" TEXT," + // 28: dtBrand
                "\"Con1\" REAL NOT NULL ," + // 29: Con1
                "\"Con2\" REAL NOT NULL ," + // 30: Con2
                "\"PrnTimes\" INTEGER NOT NULL ," + // 31: PrnTimes
                "\"CheckType\" TEXT," + // 32: CheckType
                "\"StopDate\" TEXT," + // 33: StopDate
                "\"Tag\" INTEGER NOT NULL ," + // 34: Tag
                "\"ConditionType\" TEXT," + // 35: ConditionType
                "\"dtSupp\" TEXT," + // 36: dtSupp
                "\"FormDate\" TEXT," + // 37: FormDate
                "\"PriceMode\" TEXT);"); // 38: PriceMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op. Otherwise SQLite
        // reports an error and execSQL fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Tdschead\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TdscheadBean entity) {
        // The statement is reused across entities, and null strings below are simply not bound.
        // Clearing first makes those parameters NULL instead of keeping the previous entity's
        // value in that slot.
        stmt.clearBindings();
 
        // A null string is left unbound, so the column is stored as SQL NULL, not as an empty
        // string. Each bind index is the Property ordinal plus one: FormNo with ordinal 0 goes to
        // index 1.
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
 
        String dtAll = entity.getDtAll();
        if (dtAll != null) {
            stmt.bindString(2, dtAll);
        }
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(3, UserCode);
        }
 
        String FormMaker = entity.getFormMaker();
        if (FormMaker != null) {
            stmt.bindString(4, FormMaker);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
 
        String AutoMulti = entity.getAutoMulti();
        if (AutoMulti != null) {
            stmt.bindString(6, AutoMulti);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(7, str5);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(8, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(9, str4);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(10, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(11, str2);
        }
 
        String CheckCode = entity.getCheckCode();
        if (CheckCode != null) {
            stmt.bindString(12, CheckCode);
        }
 
        String WriteDate = entity.getWriteDate();
        if (WriteDate != null) {
            stmt.bindString(13, WriteDate);
        }
 
        String FormName = entity.getFormName();
        if (FormName != null) {
            stmt.bindString(14, FormName);
        }
 
        // The getter is getSDateTime and the column is sDateTime at ordinal 14, so it goes to
        // index 15.
        String sDateTime = entity.getSDateTime();
        if (sDateTime != null) {
            stmt.bindString(15, sDateTime);
        }
 
        String allPF = entity.getAllPF();
        if (allPF != null) {
            stmt.bindString(16, allPF);
        }
 
        String MakeShop = entity.getMakeShop();
        if (MakeShop != null) {
            stmt.bindString(17, MakeShop);
        }
 
        String MakeShopTblCode = entity.getMakeShopTblCode();
        if (MakeShopTblCode != null) {
            stmt.bindString(18, MakeShopTblCode);
        }
 
        String CheckName = entity.getCheckName();
        if (CheckName != null) {
            stmt.bindString(19, CheckName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(20, UserName);
        }
 
        String dtCust = entity.getDtCust();
        if (dtCust != null) {
            stmt.bindString(21, dtCust);
        }
 
        String StopCode = entity.getStopCode();
        if (StopCode != null) {
            stmt.bindString(22, StopCode);
        }
        // DscValue at ordinal 22 goes to index 23 and is bound with no null check, which matches
        // its REAL NOT NULL column.
        stmt.bindDouble(23, entity.getDscValue());
 
        String FormType = entity.getFormType();
        if (FormType != null) {
            stmt.bindString(24, FormType);
        }
 
        String dtDep = entity.getDtDep();
        if (dtDep != null) {
            stmt.bindString(25, dtDep);
        }
 
        String dtProd = entity.getDtProd();
        if (dtProd != null) {
            stmt.bindString(26, dtProd);
        }
 
        String ywRange = entity.getYwRange();
        if (ywRange != null) {
            stmt.bindString(27, ywRange);
        }
 
        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(28, DscType);
        }
 
        String dtBrand = entity.getDtBrand();
        if (dtBrand != null) {
            stmt.bindString(29, dtBrand);
        }
        // Con1 and Con2, at ordinals 29 and 30, are bound as doubles at indexes 30 and 31 without
        // a null check.
        stmt.bindDouble(30, entity.getCon1());
        stmt.bindDouble(31, entity.getCon2());
        // PrnTimes is an int widened to long for bindLong at index 32. SQLite stores it as an
        // INTEGER, and getInt on the read side narrows it back.
        stmt.bindLong(32, entity.getPrnTimes());
 
        String CheckType = entity.getCheckType();
        if (CheckType != null) {
            stmt.bindString(33, CheckType);
        }
 
        String StopDate = entity.getStopDate();
        if (StopDate != null) {
            stmt.bindString(34, StopDate);
        }
        // Tag, at ordinal 34, is bound at index 35 in the same way as PrnTimes.
        stmt.bindLong(35, entity.getTag());
 
        String ConditionType = entity.getConditionType();
        if (ConditionType != null) {
            stmt.bindString(36, ConditionType);
        }
 
        String dtSupp = entity.getDtSupp();
        if (dtSupp != null) {
            stmt.bindString(37, dtSupp);
        }
 
        String FormDate = entity.getFormDate();
        if (FormDate != null) {
            stmt.bindString(38, FormDate);
        }
 
        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            // Index 39 is the last parameter and matches the 39th column, PriceMode.
            stmt.bindString(39, PriceMode);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, but written against greenDAO's Database
     * wrapper statement. Any change to the binding order or null handling must be made in both
     * overloads, or one insert path will write different columns from the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TdscheadBean entity) {
        // Clearing matters for the same reason as in the other overload: an unbound null string
        // must end up as NULL, not as a leftover value.
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
 
        String dtAll = entity.getDtAll();
        if (dtAll != null) {
            stmt.bindString(2, dtAll);
        }
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(3, UserCode);
        }
 
        String FormMaker = entity.getFormMaker();
        if (FormMaker != null) {
            stmt.bindString(4, FormMaker);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(5, Remark);
        }
 
        String AutoMulti = entity.getAutoMulti();
        if (AutoMulti != null) {
            stmt.bindString(6, AutoMulti);
        }
 
        String str5 = entity.getStr5();
        if (str5 != null) {
            stmt.bindString(7, str5);
        }
 
        String str3 = entity.getStr3();
        if (str3 != null) {
            stmt.bindString(8, str3);
        }
 
        String str4 = entity.getStr4();
        if (str4 != null) {
            stmt.bindString(9, str4);
        }
 
        String str1 = entity.getStr1();
        if (str1 != null) {
            stmt.bindString(10, str1);
        }
 
        String str2 = entity.getStr2();
        if (str2 != null) {
            stmt.bindString(11, str2);
        }
 
        String CheckCode = entity.getCheckCode();
        if (CheckCode != null) {
            stmt.bindString(12, CheckCode);
        }
 
        String WriteDate = entity.getWriteDate();
        if (WriteDate != null) {
            stmt.bindString(13, WriteDate);
        }
 
        String FormName = entity.getFormName();
        if (FormName != null) {
            stmt.bindString(14, FormName);
        }
 
        String sDateTime = entity.getSDateTime();
        if (sDateTime != null) {
            stmt.bindString(15, sDateTime);
        }
 
        String allPF = entity.getAllPF();
        if (allPF != null) {
            stmt.bindString(16, allPF);
        }
 
        String MakeShop = entity.getMakeShop();
        if (MakeShop != null) {
            stmt.bindString(17, MakeShop);
        }
 
        String MakeShopTblCode = entity.getMakeShopTblCode();
        if (MakeShopTblCode != null) {
            stmt.bindString(18, MakeShopTblCode);
        }
 
        String CheckName = entity.getCheckName();
        if (CheckName != null) {
            stmt.bindString(19, CheckName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(20, UserName);
        }
 
        String dtCust = entity.getDtCust();
        if (dtCust != null) {
            stmt.bindString(21, dtCust);
        }
 
        String StopCode = entity.getStopCode();
        if (StopCode != null) {
            stmt.bindString(22, StopCode);
        }
        // Primitive columns are bound unconditionally here too, at the same indexes 23, 30, 31, 32
        // and 35.
        stmt.bindDouble(23, entity.getDscValue());
 
        String FormType = entity.getFormType();
        if (FormType != null) {
            stmt.bindString(24, FormType);
        }
 
        String dtDep = entity.getDtDep();
        if (dtDep != null) {
            stmt.bindString(25, dtDep);
        }
 
        String dtProd = entity.getDtProd();
        if (dtProd != null) {
            stmt.bindString(26, dtProd);
        }
 
        String ywRange = entity.getYwRange();
        if (ywRange != null) {
            stmt.bindString(27, ywRange);
        }
 
        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(28, DscType);
        }
 
        String dtBrand = entity.getDtBrand();
        if (dtBrand != null) {
            stmt.bindString(29, dtBrand);
        }
        stmt.bindDouble(30, entity.getCon1());
        stmt.bindDouble(31, entity.getCon2());
        stmt.bindLong(32, entity.getPrnTimes());
 
        String CheckType = entity.getCheckType();
        if (CheckType != null) {
            stmt.bindString(33, CheckType);
        }
 
        String StopDate = entity.getStopDate();
        if (StopDate != null) {
            stmt.bindString(34, StopDate);
        }
        stmt.bindLong(35, entity.getTag());
 
        String ConditionType = entity.getConditionType();
        if (ConditionType != null) {
            stmt.bindString(36, ConditionType);
        }
 
        String dtSupp = entity.getDtSupp();
        if (dtSupp != null) {
            stmt.bindString(37, dtSupp);
        }
 
        String FormDate = entity.getFormDate();
        if (FormDate != null) {
            stmt.bindString(38, FormDate);
        }
 
        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            stmt.bindString(39, PriceMode);
        }
    }

    /**
     * No column is a key, so there is nothing to read and the key is always null whatever the
     * cursor holds.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public TdscheadBean readEntity(Cursor cursor, int offset) {
        // Arguments go to the TdscheadBean constructor in ordinal order, so they must line up with
        // its parameter order. The offset lets the entity's columns start partway through a wider
        // row. With offset 5, for example, FormNo is read from column 5 and PriceMode from column
        // 43. TEXT columns that are NULL become null. The double and int columns are read
        // directly, relying on their NOT NULL constraint.
        TdscheadBean entity = new TdscheadBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dtAll
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UserCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FormMaker
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // AutoMulti
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // str5
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // str3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // str4
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // str1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // str2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CheckCode
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // WriteDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // FormName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sDateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // allPF
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // MakeShop
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // MakeShopTblCode
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CheckName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // UserName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // dtCust
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // StopCode
            cursor.getDouble(offset + 22), // DscValue
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // FormType
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // dtDep
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dtProd
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // ywRange
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // DscType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // dtBrand
            cursor.getDouble(offset + 29), // Con1
            cursor.getDouble(offset + 30), // Con2
            cursor.getInt(offset + 31), // PrnTimes
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // CheckType
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // StopDate
            cursor.getInt(offset + 34), // Tag
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // ConditionType
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // dtSupp
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // FormDate
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38) // PriceMode
        );
        // A new object is built on every call.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TdscheadBean entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offset
        // arithmetic and null handling as the constructor-based readEntity. The two methods must
        // change together. FormNo, for instance, comes from offset+0 in both.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDtAll(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFormMaker(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAutoMulti(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStr5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStr3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStr4(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStr1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStr2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCheckCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWriteDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFormName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSDateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAllPF(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMakeShop(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMakeShopTblCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCheckName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUserName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDtCust(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStopCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // DscValue is read without an isNull check, which the NOT NULL column supports.
        entity.setDscValue(cursor.getDouble(offset + 22));
        entity.setFormType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDtDep(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDtProd(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setYwRange(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setDscType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDtBrand(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Con1 and Con2 come from offsets 29 and 30, matching bind indexes 30 and 31.
        entity.setCon1(cursor.getDouble(offset + 29));
        entity.setCon2(cursor.getDouble(offset + 30));
        // getInt reads PrnTimes at offset 31, matching the bindLong at index 32.
        entity.setPrnTimes(cursor.getInt(offset + 31));
        entity.setCheckType(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setStopDate(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // getInt reads Tag at offset 34, matching the bindLong at index 35.
        entity.setTag(cursor.getInt(offset + 34));
        entity.setConditionType(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDtSupp(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFormDate(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // PriceMode is the last column, at offset 38.
        entity.setPriceMode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
     }
    
    /**
     * SQLite's rowId is ignored because the entity has no key property to receive it, and the
     * returned key is null.
     */
    @Override
    protected final Void updateKeyAfterInsert(TdscheadBean entity, long rowId) {
        return null;
    }
    
    /**
     * Every entity reports a null key, so no TdscheadBean can be told apart from another by key
     * through this DAO.
     */
    @Override
    public Void getKey(TdscheadBean entity) {
        return null;
    }

    /**
     * Returns true, which tells AbstractDao that an existing TdscheadBean may have its fields
     * overwritten in place, as the three-argument readEntity does through the setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
