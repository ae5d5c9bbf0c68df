/*
 * Maps KGtoptBean name/value pairs to and from the keyless, two-column text table kgtopt through
 * greenDAO's AbstractDao. The OptName column is not unique, so the schema allows several rows with
 * the same name. Column order must match across Properties, createTable, readEntity and
 * bindValues. With a Void key, the key hooks return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "kgtopt".
 */
public class KGtoptBeanDao extends org.greenrobot.greendao.AbstractDao<KGtoptBean, Void> {

    public static final String TABLENAME = "kgtopt";

    /**
     * Properties of entity KGtoptBean.
     */
    public static class Properties {
        /**
         * OptName has ordinal 0 and OptValue ordinal 1. These are the cursor offsets readEntity
         * adds to its base offset, and one less than the bind indices.
         */
        public final static Property OptName = new Property(0, String.class, "OptName", false, "OptName");
        public final static Property OptValue = new Property(1, String.class, "OptValue", false, "OptValue");
    }


    public KGtoptBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Neither column is constrained, so both may be NULL and duplicate pairs are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"kgtopt\" (" +
                "\"OptName\" TEXT," + // 0: OptName
                "\"OptValue\" TEXT);"); // 1: OptValue
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // If ifExists is false and the table is missing, execSQL throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kgtopt\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public KGtoptBean readEntity(Cursor cursor, int offset) {
        // OptName is read from column offset and OptValue from offset + 1. NULL becomes null.
        KGtoptBean entity = new KGtoptBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OptName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // OptValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KGtoptBean entity, int offset) {
        // Refills both fields of an existing entity in place with the same mapping.
        entity.setOptName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOptValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(KGtoptBean entity, long rowId) {
        return null;
    }
    

    /** @inheritdoc */
    @Override
    public Void getKey(KGtoptBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KGtoptBean entity) {
        // The statement is cleared before binding because it is reused; a null name or value then
        // stays unbound and is stored as NULL instead of carrying over the previous entity's
        // value.
        stmt.clearBindings();
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(1, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.bindString(2, OptValue);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KGtoptBean entity) {
        // Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement
        // wrapper.
        stmt.clearBindings();
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(1, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.bindString(2, OptValue);
        }
    }

}
