/*
 * Maps PosOptBean objects to rows of the PosOpt table through greenDAO's AbstractDao, using four
 * nullable TEXT columns and no primary key. createTable and dropTable manage the table. The
 * bindValues overloads copy an entity into statement parameters 1 to 4 for writes, and the
 * readEntity methods rebuild or refill an entity from a cursor row starting at a given offset.
 * Property ordinals, DDL column order, bind positions and cursor offsets must all stay in the same
 * order.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.PosOptBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PosOpt".
*/
public class PosOptBeanDao extends org.greenrobot.greendao.AbstractDao<PosOptBean, Void> {

    public static final String TABLENAME = "PosOpt";

    /**
     * Properties of entity PosOptBean.
    */
    public static class Properties {
        /**
         * Ordinal n maps to bind parameter n+1 and cursor column offset+n; for example, OptValue
         * is ordinal 2, parameter 3 and column offset+2.
         */
        public final static Property PosCode = new Property(0, String.class, "PosCode", false, "PosCode");
        public final static Property OptName = new Property(1, String.class, "OptName", false, "OptName");
        public final static Property OptValue = new Property(2, String.class, "OptValue", false, "OptValue");
        public final static Property ShopCode = new Property(3, String.class, "ShopCode", false, "ShopCode");
    }


    public PosOptBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only on request, and it turns repeated creation into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable TEXT, so any field may be stored as NULL. No key or uniqueness
        // constraint is declared, so duplicate rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"PosOpt\" (" +
                "\"PosCode\" TEXT," + // 0: PosCode
                "\"OptName\" TEXT," + // 1: OptName
                "\"OptValue\" TEXT," + // 2: OptValue
                "\"ShopCode\" TEXT);"); // 3: ShopCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PosOpt\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(PosOptBean entity) {
        // There is no key column, so this returns null for every entity.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PosOptBean entity) {
        // Clearing first means that any field skipped below because it is null is written as NULL.
        // Without it, the parameter would keep the value bound for the previous entity on this
        // reused statement.
        stmt.clearBindings();
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(1, PosCode);
        }
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(2, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.bindString(3, OptValue);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(4, ShopCode);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PosOptBean entity) {
        // This must keep the same field-to-parameter mapping as the SQLiteStatement overload
        // above.
        stmt.clearBindings();
 
        String PosCode = entity.getPosCode();
        if (PosCode != null) {
            stmt.bindString(1, PosCode);
        }
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(2, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.bindString(3, OptValue);
        }
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(4, ShopCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PosOptBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset, and each column is checked with isNull so
        // that SQL NULL becomes a Java null field.
        PosOptBean entity = new PosOptBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // PosCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OptName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // OptValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ShopCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PosOptBean entity, int offset) {
        // All four fields of the given instance are overwritten, so nothing from an earlier row is
        // left behind.
        entity.setPosCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOptName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOptValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShopCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(PosOptBean entity, long rowId) {
        // The rowId from the insert is discarded, since no property receives it.
        return null;
    }
    
}
