package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;

import org.greenrobot.a.b.c_2;
import org.greenrobot.a.g;

/**
 * DAO for table "kgtopt".
 */
public class KGtoptBeanDao extends org.greenrobot.a.a_2<KGtoptBean, Void> {

    /**
     * The table name is lowercase "kgtopt", and the SQL below uses exactly this spelling.
     */
    public static final String TABLENAME = "kgtopt";

    /**
     * Properties of entity KGtoptBean.
     */
    public static class Properties {
        public final static g OptName = new g(0, String.class, "OptName", false, "OptName");
        public final static g OptValue = new g(1, String.class, "OptValue", false, "OptValue");
    }


    public KGtoptBeanDao(org.greenrobot.a.d.a_2 config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.a.b.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Two nullable TEXT columns with no key or unique constraint, so the same OptName can
        // appear in several rows.
        db.a("CREATE TABLE " + constraint + "\"kgtopt\" (" +
                "\"OptName\" TEXT," + // 0: OptName
                "\"OptValue\" TEXT);"); // 1: OptValue
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.a.b.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"kgtopt\"";
        db.a(sql);
    }

    /** @inheritdoc */
    @Override
    public Void c(Cursor cursor, int offset) {
        // Always null, because the key type is Void and there is no key column.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public KGtoptBean d(Cursor cursor, int offset) {
        // Column offset+0 is OptName and offset+1 is OptValue. SQL NULL becomes Java null.
        KGtoptBean entity = new KGtoptBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // OptName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // OptValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void a(Cursor cursor, KGtoptBean entity, int offset) {
        entity.setOptName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOptValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void a(KGtoptBean entity, long rowId) {
        return null;
    }
    

    /** @inheritdoc */
    @Override
    public Void a(KGtoptBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean a() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void a(SQLiteStatement stmt, KGtoptBean entity) {
        // OptName binds to parameter 1 and OptValue to 2. After clearing, a null field is stored
        // as SQL NULL.
        stmt.clearBindings();
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.bindString(1, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.bindString(2, OptValue);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void a(c_2 stmt, KGtoptBean entity) {
        // Must keep the same order and indexes as the SQLiteStatement version above.
        stmt.d();
 
        String OptName = entity.getOptName();
        if (OptName != null) {
            stmt.a(1, OptName);
        }
 
        String OptValue = entity.getOptValue();
        if (OptValue != null) {
            stmt.a(2, OptValue);
        }
    }

}
