/*
 * Converts between TDscDepBean objects and rows of the TDscDep table for greenDAO's AbstractDao.
 * The bean's Long id is stored in the _id INTEGER PRIMARY KEY column. bindValues writes a bean,
 * readEntity builds or refills one from cursor columns at a given offset, and after an insert
 * updateKeyAfterInsert copies SQLite's row id back into the bean so that getKey returns it.
 * DscValue is the only non-text column besides the key.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscDepBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TDscDepBean rows to the TDscDep table, keyed by the Long id in the _id column.
 */
public class TDscDepBeanDao extends AbstractDao<TDscDepBean, Long> {

    public static final String TABLENAME = "TDscDep";


    public static class Properties {
        /**
         * Only this property has the primary-key flag. Its Java name is id while its column is
         * _id, so raw SQL must use _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FormNo = new Property(1, String.class, "FormNo", false, "FormNo");
        public final static Property DepCode = new Property(2, String.class, "DepCode", false, "DepCode");
        public final static Property DscValue = new Property(3, double.class, "DscValue", false, "DscValue");
        public final static Property DepName = new Property(4, String.class, "DepName", false, "DepName");
        public final static Property DscType = new Property(5, String.class, "DscType", false, "DscType");
        public final static Property Remark = new Property(6, String.class, "Remark", false, "Remark");
        public final static Property PriceMode = new Property(7, String.class, "PriceMode", false, "PriceMode");
    }


    public TDscDepBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's rowid, so inserting NULL there makes SQLite
        // pick a fresh id, normally one more than the largest id in the table.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscDep\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FormNo\" TEXT," + // 1: FormNo
                "\"DepCode\" TEXT," + // 2: DepCode
                "\"DscValue\" REAL NOT NULL ," + // 3: DscValue
                "\"DepName\" TEXT," + // 4: DepName
                "\"DscType\" TEXT," + // 5: DscType
                "\"Remark\" TEXT," + // 6: Remark
                "\"PriceMode\" TEXT);"); // 7: PriceMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscDep\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TDscDepBean entity) {
        stmt.clearBindings();

        // A null id is left unbound and goes in as NULL, so SQLite assigns a new rowid. A non-null
        // id is written as given, and inserting an id that is already in the table fails on the
        // key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(3, DepCode);
        }
        // DscValue is a primitive double and is always bound. The column is NOT NULL to match.
        stmt.bindDouble(4, entity.getDscValue());

        String DepName = entity.getDepName();
        if (DepName != null) {
            stmt.bindString(5, DepName);
        }

        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(6, DscType);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }

        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            stmt.bindString(8, PriceMode);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TDscDepBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(3, DepCode);
        }
        stmt.bindDouble(4, entity.getDscValue());

        String DepName = entity.getDepName();
        if (DepName != null) {
            stmt.bindString(5, DepName);
        }

        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(6, DscType);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }

        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            stmt.bindString(8, PriceMode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the first of this entity's columns so greenDAO can tell which row the
        // bean is. The result is null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TDscDepBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull before it is read, so NULL text or a NULL id
        // becomes null in the bean. DscValue is read directly as a double.
        TDscDepBean entity = new TDscDepBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FormNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DepCode
            cursor.getDouble(offset + 3), // DscValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DepName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DscType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Remark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // PriceMode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TDscDepBean entity, int offset) {
        // Refills an existing bean from the same positions, overwriting every field including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFormNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDepCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDscValue(cursor.getDouble(offset + 3));
        entity.setDepName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDscType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPriceMode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(TDscDepBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TDscDepBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
