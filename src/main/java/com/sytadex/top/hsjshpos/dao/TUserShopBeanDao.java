/*
 * Maps TUserShopBean objects to the two-column "TUserShop" table for greenDAO, where each row
 * holds a UserCode and a ShopCode string. With no primary key the key type is Void, and readKey,
 * getKey and updateKeyAfterInsert return null. createTable and dropTable handle the schema, and
 * bindValues and readEntity carry both fields in ordinal order, UserCode at 0 and ShopCode at 1.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TUserShopBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TUserShop".
 */
public class TUserShopBeanDao extends AbstractDao<TUserShopBean, Void> {

    public static final String TABLENAME = "TUserShop";

    /**
     * Properties of entity TUserShopBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 and 1 serve as positions after the cursor offset and, plus one, as bind
         * parameter indexes.
         */
        public final static Property UserCode = new Property(0, String.class, "UserCode", false, "UserCode");
        public final static Property ShopCode = new Property(1, String.class, "ShopCode", false, "ShopCode");
    }


    public TUserShopBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The table has no constraints, so the same UserCode and ShopCode pair can be inserted
        // more than once, and either value may be NULL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TUserShop\" (" + //
                "\"UserCode\" TEXT," + // 0: UserCode
                "\"ShopCode\" TEXT);"); // 1: ShopCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TUserShop\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TUserShopBean entity) {
        // Without this clear, a null field would keep whatever an earlier bind left in its slot on
        // a reused statement.
        stmt.clearBindings();
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(1, UserCode);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(2, ShopCode);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload, so any change to one must be made to the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TUserShopBean entity) {
        stmt.clearBindings();
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(1, UserCode);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(2, ShopCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public TUserShopBean readEntity(Cursor cursor, int offset) {
        // offset marks where this table's columns start: with offset 2, UserCode is read from
        // position 2 and ShopCode from position 3.
        TUserShopBean entity = new TUserShopBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // ShopCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TUserShopBean entity, int offset) {
        entity.setUserCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /**
     * No key field exists, so the row id from the insert is not stored anywhere.
     */
    @Override
    protected final Void updateKeyAfterInsert(TUserShopBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(TUserShopBean entity) {
        return null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
