/*
 * Maps PayInfoBean objects to rows of the payInfo SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable issue the table DDL, the two bindValues overloads copy an entity's
 * thirteen fields into statement parameters for writes, and the two readEntity methods rebuild or
 * refill an entity from a cursor row. All of them rely on one fixed column order: the ordinals in
 * Properties, the column order in createTable, the 1-based bind positions and the cursor offsets.
 * A column added or moved must therefore be changed in every one of these places together. The
 * table has no primary key, so the key type is Void and each key hook returns null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.PayInfoBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "payInfo".
*/
public class PayInfoBeanDao extends org.greenrobot.greendao.AbstractDao<PayInfoBean, Void> {

    /**
     * The SQL strings in createTable and dropTable spell the table name out literally rather than
     * using this constant, so a rename must edit them as well.
     */
    public static final String TABLENAME = "payInfo";

    /**
     * Properties of entity PayInfoBean.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, Java type, property name, primary-key flag (false for
         * all thirteen) and column name. The ordinal is the column's 0-based position, bound at
         * parameter ordinal+1 and read at cursor index offset+ordinal; for example, PayName is
         * ordinal 2, bound at 3 and read at offset+2.
         */
        public final static Property Pid = new Property(0, int.class, "pid", false, "pid");
        public final static Property PayCode = new Property(1, String.class, "PayCode", false, "PayCode");
        public final static Property PayName = new Property(2, String.class, "PayName", false, "PayName");
        public final static Property ExchgRate = new Property(3, int.class, "ExchgRate", false, "ExchgRate");
        public final static Property IsChange = new Property(4, String.class, "IsChange", false, "IsChange");
        public final static Property IsGetCode = new Property(5, String.class, "IsGetCode", false, "IsGetCode");
        public final static Property ChangeCode = new Property(6, String.class, "ChangeCode", false, "ChangeCode");
        public final static Property GatherRate = new Property(7, int.class, "GatherRate", false, "GatherRate");
        public final static Property NoDsc = new Property(8, String.class, "NoDsc", false, "NoDsc");
        public final static Property IsDel = new Property(9, String.class, "IsDel", false, "IsDel");
        public final static Property IsSystem = new Property(10, String.class, "IsSystem", false, "IsSystem");
        public final static Property ShortCut = new Property(11, String.class, "ShortCut", false, "ShortCut");
        public final static Property PayMemo = new Property(12, String.class, "PayMemo", false, "PayMemo");
    }


    /**
     * The config and session go straight to AbstractDao; this class keeps no state of its own.
     */
    public PayInfoBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three int fields (pid, ExchgRate, GatherRate) get INTEGER NOT NULL columns, matching
        // bindValues, which always binds them. The String fields get nullable TEXT columns, and no
        // column is declared as a primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"payInfo\" (" +
                "\"pid\" INTEGER NOT NULL ," + // 0: pid
                "\"PayCode\" TEXT," + // 1: PayCode
                "\"PayName\" TEXT," + // 2: PayName
                "\"ExchgRate\" INTEGER NOT NULL ," + // 3: ExchgRate
                "\"IsChange\" TEXT," + // 4: IsChange
                "\"IsGetCode\" TEXT," + // 5: IsGetCode
                "\"ChangeCode\" TEXT," + // 6: ChangeCode
                "\"GatherRate\" INTEGER NOT NULL ," + // 7: GatherRate
                "\"NoDsc\" TEXT," + // 8: NoDsc
                "\"IsDel\" TEXT," + // 9: IsDel
                "\"IsSystem\" TEXT," + // 10: IsSystem
                "\"ShortCut\" TEXT," + // 11: ShortCut
                "\"PayMemo\" TEXT);"); // 12: PayMemo
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // IF EXISTS is added only on request, and with it, dropping a table that is not there is
        // not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"payInfo\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(PayInfoBean entity) {
        // There is no key column, so no entity has a key to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PayInfoBean entity) {
        // Null Strings below are simply not bound. Clearing first makes each of those parameters
        // NULL instead of keeping the value bound for the previous entity on this reused
        // statement.
        stmt.clearBindings();
 
        // Int fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(1, entity.getPid());
 
        String PayCode = entity.getPayCode();
        if (PayCode != null) {
            // Bind positions are 1-based, so PayCode, ordinal 1, goes to parameter 2.
            stmt.bindString(2, PayCode);
        }
 
        String PayName = entity.getPayName();
        if (PayName != null) {
            stmt.bindString(3, PayName);
        }
        stmt.bindLong(4, entity.getExchgRate());
 
        String IsChange = entity.getIsChange();
        if (IsChange != null) {
            stmt.bindString(5, IsChange);
        }
 
        String IsGetCode = entity.getIsGetCode();
        if (IsGetCode != null) {
            stmt.bindString(6, IsGetCode);
        }
 
        String ChangeCode = entity.getChangeCode();
        if (ChangeCode != null) {
            stmt.bindString(7, ChangeCode);
        }
        stmt.bindLong(8, entity.getGatherRate());
 
        String NoDsc = entity.getNoDsc();
        if (NoDsc != null) {
            stmt.bindString(9, NoDsc);
        }
 
        String IsDel = entity.getIsDel();
        if (IsDel != null) {
            stmt.bindString(10, IsDel);
        }
 
        String IsSystem = entity.getIsSystem();
        if (IsSystem != null) {
            stmt.bindString(11, IsSystem);
        }
 
        String ShortCut = entity.getShortCut();
        if (ShortCut != null) {
            stmt.bindString(12, ShortCut);
        }
 
        String PayMemo = entity.getPayMemo();
        if (PayMemo != null) {
            stmt.bindString(13, PayMemo);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PayInfoBean entity) {
        // This uses the same field-to-parameter mapping as the SQLiteStatement overload above, and
        // the two must be changed together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPid());
 
        String PayCode = entity.getPayCode();
        if (PayCode != null) {
            stmt.bindString(2, PayCode);
        }
 
        String PayName = entity.getPayName();
        if (PayName != null) {
            stmt.bindString(3, PayName);
        }
        stmt.bindLong(4, entity.getExchgRate());
 
        String IsChange = entity.getIsChange();
        if (IsChange != null) {
            stmt.bindString(5, IsChange);
        }
 
        String IsGetCode = entity.getIsGetCode();
        if (IsGetCode != null) {
            stmt.bindString(6, IsGetCode);
        }
 
        String ChangeCode = entity.getChangeCode();
        if (ChangeCode != null) {
            stmt.bindString(7, ChangeCode);
        }
        stmt.bindLong(8, entity.getGatherRate());
 
        String NoDsc = entity.getNoDsc();
        if (NoDsc != null) {
            stmt.bindString(9, NoDsc);
        }
 
        String IsDel = entity.getIsDel();
        if (IsDel != null) {
            stmt.bindString(10, IsDel);
        }
 
        String IsSystem = entity.getIsSystem();
        if (IsSystem != null) {
            stmt.bindString(11, IsSystem);
        }
 
        String ShortCut = entity.getShortCut();
        if (ShortCut != null) {
            stmt.bindString(12, ShortCut);
        }
 
        String PayMemo = entity.getPayMemo();
        if (PayMemo != null) {
            stmt.bindString(13, PayMemo);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Null for the same reason as getKey: the table has no key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PayInfoBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order starting at offset, which is where this entity's columns
        // begin in the row (0 for a plain query), so pid comes from offset and PayMemo from
        // offset+12. TEXT columns are checked with isNull so that SQL NULL becomes Java null; the
        // INTEGER columns are NOT NULL and are read directly.
        PayInfoBean entity = new PayInfoBean(
            cursor.getInt(offset + 0), // pid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PayCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PayName
            cursor.getInt(offset + 3), // ExchgRate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IsChange
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // IsGetCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ChangeCode
            cursor.getInt(offset + 7), // GatherRate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // NoDsc
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // IsDel
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // IsSystem
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ShortCut
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // PayMemo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PayInfoBean entity, int offset) {
        // This refills an existing instance in place, using the same column mapping as the
        // constructor path. Every field is set, so no value from an earlier row survives.
        entity.setPid(cursor.getInt(offset + 0));
        entity.setPayCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExchgRate(cursor.getInt(offset + 3));
        entity.setIsChange(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsGetCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChangeCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGatherRate(cursor.getInt(offset + 7));
        entity.setNoDsc(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSystem(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShortCut(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPayMemo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PayInfoBean entity, long rowId) {
        // The rowId that SQLite assigns on insert is not copied into any property, and the entity
        // is left unchanged.
        return null;
    }
    
}
