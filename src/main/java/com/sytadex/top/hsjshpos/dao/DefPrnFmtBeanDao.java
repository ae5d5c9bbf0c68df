/*
 * Maps DefPrnFmtBean objects to and from rows of the keyless, five-column text table DefPrnFmt
 * through greenDAO's AbstractDao. The Properties ordinals, the column order in createTable, the
 * cursor offsets in readEntity and the bind indices in bindValues all describe one layout. A
 * column added or reordered in one of these places must change in all four. Because the key type
 * is Void, every key hook returns null, and rows are told apart only by their contents.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.DefPrnFmtBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DefPrnFmt".
 */
public class DefPrnFmtBeanDao extends org.greenrobot.greendao.AbstractDao<DefPrnFmtBean, Void> {

    public static final String TABLENAME = "DefPrnFmt";

    /**
     * Properties of entity DefPrnFmtBean.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag (false for all
         * five) and column name. The ordinal is the column's position that readEntity reads, and
         * the ordinal plus one is the bind index in bindValues.
         */
        public final static Property DefFlag = new Property(0, String.class, "DefFlag", false, "DefFlag");
        public final static Property ItemValue = new Property(1, String.class, "ItemValue", false, "ItemValue");
        public final static Property ItemType = new Property(2, String.class, "ItemType", false, "ItemType");
        public final static Property ItemName = new Property(3, String.class, "ItemName", false, "ItemName");
        public final static Property ShopCode = new Property(4, String.class, "ShopCode", false, "ShopCode");
    }


    public DefPrnFmtBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DefPrnFmt"
        // (...), so calling it again on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared NOT NULL, PRIMARY KEY or UNIQUE, so any field may be stored as
        // NULL and identical rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"DefPrnFmt\" (" +
                "\"DefFlag\" TEXT," + // 0: DefFlag
                "\"ItemValue\" TEXT," + // 1: ItemValue
                "\"ItemType\" TEXT," + // 2: ItemType
                "\"ItemName\" TEXT," + // 3: ItemName
                "\"ShopCode\" TEXT);"); // 4: ShopCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DefPrnFmt\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read and every row yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DefPrnFmtBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so with offset 3 ItemName comes from cursor
        // column 6. A NULL column becomes a null field.
        DefPrnFmtBean entity = new DefPrnFmtBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // DefFlag
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ItemValue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ItemType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ItemName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // ShopCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DefPrnFmtBean entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructing
        // readEntity, and overwrites all five fields.
        entity.setDefFlag(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setItemValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DefPrnFmtBean entity, long rowId) {
        // No row id is written back, since the entity has no key field to hold it.
        return null;
    }
    

    /** @inheritdoc */
    @Override
    public Void getKey(DefPrnFmtBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which lets update calls go through for this entity type.
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DefPrnFmtBean entity) {
        // The statement is reused across entities, so it must be cleared first. A null field skips
        // its bind and is then stored as NULL; without the clear it would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        String DefFlag = entity.getDefFlag();
        if (DefFlag != null) {
            // Bind indices are 1-based, one more than the Property ordinal: DefFlag has ordinal 0
            // and binds at 1.
            stmt.bindString(1, DefFlag);
        }
 
        String ItemValue = entity.getItemValue();
        if (ItemValue != null) {
            stmt.bindString(2, ItemValue);
        }
 
        String ItemType = entity.getItemType();
        if (ItemType != null) {
            stmt.bindString(3, ItemType);
        }
 
        String ItemName = entity.getItemName();
        if (ItemName != null) {
            stmt.bindString(4, ItemName);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(5, ShopCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DefPrnFmtBean entity) {
        // Binds exactly as the SQLiteStatement overload does, but through greenDAO's
        // DatabaseStatement. Both overloads must stay in step.
        stmt.clearBindings();
 
        String DefFlag = entity.getDefFlag();
        if (DefFlag != null) {
            stmt.bindString(1, DefFlag);
        }
 
        String ItemValue = entity.getItemValue();
        if (ItemValue != null) {
            stmt.bindString(2, ItemValue);
        }
 
        String ItemType = entity.getItemType();
        if (ItemType != null) {
            stmt.bindString(3, ItemType);
        }
 
        String ItemName = entity.getItemName();
        if (ItemName != null) {
            stmt.bindString(4, ItemName);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(5, ShopCode);
        }
    }

}
