/*
 * Maps MBarCodeBean objects to the MBarCode table through greenDAO, and all five columns
 * (prodcode, EditDate, prodname, barcode, spec) are nullable TEXT. createTable and dropTable
 * manage the schema, the bindValues overloads copy a bean into a reused statement, and the
 * readEntity overloads copy a cursor row into a new or existing bean. All of them rely on one
 * column order in which Property ordinal n is SQL parameter n+1 and cursor column offset+n. With
 * no primary key, every key hook returns null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.MBarCodeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MBarCodeBeanDao extends AbstractDao<MBarCodeBean, Void> {

    public static final String TABLENAME = "MBarCode";

    /**
     * Properties of entity MBarCodeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Every property here is String and none is a primary key, so no column needs NOT NULL and
         * no field is bound unconditionally.
         */
        public final static Property prodcode = new Property(0, String.class, "prodcode", false, "prodcode");
        public final static Property editDate = new Property(1, String.class, "EditDate", false, "EditDate");
        public final static Property prodname = new Property(2, String.class, "prodname", false, "prodname");
        public final static Property barcode = new Property(3, String.class, "barcode", false, "barcode");
        public final static Property spec = new Property(4, String.class, "spec", false, "spec");
    }


    public MBarCodeBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS "MBarCode" (...), while false gives a plain CREATE
        // TABLE that fails when the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The order of this column list fixes the ordinals in Properties and the positions used by
        // bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"MBarCode\" (" +
                "\"prodcode\" TEXT," + // 0: /*商品码*/
                "\"EditDate\" TEXT," +
                "\"prodname\" TEXT," +
                "\"barcode\" TEXT," +
                "\"spec\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MBarCode\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MBarCodeBean entity) {
        // Every field is nullable, so a bean with only barcode set binds just parameter 4.
        // Clearing first ensures parameters 1, 2, 3 and 5 are NULL rather than left over from the
        // previous bean.
        stmt.clearBindings();
 
        String prodcode = entity.getProdcode();
        if (prodcode != null) {
            stmt.bindString(1, prodcode);
        }
 
        String editDate = entity.getEditDate();
        if (editDate != null) {
            stmt.bindString(2, editDate);
        }
 
        String prodname = entity.getProdname();
        if (prodname != null) {
            stmt.bindString(3, prodname);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(4, barcode);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(5, spec);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MBarCodeBean entity) {
        // Uses the same mapping for greenDAO's Database statement wrapper; change both overloads
        // together.
        stmt.clearBindings();
 
        String prodcode = entity.getProdcode();
        if (prodcode != null) {
            stmt.bindString(1, prodcode);
        }
 
        String editDate = entity.getEditDate();
        if (editDate != null) {
            stmt.bindString(2, editDate);
        }
 
        String prodname = entity.getProdname();
        if (prodname != null) {
            stmt.bindString(3, prodname);
        }
 
        String barcode = entity.getBarcode();
        if (barcode != null) {
            stmt.bindString(4, barcode);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(5, spec);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the cursor.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MBarCodeBean readEntity(Cursor cursor, int offset) {
        // Each column becomes null on SQL NULL instead of being read as a string. offset shifts
        // every read, so with offset 1 barcode comes from cursor column 4.
        MBarCodeBean entity = new MBarCodeBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // prodcode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // editDate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // prodname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // barcode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // spec
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MBarCodeBean entity, int offset) {
        // Overwrites all five fields of an existing bean, setting null for NULL columns.
        entity.setProdcode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEditDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProdname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBarcode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpec(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MBarCodeBean entity, long rowId) {
        // rowId is discarded because the bean has no key to receive it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MBarCodeBean entity) {
        // Returning null means no entity ever reports a key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setter-based refresh overload.
        return true;
    }
    
}
