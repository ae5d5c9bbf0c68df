/*
 * Converts between TDscConditionBean objects and rows of the TDscCondition table for greenDAO's
 * AbstractDao, which calls bindValues when writing and readEntity when reading. The Properties
 * ordinals, the CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor
 * offsets all follow one order. A column that is added or moved must change in all four places.
 * The table has no key, so readKey, getKey and updateKeyAfterInsert return null, and the DAO has
 * no key to look a single row up by.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscConditionBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TDscConditionBean rows to the TDscCondition table with a Void key, since there is no
 * primary key column. Columns follow the bean constructor's parameter order (Con2 first).
 */
public class TDscConditionBeanDao extends AbstractDao<TDscConditionBean, Void> {

    public static final String TABLENAME = "TDscCondition";


    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, bean field name, primary-key flag and column
         * name. The ordinal is the column's position in every cursor read below.
         */
        public final static Property Con2 = new Property(0, double.class, "Con2", false, "Con2");
        public final static Property FormNo = new Property(1, String.class, "FormNo", false, "FormNo");
        public final static Property CxConType = new Property(2, String.class, "cxConType", false, "cxConType");
        public final static Property ConType = new Property(3, String.class, "ConType", false, "ConType");
        public final static Property Con1 = new Property(4, double.class, "Con1", false, "Con1");
        public final static Property Remark = new Property(5, String.class, "Remark", false, "Remark");
    }


    public TDscConditionBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement is a plain CREATE TABLE, which fails when the table
        // is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Con2 and Con1 are REAL NOT NULL because the bean holds them as primitive doubles, which
        // always have a value. The four text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscCondition\" (" +
                "\"Con2\" REAL NOT NULL ," + // 0: Con2
                "\"FormNo\" TEXT," + // 1: FormNo
                "\"cxConType\" TEXT," + // 2: cxConType
                "\"ConType\" TEXT," + // 3: ConType
                "\"Con1\" REAL NOT NULL ," + // 4: Con1
                "\"Remark\" TEXT);"); // 5: Remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscCondition\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TDscConditionBean entity) {
        // Clearing is needed because null strings are skipped below instead of bound. Without it,
        // a skipped index on a reused statement would keep the previous row's value instead of
        // NULL.
        stmt.clearBindings();
        // Indexes are one-based, so each one is the Property ordinal plus one. Doubles are bound
        // every time because they cannot be null.
        stmt.bindDouble(1, entity.getCon2());

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String cxConType = entity.getCxConType();
        if (cxConType != null) {
            stmt.bindString(3, cxConType);
        }

        String ConType = entity.getConType();
        if (ConType != null) {
            stmt.bindString(4, ConType);
        }
        stmt.bindDouble(5, entity.getCon1());

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(6, Remark);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TDscConditionBean entity) {
        stmt.clearBindings();
        stmt.bindDouble(1, entity.getCon2());

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String cxConType = entity.getCxConType();
        if (cxConType != null) {
            stmt.bindString(3, cxConType);
        }

        String ConType = entity.getConType();
        if (ConType != null) {
            stmt.bindString(4, ConType);
        }
        stmt.bindDouble(5, entity.getCon1());

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(6, Remark);
        }
    }

    /**
     * There is no key column, so nothing is read and the offset is ignored.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public TDscConditionBean readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor. Each text column is
        // checked with isNull first, so a NULL column becomes null in the bean.
        TDscConditionBean entity = new TDscConditionBean(
            cursor.getDouble(offset + 0), // Con2
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FormNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cxConType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ConType
            cursor.getDouble(offset + 4), // Con1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TDscConditionBean entity, int offset) {
        // Refills an existing bean in place from the same column positions instead of constructing
        // a new one.
        entity.setCon2(cursor.getDouble(offset + 0));
        entity.setFormNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCxConType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setConType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCon1(cursor.getDouble(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Void updateKeyAfterInsert(TDscConditionBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(TDscConditionBean entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
