/*
 * Maps TDscSetBean objects to and from rows of the SQLite table TDscSet through greenDAO's
 * AbstractDao, and the table has no primary key. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based statement parameters in bindValues and the cursor offsets in readEntity all
 * follow one column order. So a property at ordinal n is bound at parameter n+1 and read from
 * column offset+n. createTable and dropTable are static and run against a Database without needing
 * a DAO instance, while the base class calls bindValues when writing and readEntity when turning
 * query rows into beans.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscSetBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TDscSet".
*/
public class TDscSetBeanDao extends AbstractDao<TDscSetBean, Void> {

    /**
     * Table name as quoted in the SQL below; createTable and dropTable repeat the literal rather
     * than reading this field, so a rename has to touch all three.
     */
    public static final String TABLENAME = "TDscSet";

    /**
     * Properties of entity TDscSetBean.
    */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag (false for every
         * column here) and column name; the ordinal is the column's position, so pid at 0 is read
         * from offset+0 and bound to parameter 1.
         */
        public final static Property pid = new Property(0, int.class, "Pid", false, "Pid");
        public final static Property depCode = new Property(1, String.class, "DepCode", false, "DepCode");
        public final static Property depName = new Property(2, String.class, "DepName", false, "DepName");
        public final static Property aidCode = new Property(3, String.class, "AidCode", false, "AidCode");
        public final static Property subCode = new Property(4, String.class, "SubCode", false, "SubCode");
        public final static Property depMemo = new Property(5, String.class, "DepMemo", false, "DepMemo");
        /**
         * The int and double properties map to NOT NULL columns, and the String properties map to
         * nullable TEXT columns, which is why only the strings get null checks when binding and
         * reading.
         */
        public final static Property specTag = new Property(6, int.class, "SpecTag", false, "SpecTag");
        public final static Property isLeaf = new Property(7, int.class, "IsLeaf", false, "IsLeaf");
        public final static Property profitRate = new Property(8, double.class, "ProfitRate", false, "ProfitRate");
        public final static Property gatherRate = new Property(9, double.class, "GatherRate", false, "GatherRate");
        public final static Property depLevel = new Property(10, int.class, "DepLevel", false, "DepLevel");
        public final static Property isDel = new Property(11, String.class, "IsDel", false, "IsDel");
        /**
         * The column name tcRate starts in lower case, unlike its neighbours; the SQL text, the
         * binding at parameter 13 and the read at offset+12 all use this position.
         */
        public final static Property tcRate = new Property(12, double.class, "tcRate", false, "tcRate");
        public final static Property isPosShow = new Property(13, String.class, "IsPosShow", false, "IsPosShow");
        public final static Property upCode = new Property(14, String.class, "UpCode", false, "UpCode");
        /**
         * depcode1 through depcode6 take ordinals 15 to 20 and are the last columns of the row, so
         * a column added after them would take ordinal 21 and parameter 22.
         */
        public final static Property depcode1 = new Property(15, String.class, "depcode1", false, "depcode1");
        public final static Property depcode2 = new Property(16, String.class, "depcode2", false, "depcode2");
        public final static Property depcode3 = new Property(17, String.class, "depcode3", false, "depcode3");
        public final static Property depcode4 = new Property(18, String.class, "depcode4", false, "depcode4");
        public final static Property depcode5 = new Property(19, String.class, "depcode5", false, "depcode5");
        public final static Property depcode6 = new Property(20, String.class, "depcode6", false, "depcode6");
    }


    /**
     * DaoConfig and the session go straight to AbstractDao; this class keeps no instance state of
     * its own.
     */
    public TDscSetBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, creating the table a second time makes SQLite raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. No column is declared PRIMARY KEY,
        // so SQLite still gives each row its implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscSet\" (" +
                "\"Pid\" INTEGER NOT NULL ," + // 0: pid
                "\"DepCode\" TEXT," + // 1: depCode
                "\"DepName\" TEXT," + // 2: depName
                "\"AidCode\" TEXT," + // 3: aidCode
                "\"SubCode\" TEXT," + // 4: subCode
                "\"DepMemo\" TEXT," + // 5: depMemo
                "\"SpecTag\" INTEGER NOT NULL ," + // 6: specTag
                "\"IsLeaf\" INTEGER NOT NULL ," + // 7: isLeaf
                "\"ProfitRate\" REAL NOT NULL ," + // 8: profitRate
                "\"GatherRate\" REAL NOT NULL ," + // 9: gatherRate
                "\"DepLevel\" INTEGER NOT NULL ," + // 10: depLevel
                "\"IsDel\" TEXT," + // 11: isDel
                "\"tcRate\" REAL NOT NULL ," + // 12: tcRate
                "\"IsPosShow\" TEXT," + // 13: isPosShow
                "\"UpCode\" TEXT," + // 14: upCode
                "\"depcode1\" TEXT," + // 15: depcode1
                "\"depcode2\" TEXT," + // 16: depcode2
                "\"depcode3\" TEXT," + // 17: depcode3
                "\"depcode4\" TEXT," + // 18: depcode4
                "\"depcode5\" TEXT," + // 19: depcode5
                "\"depcode6\" TEXT);"); // 20: depcode6
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes SQLite fail, so callers that
        // cannot be sure the table exists should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscSet\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, TDscSetBean entity) {
        // Clearing first matters when the statement is reused: a null string is simply left
        // unbound, and SQLite treats an unbound parameter as NULL. Without the clear, that
        // parameter would keep the value bound for the previous entity.
        stmt.clearBindings();
        // Parameter indexes are 1-based, so pid at ordinal 0 binds to 1 and each later column sits
        // at its ordinal plus one.
        stmt.bindLong(1, entity.getPid());
 
        String depCode = entity.getDepCode();
        // A null depCode skips the bind, which leaves parameter 2 NULL after the clear above; the
        // same pattern holds for every String column below.
        if (depCode != null) {
            stmt.bindString(2, depCode);
        }
 
        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(3, depName);
        }
 
        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(4, aidCode);
        }
 
        String subCode = entity.getSubCode();
        if (subCode != null) {
            stmt.bindString(5, subCode);
        }
 
        String depMemo = entity.getDepMemo();
        if (depMemo != null) {
            stmt.bindString(6, depMemo);
        }
        // Primitive getters cannot return null, so these values are bound unconditionally, which
        // matches the NOT NULL columns they fill.
        stmt.bindLong(7, entity.getSpecTag());
        stmt.bindLong(8, entity.getIsLeaf());
        stmt.bindDouble(9, entity.getProfitRate());
        stmt.bindDouble(10, entity.getGatherRate());
        stmt.bindLong(11, entity.getDepLevel());
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(12, isDel);
        }
        // tcRate at ordinal 12 binds to parameter 13, between the isDel string at 12 and isPosShow
        // at 14.
        stmt.bindDouble(13, entity.getTcRate());
 
        String isPosShow = entity.getIsPosShow();
        if (isPosShow != null) {
            stmt.bindString(14, isPosShow);
        }
 
        String upCode = entity.getUpCode();
        if (upCode != null) {
            stmt.bindString(15, upCode);
        }
 
        String depcode1 = entity.getDepcode1();
        if (depcode1 != null) {
            stmt.bindString(16, depcode1);
        }
 
        String depcode2 = entity.getDepcode2();
        if (depcode2 != null) {
            stmt.bindString(17, depcode2);
        }
 
        String depcode3 = entity.getDepcode3();
        if (depcode3 != null) {
            stmt.bindString(18, depcode3);
        }
 
        String depcode4 = entity.getDepcode4();
        if (depcode4 != null) {
            stmt.bindString(19, depcode4);
        }
 
        String depcode5 = entity.getDepcode5();
        if (depcode5 != null) {
            stmt.bindString(20, depcode5);
        }
 
        // depcode6 binds to parameter 21, the last one, so the 21 columns map to parameters 1 to
        // 21 with no gaps.
        String depcode6 = entity.getDepcode6();
        if (depcode6 != null) {
            stmt.bindString(21, depcode6);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TDscSetBean entity) {
        // Same bindings as the DatabaseStatement overload above, for callers holding a platform
        // SQLiteStatement; any change to the column list has to be made in both methods, or the
        // two write paths store different columns.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPid());
 
        String depCode = entity.getDepCode();
        if (depCode != null) {
            stmt.bindString(2, depCode);
        }
 
        String depName = entity.getDepName();
        if (depName != null) {
            stmt.bindString(3, depName);
        }
 
        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(4, aidCode);
        }
 
        String subCode = entity.getSubCode();
        if (subCode != null) {
            stmt.bindString(5, subCode);
        }
 
        String depMemo = entity.getDepMemo();
        if (depMemo != null) {
            stmt.bindString(6, depMemo);
        }
        stmt.bindLong(7, entity.getSpecTag());
        stmt.bindLong(8, entity.getIsLeaf());
        stmt.bindDouble(9, entity.getProfitRate());
        stmt.bindDouble(10, entity.getGatherRate());
        stmt.bindLong(11, entity.getDepLevel());
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(12, isDel);
        }
        stmt.bindDouble(13, entity.getTcRate());
 
        String isPosShow = entity.getIsPosShow();
        if (isPosShow != null) {
            stmt.bindString(14, isPosShow);
        }
 
        String upCode = entity.getUpCode();
        if (upCode != null) {
            stmt.bindString(15, upCode);
        }
 
        String depcode1 = entity.getDepcode1();
        if (depcode1 != null) {
            stmt.bindString(16, depcode1);
        }
 
        String depcode2 = entity.getDepcode2();
        if (depcode2 != null) {
            stmt.bindString(17, depcode2);
        }
 
        String depcode3 = entity.getDepcode3();
        if (depcode3 != null) {
            stmt.bindString(18, depcode3);
        }
 
        String depcode4 = entity.getDepcode4();
        if (depcode4 != null) {
            stmt.bindString(19, depcode4);
        }
 
        String depcode5 = entity.getDepcode5();
        if (depcode5 != null) {
            stmt.bindString(20, depcode5);
        }
 
        String depcode6 = entity.getDepcode6();
        if (depcode6 != null) {
            stmt.bindString(21, depcode6);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // TDscSet has no key column, so nothing is read from the cursor and the key is always
        // null; getKey below does the same.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TDscSetBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh bean from the row starting at column offset; for example, with offset 3,
        // pid comes from column 3, depCode from column 4 and depcode6 from column 23. String
        // columns are checked with isNull so a NULL becomes Java null, while numeric columns are
        // read directly because the schema forbids NULL there. The argument order must match the
        // bean's constructor.
        TDscSetBean entity = new TDscSetBean(
                 cursor.getInt(offset + 0), // pid
                 cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // depCode
                 cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // depName
                 cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // aidCode
                 cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // subCode
                 cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // depMemo
                 cursor.getInt(offset + 6), // specTag
                 cursor.getInt(offset + 7), // isLeaf
                 cursor.getDouble(offset + 8), // profitRate
                 cursor.getDouble(offset + 9), // gatherRate
                 cursor.getInt(offset + 10), // depLevel
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isDel
                 cursor.getDouble(offset + 12), // tcRate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // isPosShow
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // upCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // depcode1
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // depcode2
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // depcode3
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // depcode4
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // depcode5
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // depcode6
         );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TDscSetBean entity, int offset) {
        // Overwrites every field of an existing bean in place from the row, using the same offsets
        // as the constructing readEntity above; both methods must change together with the column
        // order.
        entity.setPid(cursor.getInt(offset + 0));
        entity.setDepCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDepName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAidCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSubCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDepMemo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSpecTag(cursor.getInt(offset + 6));
        entity.setIsLeaf(cursor.getInt(offset + 7));
        entity.setProfitRate(cursor.getDouble(offset + 8));
        entity.setGatherRate(cursor.getDouble(offset + 9));
        entity.setDepLevel(cursor.getInt(offset + 10));
        entity.setIsDel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTcRate(cursor.getDouble(offset + 12));
        entity.setIsPosShow(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDepcode1(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDepcode2(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDepcode3(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDepcode4(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDepcode5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDepcode6(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TDscSetBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TDscSetBean entity) {
        // Returns null for every bean, so no entity of this table hands the base class a key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Fixed to true and final, so a subclass cannot change it, and the answer is the same for
        // every bean of this type.
        return true;
    }
    
}
