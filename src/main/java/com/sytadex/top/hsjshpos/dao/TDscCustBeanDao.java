/*
 * Converts between TDscCustBean objects and rows of the tdsccust table for greenDAO's AbstractDao.
 * All three columns are nullable TEXT, so each value is bound only when it is non-null and is read
 * back as null when its column is NULL. Column positions are shared by Properties, CREATE TABLE,
 * the bind indexes and the cursor offsets, and must stay aligned. Every key method returns null
 * because the table has no key.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscCustBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps TDscCustBean rows to the tdsccust table with a Void key, since there is no primary key
 * column. The discount queries read this table by name in raw SQL.
 */
public class TDscCustBeanDao extends AbstractDao<TDscCustBean, Void> {

    /**
     * createTable and dropTable repeat this name inside their quoted SQL, so the three must change
     * together.
     */
    public static final String TABLENAME = "tdsccust";


    public static class Properties {
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property CustTypeName = new Property(1, String.class, "CustTypeName", false, "CustTypeName");
        public final static Property CustTypeCode = new Property(2, String.class, "CustTypeCode", false, "CustTypeCode");
    }


    public TDscCustBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if tdsccust already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"tdsccust\" (" +
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"CustTypeName\" TEXT," + // 1: CustTypeName
                "\"CustTypeCode\" TEXT);"); // 2: CustTypeCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tdsccust\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TDscCustBean entity) {
        // Every column is nullable, so a bean whose three values are all null binds nothing and
        // inserts a row of NULLs. Clearing first makes sure no value from the previous row is
        // reused.
        stmt.clearBindings();

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }

        String CustTypeName = entity.getCustTypeName();
        if (CustTypeName != null) {
            stmt.bindString(2, CustTypeName);
        }

        String CustTypeCode = entity.getCustTypeCode();
        if (CustTypeCode != null) {
            stmt.bindString(3, CustTypeCode);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TDscCustBean entity) {
        stmt.clearBindings();

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }

        String CustTypeName = entity.getCustTypeName();
        if (CustTypeName != null) {
            stmt.bindString(2, CustTypeName);
        }

        String CustTypeCode = entity.getCustTypeCode();
        if (CustTypeCode != null) {
            stmt.bindString(3, CustTypeCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public TDscCustBean readEntity(Cursor cursor, int offset) {
        // The offset is the start of this entity's three columns in the cursor. FormNo,
        // CustTypeName and CustTypeCode follow in that order.
        TDscCustBean entity = new TDscCustBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CustTypeName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CustTypeCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TDscCustBean entity, int offset) {
        // Overwrites all three fields, so no value from the bean's earlier contents survives a
        // refill.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustTypeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustTypeCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Void updateKeyAfterInsert(TDscCustBean entity, long rowId) {
        return null;
    }

    @Override
    public Void getKey(TDscCustBean entity) {
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
