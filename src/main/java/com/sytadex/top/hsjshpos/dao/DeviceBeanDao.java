/*
 * Maps DeviceBean objects to and from the keyless, seven-column Device table through greenDAO's
 * AbstractDao. ISTYLE, IORDER and ATTRIB are Java ints stored in NOT NULL integer columns, and the
 * other four are nullable text. The Properties ordinals, the createTable column order, the
 * readEntity offsets and the bindValues indices must all agree. Because the key type is Void, the
 * key hooks return null, and rows have no identity beyond their values.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.DeviceBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "Device".
 */
public class DeviceBeanDao extends org.greenrobot.greendao.AbstractDao<DeviceBean, Void> {

    public static final String TABLENAME = "Device";

    /**
     * Properties of entity DeviceBean.
     */
    public static class Properties {
        /**
         * The int.class properties are primitives, so these three fields can never be null. This
         * matches their NOT NULL columns and is why bindValues binds them unconditionally.
         */
        public final static Property ISTYLE = new Property(0, int.class, "ISTYLE", false, "ISTYLE");
        public final static Property STYPE = new Property(1, String.class, "STYPE", false, "STYPE");
        public final static Property IORDER = new Property(2, int.class, "IORDER", false, "IORDER");
        public final static Property SNAME = new Property(3, String.class, "SNAME", false, "SNAME");
        public final static Property ATTRIB = new Property(4, int.class, "ATTRIB", false, "ATTRIB");
        public final static Property SPLACE = new Property(5, String.class, "SPLACE", false, "SPLACE");
        public final static Property SCAPTION = new Property(6, String.class, "SCAPTION", false, "SCAPTION");
    }


    public DeviceBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The three integer columns are NOT NULL, which matches the primitive int fields. The text
        // columns allow NULL, and no key or uniqueness rule is declared.
        db.execSQL("CREATE TABLE " + constraint + "\"Device\" (" +
                "\"ISTYLE\" INTEGER NOT NULL ," + // 0: ISTYLE
                "\"STYPE\" TEXT," + // 1: STYPE
                "\"IORDER\" INTEGER NOT NULL ," + // 2: IORDER
                "\"SNAME\" TEXT," + // 3: SNAME
                "\"ATTRIB\" INTEGER NOT NULL ," + // 4: ATTRIB
                "\"SPLACE\" TEXT," + // 5: SPLACE
                "\"SCAPTION\" TEXT);"); // 6: SCAPTION
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Device\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is returned for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DeviceBean readEntity(Cursor cursor, int offset) {
        // The integer columns are read with getInt and no null check, because the schema forbids
        // NULL there. The text columns map NULL to null. With offset 0, SCAPTION is cursor column
        // 6.
        DeviceBean entity = new DeviceBean(
            cursor.getInt(offset + 0), // ISTYLE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // STYPE
            cursor.getInt(offset + 2), // IORDER
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SNAME
            cursor.getInt(offset + 4), // ATTRIB
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SPLACE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // SCAPTION
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DeviceBean entity, int offset) {
        // Overwrites all seven fields of an existing entity in place, using the same column
        // positions as the constructing readEntity.
        entity.setISTYLE(cursor.getInt(offset + 0));
        entity.setSTYPE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIORDER(cursor.getInt(offset + 2));
        entity.setSNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setATTRIB(cursor.getInt(offset + 4));
        entity.setSPLACE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSCAPTION(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DeviceBean entity, long rowId) {
        // No row id is stored, since DeviceBean has no key field.
        return null;
    }
    

    /** @inheritdoc */
    @Override
    public Void getKey(DeviceBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, so updates are allowed for this entity type.
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DeviceBean entity) {
        // The statement is reused, so clearing it stops a null text field from keeping the
        // previous entity's value; the field stays unbound and is stored as NULL.
        stmt.clearBindings();
        // The int is widened to long for bindLong and is always bound, because a primitive cannot
        // be null.
        stmt.bindLong(1, entity.getISTYLE());
 
        String STYPE = entity.getSTYPE();
        if (STYPE != null) {
            // Skipping the bind for a null STYPE leaves parameter 2 unbound, so the column is
            // stored as NULL.
            stmt.bindString(2, STYPE);
        }
        stmt.bindLong(3, entity.getIORDER());
 
        String SNAME = entity.getSNAME();
        if (SNAME != null) {
            stmt.bindString(4, SNAME);
        }
        stmt.bindLong(5, entity.getATTRIB());
 
        String SPLACE = entity.getSPLACE();
        if (SPLACE != null) {
            stmt.bindString(6, SPLACE);
        }
 
        String SCAPTION = entity.getSCAPTION();
        if (SCAPTION != null) {
            // SCAPTION has ordinal 6 and therefore binds at index 7.
            stmt.bindString(7, SCAPTION);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DeviceBean entity) {
        // Binds the same values in the same order as the SQLiteStatement overload, but through
        // greenDAO's DatabaseStatement.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getISTYLE());
 
        String STYPE = entity.getSTYPE();
        if (STYPE != null) {
            stmt.bindString(2, STYPE);
        }
        stmt.bindLong(3, entity.getIORDER());
 
        String SNAME = entity.getSNAME();
        if (SNAME != null) {
            stmt.bindString(4, SNAME);
        }
        stmt.bindLong(5, entity.getATTRIB());
 
        String SPLACE = entity.getSPLACE();
        if (SPLACE != null) {
            stmt.bindString(6, SPLACE);
        }
 
        String SCAPTION = entity.getSCAPTION();
        if (SCAPTION != null) {
            stmt.bindString(7, SCAPTION);
        }
    }

}
