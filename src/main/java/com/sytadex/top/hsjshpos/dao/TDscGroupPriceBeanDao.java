package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscGroupPriceBean;

import org.greenrobot.a.b.c_2;
import org.greenrobot.a.g;

/**
* DAO for table "TDscGroupPrice".
*/
public class TDscGroupPriceBeanDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "TDscGroupPrice";

    /**
     * Properties of entity TDscGroupPriceBean.
    */
    public static class Properties {
        /**
         * The first number in each entry is the column's position. It equals the bind index minus
         * one in bindValues and the cursor step in readEntity, so all three must change together.
         * For example, GroupCountN is position 3, bound at 4 and read at offset + 3.
         */
        public final static g FormNo = new g(0, String.class, "FormNo", false, "FormNo");
        public final static g GroupTotal = new g(1, double.class, "GroupTotal", false, "GroupTotal");
        public final static g GroupNo = new g(2, String.class, "GroupNo", false, "GroupNo");
        public final static g GroupCountN = new g(3, int.class, "GroupCountN", false, "GroupCountN");
    }


    public TDscGroupPriceBeanDao(org.greenrobot.a.d.a_2 config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.b.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key is declared, so duplicate rows are accepted. GroupTotal and GroupCountN
        // are NOT NULL because their fields are primitives and are always bound.
        db.a("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"GroupTotal\" REAL NOT NULL ," + // 1: GroupTotal
                "\"GroupNo\" TEXT," + // 2: GroupNo
                "\"GroupCountN\" INTEGER NOT NULL );"); // 3: GroupCountN
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.b.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.a(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TDscGroupPriceBean entity) {
        // Null strings are skipped rather than bound. Clearing first makes a null FormNo or
        // GroupNo go in as NULL instead of keeping a value bound for an earlier entity.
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
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (TDscGroupPriceBean) entity);
    }

    protected final void bindValues(c_2 stmt, TDscGroupPriceBean entity) {
        // This uses the same indexes and null handling as the SQLiteStatement overload above, so
        // keep the two in step.
        stmt.d();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.a(1, FormNo);
        }
        stmt.a(2, entity.getGroupTotal());
 
        String GroupNo = entity.getGroupNo();
        if (GroupNo != null) {
            stmt.a(3, GroupNo);
        }
        stmt.a(4, entity.getGroupCountN());
    }

    @Override
    protected void a(c_2 stmt, Object entity) {
        bindValues(stmt, (TDscGroupPriceBean) entity);
    }

    @Override
    protected final boolean a() {
        return true;
    }
    
    public TDscGroupPriceBean readEntity(Cursor cursor, int offset) {
        // The four columns are read in createTable order, starting at offset. GroupTotal and
        // GroupCountN have no null check because their columns are NOT NULL.
        TDscGroupPriceBean entity = new TDscGroupPriceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.getDouble(offset + 1), // GroupTotal
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GroupNo
            cursor.getInt(offset + 3) // GroupCountN
        );
        return entity;
    }
     
    public void readEntity(Cursor cursor, TDscGroupPriceBean entity, int offset) {
        // Every field is overwritten, so a NULL text column sets the field to null rather than
        // leaving its old value.
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGroupTotal(cursor.getDouble(offset + 1));
        entity.setGroupNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupCountN(cursor.getInt(offset + 3));
     }

    @Override
    public void a(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (TDscGroupPriceBean) entity, offset);
    }
    
    /**
     * The rowId is not stored on the entity, so after insert the entity has no link back to its
     * row.
     */
    protected final Void updateKeyAfterInsert(TDscGroupPriceBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((TDscGroupPriceBean) entity, rowId);
    }
    
    public Void getKey(TDscGroupPriceBean entity) {
        return null;
    }

    @Override
    public Object a(Object entity) {
        return getKey((TDscGroupPriceBean) entity);
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    



    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }


    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
    
}
