/*
 * Maps TDscPresentBean objects to rows of the eight-column TDscPresent SQLite table through
 * greenDAO's AbstractDao. StdPrice and CountN are Java primitives stored in NOT NULL columns and
 * are always written. The six String fields are written only when non-null and read back as null
 * from SQL NULL. Each column's position is shared by its Properties ordinal, its place in CREATE
 * TABLE, its bind index (ordinal plus one) and its cursor offset in readEntity. There is no
 * primary key column, so the key type is Void and the key methods return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscPresentBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
* DAO for table "TDscPresent".
*/
public class TDscPresentBeanDao extends org.greenrobot.greendao.AbstractDao<TDscPresentBean, Void> {

    public static final String TABLENAME = "TDscPresent";

    /**
     * Properties of entity TDscPresentBean.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 7 without gaps and set the column order used for binding and
         * reading; ProdCode, for example, is ordinal 6, so it binds at 7 and is read at offset+6.
         */
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property StdPrice = new Property(1, double.class, "StdPrice", false, "StdPrice");
        public final static Property GroupNo = new Property(2, String.class, "GroupNo", false, "GroupNo");
        public final static Property ProdName = new Property(3, String.class, "ProdName", false, "ProdName");
        public final static Property CountN = new Property(4, int.class, "CountN", false, "CountN");
        public final static Property PlanNo = new Property(5, String.class, "PlanNo", false, "PlanNo");
        public final static Property ProdCode = new Property(6, String.class, "ProdCode", false, "ProdCode");
        public final static Property Remark = new Property(7, String.class, "Remark", false, "Remark");
    }


    public TDscPresentBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "TDscPresent"
        // (...), so creating the table a second time is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // StdPrice and CountN are the only NOT NULL columns, matching the primitive double and int
        // fields, which cannot hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"StdPrice\" REAL NOT NULL ," + // 1: StdPrice
                "\"GroupNo\" TEXT," + // 2: GroupNo
                "\"ProdName\" TEXT," + // 3: ProdName
                "\"CountN\" INTEGER NOT NULL ," + // 4: CountN
                "\"PlanNo\" TEXT," + // 5: PlanNo
                "\"ProdCode\" TEXT," + // 6: ProdCode
                "\"Remark\" TEXT);"); // 7: Remark
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TDscPresentBean entity) {
        // Null string fields are skipped below, so without this clear a reused statement would
        // write the previous entity's value into those columns instead of SQL NULL.
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
        // StdPrice is a double and so has no null case; it is bound at index 2, ordinal 1 plus
        // one.
        stmt.bindDouble(2, entity.getStdPrice());
 
        String GroupNo = entity.getGroupNo();
        if (GroupNo != null) {
            stmt.bindString(3, GroupNo);
        }
 
        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(4, ProdName);
        }
        // CountN is bound as a long even though the field is an int; for example, a count of 3 at
        // ordinal 4 goes to index 5.
        stmt.bindLong(5, entity.getCountN());
 
        String PlanNo = entity.getPlanNo();
        if (PlanNo != null) {
            stmt.bindString(6, PlanNo);
        }
 
        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(7, ProdCode);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(8, Remark);
        }
    }

    /**
     * This overload is for greenDAO's DatabaseStatement wrapper and repeats the SQLiteStatement
     * overload index for index; a new or reordered column must be added to both.
     */
    protected final void bindValues(DatabaseStatement stmt, TDscPresentBean entity) {
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
        stmt.bindDouble(2, entity.getStdPrice());
 
        String GroupNo = entity.getGroupNo();
        if (GroupNo != null) {
            stmt.bindString(3, GroupNo);
        }
 
        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(4, ProdName);
        }
        stmt.bindLong(5, entity.getCountN());
 
        String PlanNo = entity.getPlanNo();
        if (PlanNo != null) {
            stmt.bindString(6, PlanNo);
        }
 
        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(7, ProdCode);
        }
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(8, Remark);
        }
    }

    /**
     * Returning true lets the base class treat entities as updatable and call updateKeyAfterInsert
     * after inserts, which has no key to set here.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * The constructor arguments follow column order, so with offset 0 StdPrice is read from column
     * 1 and CountN from column 4; only the string columns are checked with isNull.
     */
    public TDscPresentBean readEntity(Cursor cursor, int offset) {
        TDscPresentBean entity = new TDscPresentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.getDouble(offset + 1), // StdPrice
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GroupNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ProdName
            cursor.getInt(offset + 4), // CountN
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PlanNo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ProdCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // Remark
        );
        return entity;
    }
     
    /**
     * This overload updates an existing entity in place, using the same offsets and null checks as
     * the creating overload.
     */
    public void readEntity(Cursor cursor, TDscPresentBean entity, int offset) {
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStdPrice(cursor.getDouble(offset + 1));
        entity.setGroupNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProdName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountN(cursor.getInt(offset + 4));
        entity.setPlanNo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProdCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /**
     * SQLite still assigns a row id on insert, but the entity has no key field to receive it, so
     * nothing is set.
     */
    protected final Void updateKeyAfterInsert(TDscPresentBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    public Void getKey(TDscPresentBean entity) {
        return null;
    }

    /**
     * No key is read from the cursor because the table has no key column.
     */
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    
}
