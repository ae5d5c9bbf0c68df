/*
 * Maps TDscGroupPriceBean objects to rows of the TDscGroupPrice SQLite table through greenDAO's
 * AbstractDao. The column order must agree in four places: the Properties ordinals, the CREATE
 * TABLE column list, the 1-based bind indexes (ordinal plus one) and the cursor offsets read in
 * readEntity. The table has no primary key column, so the key type is Void and the three key
 * methods return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscGroupPriceBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
* DAO for table "TDscGroupPrice".
*/
public class TDscGroupPriceBeanDao extends org.greenrobot.greendao.AbstractDao<TDscGroupPriceBean, Void> {

    public static final String TABLENAME = "TDscGroupPrice";

    /**
     * Properties of entity TDscGroupPriceBean.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, a false primary-key flag and
         * the column name; the ordinal is the column's position in the table and in query cursors.
         */
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property GroupTotal = new Property(1, double.class, "GroupTotal", false, "GroupTotal");
        public final static Property GroupNo = new Property(2, String.class, "GroupNo", false, "GroupNo");
        public final static Property GroupCountN = new Property(3, int.class, "GroupCountN", false, "GroupCountN");
    }


    public TDscGroupPriceBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "TDscGroupPrice" (...),
        // so calling it again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"GroupTotal\" REAL NOT NULL ," + // 1: GroupTotal
                "\"GroupNo\" TEXT," + // 2: GroupNo
                "\"GroupCountN\" INTEGER NOT NULL );"); // 3: GroupCountN
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TDscGroupPriceBean entity) {
        // A reused statement keeps its old bindings, and a null FormNo or GroupNo is simply left
        // unbound, so clearing first makes those columns SQL NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
        // GroupTotal and GroupCountN are primitives, which is why they are bound unconditionally
        // and their columns are NOT NULL; bind index 2 is ordinal 1 plus one.
        stmt.bindDouble(2, entity.getGroupTotal());
 
        String GroupNo = entity.getGroupNo();
        if (GroupNo != null) {
            stmt.bindString(3, GroupNo);
        }
        stmt.bindLong(4, entity.getGroupCountN());
    }

    /**
     * This overload binds exactly as the SQLiteStatement overload does, but for greenDAO's
     * DatabaseStatement wrapper, so any column change must be made in both.
     */
    protected final void bindValues(DatabaseStatement stmt, TDscGroupPriceBean entity) {
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
        stmt.bindDouble(2, entity.getGroupTotal());
 
        String GroupNo = entity.getGroupNo();
        if (GroupNo != null) {
            stmt.bindString(3, GroupNo);
        }
        stmt.bindLong(4, entity.getGroupCountN());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * The offset is FormNo's index in the cursor, and the other columns follow at offset+1 to
     * offset+3.
     */
    public TDscGroupPriceBean readEntity(Cursor cursor, int offset) {
        TDscGroupPriceBean entity = new TDscGroupPriceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.getDouble(offset + 1), // GroupTotal
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GroupNo
            cursor.getInt(offset + 3) // GroupCountN
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, TDscGroupPriceBean entity, int offset) {
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupTotal(cursor.getDouble(offset + 1));
        entity.setGroupNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupCountN(cursor.getInt(offset + 3));
     }
    
    /**
     * The rowId SQLite assigns on insert is discarded because the entity has no field to hold it.
     */
    protected final Void updateKeyAfterInsert(TDscGroupPriceBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    public Void getKey(TDscGroupPriceBean entity) {
        return null;
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    
}
