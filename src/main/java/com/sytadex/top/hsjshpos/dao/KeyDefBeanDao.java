/*
 * Maps KeyDefBean objects to the KeyDef table through greenDAO. Its five columns are text PosCode,
 * UserCode and ShopCode plus non-nullable integers FuncCode and KeyCode. createTable and dropTable
 * manage the schema, bindValues writes a bean into a reused statement, and readEntity reads a
 * cursor row into a new or existing bean. All of these share one column order, where Property
 * ordinal n is SQL parameter n+1 and cursor column offset+n. There is no primary key, so every key
 * hook returns null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.KeyDefBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class KeyDefBeanDao extends AbstractDao<KeyDefBean, Void> {

    public static final String TABLENAME = "KeyDef";

    /**
     * Properties of entity KeyDefBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property posCode = new Property(0, String.class, "PosCode", false, "PosCode");
        /**
         * funcCode, and keyCode two lines down, are primitive ints, hence INTEGER NOT NULL columns
         * and unconditional binding.
         */
        public final static Property funcCode = new Property(1, int.class, "FuncCode", false, "FuncCode");
        public final static Property userCode = new Property(2, String.class, "UserCode", false, "UserCode");
        public final static Property keyCode = new Property(3, int.class, "KeyCode", false, "KeyCode");
        /**
         * None of the five properties is flagged as primary key, matching the Void key type.
         */
        public final static Property shopCode = new Property(4, String.class, "ShopCode", false, "ShopCode");
    }


    public KeyDefBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS "KeyDef" (...), while false gives a plain CREATE
        // TABLE that fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"KeyDef\" (" +
                "\"PosCode\" TEXT," + // 0: /*码*/
                "\"FuncCode\" INTEGER NOT NULL ," +
                "\"UserCode\" TEXT," +
                "\"KeyCode\" INTEGER NOT NULL ," +
                "\"ShopCode\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KeyDef\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KeyDefBean entity) {
        // Clearing first matters because the statement is reused: a null PosCode, UserCode or
        // ShopCode must leave its parameter NULL, not holding the previous entity's text.
        stmt.clearBindings();
 
        String posCode = entity.getPosCode();
        if (posCode != null) {
            stmt.bindString(1, posCode);
        }
        // FuncCode is a primitive int, so it is bound every time at index 2, widened to long;
        // KeyCode is handled the same way at index 4.
        stmt.bindLong(2, entity.getFuncCode());
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(3, userCode);
        }
        stmt.bindLong(4, entity.getKeyCode());
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(5, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KeyDefBean entity) {
        // Mirrors the SQLiteStatement overload for greenDAO's Database wrapper; keep both in step.
        stmt.clearBindings();
 
        String posCode = entity.getPosCode();
        if (posCode != null) {
            stmt.bindString(1, posCode);
        }
        stmt.bindLong(2, entity.getFuncCode());
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(3, userCode);
        }
        stmt.bindLong(4, entity.getKeyCode());
 
        String shopCode = entity.getShopCode();
        if (shopCode != null) {
            stmt.bindString(5, shopCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public KeyDefBean readEntity(Cursor cursor, int offset) {
        // Text columns 0, 2 and 4 become null on SQL NULL, while columns 1 and 3 are read directly
        // as int. With offset 2, keyCode comes from cursor column 5.
        KeyDefBean entity = new KeyDefBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // posCode
            cursor.getInt(offset + 1), // funcCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userCode
            cursor.getInt(offset + 3), // keyCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // shopCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KeyDefBean entity, int offset) {
        // Refreshes an existing bean in place with the same mapping, overwriting every field.
        entity.setPosCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFuncCode(cursor.getInt(offset + 1));
        entity.setUserCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyCode(cursor.getInt(offset + 3));
        entity.setShopCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(KeyDefBean entity, long rowId) {
        // rowId is discarded because the bean has no key field to set.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(KeyDefBean entity) {
        return null;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setter-based refresh overload.
        return true;
    }
    
}
