/*
 * Maps TDscSuppBean objects to and from the seven-column SQLite table TDscSupp through greenDAO's
 * AbstractDao, and the table has no primary key. The column order is the same in Properties,
 * CREATE TABLE, the 1-based parameters of bindValues and the cursor offsets of readEntity. So
 * suppCode at ordinal 3 is bound to parameter 4 and read from offset+3. dscValue is the only
 * primitive column: it is declared REAL NOT NULL and always bound, while the six String columns
 * are nullable and are bound only when non-null and set to null when the cursor holds NULL.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscSuppBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TDscSupp".
*/
public class TDscSuppBeanDao extends AbstractDao<TDscSuppBean, Void> {

    public static final String TABLENAME = "TDscSupp";

    /**
     * Properties of entity TDscSuppBean.
    */
    public static class Properties {
        public final static Property formNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property suppName = new Property(1, String.class, "SuppName", false, "SuppName");
        /**
         * The double maps to REAL NOT NULL, so this value has no null state, unlike the string
         * properties around it.
         */
        public final static Property dscValue = new Property(2, double.class, "DscValue", false, "DscValue");
        public final static Property suppCode = new Property(3, String.class, "SuppCode", false, "SuppCode");
        public final static Property dscType = new Property(4, String.class, "DscType", false, "DscType");
        public final static Property remark = new Property(5, String.class, "Remark", false, "Remark");
        public final static Property priceMode = new Property(6, String.class, "PriceMode", false, "PriceMode");
    }


    public TDscSuppBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true gives CREATE TABLE IF NOT EXISTS, so calling it on an existing table does nothing
        // instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TDscSupp\" (" +
                "\"FormNo\" TEXT," + // 0: formNo
                "\"SuppName\" TEXT," + // 1: suppName
                "\"DscValue\" REAL NOT NULL ," + // 2: dscValue
                "\"SuppCode\" TEXT," + // 3: suppCode
                "\"DscType\" TEXT," + // 4: dscType
                "\"Remark\" TEXT," + // 5: remark
                "\"PriceMode\" TEXT);"); // 6: priceMode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop fails when TDscSupp does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TDscSupp\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(DatabaseStatement stmt, TDscSuppBean entity) {
        // Clearing first means a null string left unbound is written as NULL, not as a value from
        // the previous entity, when the statement is reused.
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String suppName = entity.getSuppName();
        if (suppName != null) {
            stmt.bindString(2, suppName);
        }
        // dscValue is bound unconditionally at parameter 3, between suppName at 2 and suppCode at
        // 4, because a double getter has no null to skip.
        stmt.bindDouble(3, entity.getDscValue());
 
        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(4, suppCode);
        }
 
        String dscType = entity.getDscType();
        if (dscType != null) {
            stmt.bindString(5, dscType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        String priceMode = entity.getPriceMode();
        if (priceMode != null) {
            stmt.bindString(7, priceMode);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TDscSuppBean entity) {
        // Same bindings as the DatabaseStatement overload above for the platform SQLiteStatement;
        // the two overloads must use the same indexes.
        stmt.clearBindings();
 
        String formNo = entity.getFormNo();
        if (formNo != null) {
            stmt.bindString(1, formNo);
        }
 
        String suppName = entity.getSuppName();
        if (suppName != null) {
            stmt.bindString(2, suppName);
        }
        stmt.bindDouble(3, entity.getDscValue());
 
        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(4, suppCode);
        }
 
        String dscType = entity.getDscType();
        if (dscType != null) {
            stmt.bindString(5, dscType);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
 
        String priceMode = entity.getPriceMode();
        if (priceMode != null) {
            stmt.bindString(7, priceMode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so every row's key is null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TDscSuppBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the bean constructor and the column order. With offset 0,
        // dscValue comes from column 2 through getDouble with no isNull check, because the schema
        // keeps that column non-null.
        TDscSuppBean entity = new TDscSuppBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // formNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // suppName
            cursor.getDouble(offset + 2), // dscValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // suppCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dscType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // priceMode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TDscSuppBean entity, int offset) {
        // Overwrites all seven fields of an existing bean from the row, at the same offsets as the
        // constructing overload.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSuppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDscValue(cursor.getDouble(offset + 2));
        entity.setSuppCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDscType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPriceMode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TDscSuppBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TDscSuppBean entity) {
        // No key is taken from the bean, and null is returned for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
