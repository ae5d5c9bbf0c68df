/*
 * Maps TPosItemBean objects to and from rows of the SQLite table TPosItem through greenDAO's
 * AbstractDao, with no primary key (the key type is Void). createTable and dropTable issue the
 * DDL. bindValues writes an entity's fourteen fields into a prepared statement's parameters, and
 * the two readEntity methods turn a cursor row back into an entity. All these paths share one
 * column order, fixed by the Property ordinals: ordinal n is column n in the CREATE TABLE,
 * parameter n+1 when binding and cursor column offset+n when reading, so any column change has to
 * be made in every method together.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TPosItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Void as the key type means the table has no key column, so getKey, readKey and
 * updateKeyAfterInsert all return null.
 */
public class TPosItemBeanDao extends AbstractDao<TPosItemBean, Void> {

    /**
     * The SQL strings below repeat this table name literally, so a rename has to change them as
     * well as this constant.
     */
    public static final String TABLENAME = "TPosItem";

    /**
     * Properties of entity TPosItemBean.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag (false for every
         * column here) and column name; the ordinal is the position that bindValues and readEntity
         * use.
         */
        public final static Property sysGuid = new Property(0, String.class, "SysGuid", false, "SysGuid");
        public final static Property machName = new Property(1, String.class, "MachName", false, "MachName");
        public final static Property storeName = new Property(2, String.class, "StoreName", false, "StoreName");
        /**
         * pid is the only primitive field, so it maps to an INTEGER NOT NULL column while every
         * other column is nullable TEXT.
         */
        public final static Property pid = new Property(3, int.class, "pid", false, "pid");
        public final static Property aidCode = new Property(4, String.class, "AidCode", false, "AidCode");
        public final static Property posState = new Property(5, String.class, "PosState", false, "PosState");
        public final static Property storeCode = new Property(6, String.class, "StoreCode", false, "StoreCode");
        public final static Property bindState = new Property(7, String.class, "BindState", false, "BindState");
        public final static Property posCode = new Property(8, String.class, "PosCode", false, "PosCode");
        public final static Property bindMac = new Property(9, String.class, "BindMac", false, "BindMac");
        public final static Property checkType = new Property(10, String.class, "CheckType", false, "CheckType");
        public final static Property posMemo = new Property(11, String.class, "PosMemo", false, "PosMemo");
        public final static Property isDel = new Property(12, String.class, "IsDel", false, "IsDel");
        public final static Property shopCode = new Property(13, String.class, "ShopCode", false, "ShopCode");
    };


    /**
     * The config and session are handed to AbstractDao; this class keeps no state of its own.
     */
    public TPosItemBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TPosItem" (...),
        // so calling it when the table already exists does nothing instead of failing with an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TPosItem\" (" +
                "\"SysGuid\" TEXT," + // 0: sysGuid
                "\"MachName\" TEXT," + // 1: machName
                "\"StoreName\" TEXT," + // 2: storeName
                "\"pid\" INTEGER NOT NULL ," + // 3: pid
                "\"AidCode\" TEXT," + // 4: aidCode
                "\"PosState\" TEXT," + // 5: posState
                "\"StoreCode\" TEXT," + // 6: storeCode
                "\"BindState\" TEXT," + // 7: bindState
                "\"PosCode\" TEXT," + // 8: posCode
                "\"BindMac\" TEXT," + // 9: bindMac
                "\"CheckType\" TEXT," + // 10: checkType
                "\"PosMemo\" TEXT," + // 11: posMemo
                "\"IsDel\" TEXT," + // 12: isDel
                "\"ShopCode\" TEXT);"); // 13: shopCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern: ifExists true yields DROP TABLE IF EXISTS "TPosItem", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TPosItem\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(TPosItemBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TPosItemBean entity) {
        // Clearing first matters because the statement is reused between entities: a null field is
        // skipped below, and without the clear the previous entity's value would stay bound in
        // that slot instead of NULL.
        stmt.clearBindings();
 
        String sysGuid = entity.getSysGuid();
        if (sysGuid != null) {
            stmt.bindString(1, sysGuid);
        }
 
        String machName = entity.getMachName();
        if (machName != null) {
            stmt.bindString(2, machName);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }
        // pid is bound unconditionally at index 4 (ordinal 3 + 1) since an int cannot be null and
        // the column is NOT NULL.
        stmt.bindLong(4, entity.getPid());
 
        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(5, aidCode);
        }
 
        String posState = entity.getPosState();
        if (posState != null) {
            stmt.bindString(6, posState);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(7, storeCode);
        }
 
        String bindState = entity.getBindState();
        if (bindState != null) {
            stmt.bindString(8, bindState);
        }
 
        String posCode = entity.getPosCode();
        if (posCode != null) {
            stmt.bindString(9, posCode);
        }
 
        String bindMac = entity.getBindMac();
        if (bindMac != null) {
            stmt.bindString(10, bindMac);
        }
 
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(11, checkType);
        }
 
        String posMemo = entity.getPosMemo();
        if (posMemo != null) {
            stmt.bindString(12, posMemo);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(13, isDel);
        }
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(14, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TPosItemBean entity) {
        // Same bindings as the SQLiteStatement overload above, through greenDAO's Database
        // statement abstraction; the two must be kept identical or rows would differ depending on
        // which statement type is used.
        stmt.clearBindings();
 
        String sysGuid = entity.getSysGuid();
        if (sysGuid != null) {
            stmt.bindString(1, sysGuid);
        }
 
        String machName = entity.getMachName();
        if (machName != null) {
            stmt.bindString(2, machName);
        }
 
        String storeName = entity.getStoreName();
        if (storeName != null) {
            stmt.bindString(3, storeName);
        }
        stmt.bindLong(4, entity.getPid());
 
        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(5, aidCode);
        }
 
        String posState = entity.getPosState();
        if (posState != null) {
            stmt.bindString(6, posState);
        }
 
        String storeCode = entity.getStoreCode();
        if (storeCode != null) {
            stmt.bindString(7, storeCode);
        }
 
        String bindState = entity.getBindState();
        if (bindState != null) {
            stmt.bindString(8, bindState);
        }
 
        String posCode = entity.getPosCode();
        if (posCode != null) {
            stmt.bindString(9, posCode);
        }
 
        String bindMac = entity.getBindMac();
        if (bindMac != null) {
            stmt.bindString(10, bindMac);
        }
 
        String checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindString(11, checkType);
        }
 
        String posMemo = entity.getPosMemo();
        if (posMemo != null) {
            stmt.bindString(12, posMemo);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(13, isDel);
        }
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(14, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset)  {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TPosItemBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row via the all-fields constructor, whose argument order
        // must match the ordinals. offset is the cursor index of this entity's first column, so
        // shopCode (ordinal 13) is read from offset + 13. A NULL text column becomes a Java null
        // rather than going through getString.
        TPosItemBean entity = new TPosItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sysGuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // machName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // storeName
            cursor.getInt(offset + 3), // pid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // aidCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // posState
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // storeCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // bindState
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // posCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bindMac
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // checkType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // posMemo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isDel
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // shopCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TPosItemBean entity, int offset) {
        // Fills an existing entity in place from the same columns, using setters instead of the
        // constructor, so the index mapping must match the constructor version above.
        entity.setSysGuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMachName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStoreName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // pid is read with getInt without a null check, relying on the column being NOT NULL.
        entity.setPid(cursor.getInt(offset + 3));
        entity.setAidCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPosState(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStoreCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBindState(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPosCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBindMac(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPosMemo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsDel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShopCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TPosItemBean entity, long rowId) {
        // The SQLite rowId returned by the insert is discarded because there is no key field to
        // store it in.
        return null;
    }
}
