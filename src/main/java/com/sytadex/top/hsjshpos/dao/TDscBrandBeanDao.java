/*
 * Maps TDscBrandBean objects to the SQLite table "TDscBrand" for greenDAO's AbstractDao.
 * createTable and dropTable manage the table, the two bindValues overloads write the entity's
 * seven fields into statement parameters, and the readEntity pair rebuilds or refills entities
 * from a cursor. The table declares no primary key, so the key type is Void and every key method
 * returns null. Property ordinals, CREATE TABLE column order, bind indexes (ordinal plus one) and
 * cursor offsets all follow the same order, from BrandName to Remark.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscBrandBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TDscBrandBeanDao extends AbstractDao<TDscBrandBean, Void> {

    public static final String TABLENAME = "TDscBrand";


    /**
     * All seven Property entries pass false for the primary-key flag, which fits the Void key type
     * of this DAO.
     */
    public static class Properties {
        public final static Property BrandName = new Property(0, String.class, "BrandName", false, "BrandName");
        public final static Property FormNo = new Property(1, String.class, "FormNo", false, "FormNo");
        public final static Property PriceMode = new Property(2, String.class, "PriceMode", false, "PriceMode");
        /**
         * DscValue is the only primitive column: an int stored as INTEGER NOT NULL, bound with no
         * null check and read with getInt.
         */
        public final static Property DscValue = new Property(3, int.class, "DscValue", false, "DscValue");
        public final static Property BrandCode = new Property(4, String.class, "BrandCode", false, "BrandCode");
        public final static Property DscType = new Property(5, String.class, "DscType", false, "DscType");
        public final static Property Remark = new Property(6, String.class, "Remark", false, "Remark");
    }


    public TDscBrandBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only DscValue is NOT NULL, and the six text columns accept NULL. No column is declared a
        // key, so rows have only SQLite's implicit row id.
        db.execSQL("CREATE TABLE " + constraint + "\"TDscBrand\" (" +
                "\"BrandName\" TEXT," + // 0: BrandName
                "\"FormNo\" TEXT," + // 1: FormNo
                "\"PriceMode\" TEXT," + // 2: PriceMode
                "\"DscValue\" INTEGER NOT NULL ," + // 3: DscValue
                "\"BrandCode\" TEXT," + // 4: BrandCode
                "\"DscType\" TEXT," + // 5: DscType
                "\"Remark\" TEXT);"); // 6: Remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscBrand\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TDscBrandBean entity) {
        // Clearing first stops a reused statement from carrying the previous entity's values into
        // parameters whose fields are now null and therefore skip their bind.
        stmt.clearBindings();

        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(1, BrandName);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            stmt.bindString(3, PriceMode);
        }
        // Bound on every call because an int cannot be null; the value widens to long for
        // bindLong.
        stmt.bindLong(4, entity.getDscValue());

        String BrandCode = entity.getBrandCode();
        if (BrandCode != null) {
            stmt.bindString(5, BrandCode);
        }

        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(6, DscType);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement type, so its
     * indexes and null checks must match that overload exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TDscBrandBean entity) {
        stmt.clearBindings();

        String BrandName = entity.getBrandName();
        if (BrandName != null) {
            stmt.bindString(1, BrandName);
        }

        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(2, FormNo);
        }

        String PriceMode = entity.getPriceMode();
        if (PriceMode != null) {
            stmt.bindString(3, PriceMode);
        }
        stmt.bindLong(4, entity.getDscValue());

        String BrandCode = entity.getBrandCode();
        if (BrandCode != null) {
            stmt.bindString(5, BrandCode);
        }

        String DscType = entity.getDscType();
        if (DscType != null) {
            stmt.bindString(6, DscType);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }
    }

    /**
     * Always returns null and ignores offset, since no column holds a key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /**
     * Reads columns offset through offset+6 in constructor argument order. Text columns map NULL
     * to null, while DscValue is read with getInt, relying on its NOT NULL constraint. For
     * example, with offset 0, column 3 is DscValue and column 6 is Remark.
     */
    @Override
    public TDscBrandBean readEntity(Cursor cursor, int offset) {
        TDscBrandBean entity = new TDscBrandBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // BrandName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FormNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PriceMode
            cursor.getInt(offset + 3), // DscValue
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BrandCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DscType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // Remark
        );
        return entity;
    }

    /**
     * Writes the same column-to-field mapping into an existing instance, so it must stay in step
     * with the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, TDscBrandBean entity, int offset) {
        entity.setBrandName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFormNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPriceMode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDscValue(cursor.getInt(offset + 3));
        entity.setBrandCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDscType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    /**
     * The row id SQLite reports is discarded, so the entity carries no identifier after insert.
     */
    @Override
    protected final Void updateKeyAfterInsert(TDscBrandBean entity, long rowId) {
        // The table has no key column.
        return null;
    }

    @Override
    public Void getKey(TDscBrandBean entity) {
        // The table has no key column.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
