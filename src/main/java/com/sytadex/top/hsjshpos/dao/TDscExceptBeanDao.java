/*
 * Converts between TDscExceptBean objects and rows of the TDscExcept table for greenDAO's
 * AbstractDao. The Long id lives in _id, an INTEGER PRIMARY KEY. A bean saved with a null id gets
 * its row id from SQLite, and updateKeyAfterInsert then writes that id back into the bean.
 * StdPrice is a primitive double stored as REAL NOT NULL, and the other four fields are nullable
 * text. Property ordinals, table column order, bind indexes and cursor offsets all follow the same
 * order.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscExceptBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TDscExceptBean rows to the TDscExcept table, keyed by the Long id in the _id column.
 */
public class TDscExceptBeanDao extends AbstractDao<TDscExceptBean, Long> {

    public static final String TABLENAME = "TDscExcept";


    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FormNo = new Property(1, String.class, "FormNo", false, "FormNo");
        /**
         * StdPrice sits between FormNo and ProdName, so moving any property shifts every bind
         * index and cursor offset after it.
         */
        public final static Property StdPrice = new Property(2, double.class, "StdPrice", false, "StdPrice");
        public final static Property ProdName = new Property(3, String.class, "ProdName", false, "ProdName");
        public final static Property ProdCode = new Property(4, String.class, "ProdCode", false, "ProdCode");
        public final static Property Remark = new Property(5, String.class, "Remark", false, "Remark");
    }


    public TDscExceptBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order must match the ordinals in Properties, because readEntity reads by
        // position and not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscExcept\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FormNo\" TEXT," + // 1: FormNo
                "\"StdPrice\" REAL NOT NULL ," + // 2: StdPrice
                "\"ProdName\" TEXT," + // 3: ProdName
                "\"ProdCode\" TEXT," + // 4: ProdCode
                "\"Remark\" TEXT);"); // 5: Remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscExcept\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TDscExceptBean entity) {
        // Clearing stops a skipped null field from keeping the previous row's binding on a reused
        // statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }
        // Index 3 is StdPrice. It is always bound because a primitive double cannot be null.
        stmt.bindDouble(3, entity.getStdPrice());

        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(4, ProdName);
        }

        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(5, ProdCode);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(6, Remark);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TDscExceptBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }
        stmt.bindDouble(3, entity.getStdPrice());

        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(4, ProdName);
        }

        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(5, ProdCode);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(6, Remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id so greenDAO can tell which row the bean is. The result is null when the column
        // is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TDscExceptBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so NULL text and a NULL id become
        // null. StdPrice is read directly at offset plus 2.
        TDscExceptBean entity = new TDscExceptBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FormNo
            cursor.getDouble(offset + 2), // StdPrice
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ProdName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ProdCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TDscExceptBean entity, int offset) {
        // Overwrites every field of the given bean, including the id, from the columns starting at
        // the offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFormNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStdPrice(cursor.getDouble(offset + 2));
        entity.setProdName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProdCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(TDscExceptBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TDscExceptBean entity) {
        // A null entity yields a null key instead of a NullPointerException.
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
