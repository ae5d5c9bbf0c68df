/*
 * Maps TDscShopBean objects to and from the three-column SQLite table TDscShop through greenDAO's
 * AbstractDao, and the table has no primary key. formNo, shopName and shopCode keep the same order
 * everywhere: ordinals 0 to 2, the CREATE TABLE columns, statement parameters 1 to 3 and cursor
 * columns offset to offset+2. All three columns are nullable TEXT, so every value is null-checked
 * on write and on read.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscShopBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TDscShop".
*/
public class TDscShopBeanDao extends AbstractDao<TDscShopBean, Void> {

    public static final String TABLENAME = "TDscShop";

    /**
     * Properties of entity TDscShopBean.
    */
    public static class Properties {
        /**
         * No column here is NOT NULL or a key, so a row may hold NULL in all three columns, and
         * duplicate rows are not rejected by the schema.
         */
        public final static Property formNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property shopName = new Property(1, String.class, "ShopName", false, "ShopName");
        public final static Property shopCode = new Property(2, String.class, "ShopCode", false, "ShopCode");
    }


    public TDscShopBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without IF NOT EXISTS a second call fails on the existing table. The column order must
        // stay in step with Properties and with the bind and read indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscShop\" (" +
                "\"FormNo\" TEXT," + // 0: formNo
                "\"ShopName\" TEXT," + // 1: shopName
                "\"ShopCode\" TEXT);"); // 2: shopCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscShop\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, TDscShopBean entity) {
        // The clear makes a null field end up as NULL rather than as a value left bound from the
        // previous row on a reused statement.
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(3, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TDscShopBean entity) {
        // Mirror of the DatabaseStatement overload for the platform statement type; keep both in
        // step.
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(2, shopName);
        }
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(3, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the key is null for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TDscShopBean readEntity(Cursor cursor, int offset) {
        // With offset 2, formNo is read from column 2 and shopCode from column 4; a NULL in any
        // column becomes a null field in the bean.
        TDscShopBean entity = new TDscShopBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // formNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // shopCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TDscShopBean entity, int offset) {
        // Refills an existing bean in place using the same offsets as the constructing overload.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TDscShopBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TDscShopBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
