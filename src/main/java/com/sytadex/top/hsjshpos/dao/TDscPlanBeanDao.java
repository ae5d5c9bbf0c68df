/*
 * Maps TDscPlanBean objects to rows of the TDscPlan SQLite table through greenDAO's AbstractDao.
 * All six columns are nullable TEXT, and a Java null round-trips as SQL NULL in both directions.
 * Column positions are shared by the Properties ordinals, the CREATE TABLE list, the bind indexes
 * (ordinal plus one) and the readEntity cursor offsets, so reordering one without the others swaps
 * field values. Because no column is a primary key, the key type is Void and the key methods
 * return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TDscPlanBean;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
* DAO for table "TDscPlan".
*/
public class TDscPlanBeanDao extends org.greenrobot.greendao.AbstractDao<TDscPlanBean, Void> {

    public static final String TABLENAME = "TDscPlan";

    /**
     * Properties of entity TDscPlanBean.
    */
    public static class Properties {
        /**
         * The ordinal passed to each Property is the column's position; for example, VldWeek is
         * ordinal 5, so it binds at index 6 and is read from cursor offset+5.
         */
        public final static Property FormNo = new Property(0, String.class, "FormNo", false, "FormNo");
        public final static Property EndTime = new Property(1, String.class, "EndTime", false, "EndTime");
        public final static Property BeginTime = new Property(2, String.class, "BeginTime", false, "BeginTime");
        public final static Property EndDate = new Property(3, String.class, "EndDate", false, "EndDate");
        public final static Property BeginDate = new Property(4, String.class, "BeginDate", false, "BeginDate");
        public final static Property VldWeek = new Property(5, String.class, "VldWeek", false, "VldWeek");
    }


    public TDscPlanBeanDao(org.greenrobot.greendao.internal.DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // Passing ifNotExists as true adds IF NOT EXISTS, which lets table creation run at every
        // schema setup without an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The time and date fields are stored as plain TEXT, so SQLite compares them as strings
        // and not as dates.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" + //
                "\"FormNo\" TEXT," + // 0: FormNo
                "\"EndTime\" TEXT," + // 1: EndTime
                "\"BeginTime\" TEXT," + // 2: BeginTime
                "\"EndDate\" TEXT," + // 3: EndDate
                "\"BeginDate\" TEXT," + // 4: BeginDate
                "\"VldWeek\" TEXT);"); // 5: VldWeek
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, TDscPlanBean entity) {
        // Only non-null fields get bound below, so clearing the earlier bindings is what turns
        // every null field into SQL NULL when a statement is reused; an entity with only FormNo
        // set binds index 1 and leaves indexes 2 to 6 NULL.
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(2, EndTime);
        }
 
        String BeginTime = entity.getBeginTime();
        if (BeginTime != null) {
            stmt.bindString(3, BeginTime);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(4, EndDate);
        }
 
        String BeginDate = entity.getBeginDate();
        if (BeginDate != null) {
            stmt.bindString(5, BeginDate);
        }
 
        String VldWeek = entity.getVldWeek();
        if (VldWeek != null) {
            stmt.bindString(6, VldWeek);
        }
    }

    /**
     * The binding is the same as in the SQLiteStatement overload, for greenDAO's DatabaseStatement
     * wrapper; both overloads must list the same columns at the same indexes.
     */
    protected final void bindValues(DatabaseStatement stmt, TDscPlanBean entity) {
        stmt.clearBindings();
 
        String FormNo = entity.getFormNo();
        if (FormNo != null) {
            stmt.bindString(1, FormNo);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(2, EndTime);
        }
 
        String BeginTime = entity.getBeginTime();
        if (BeginTime != null) {
            stmt.bindString(3, BeginTime);
        }
 
        String EndDate = entity.getEndDate();
        if (EndDate != null) {
            stmt.bindString(4, EndDate);
        }
 
        String BeginDate = entity.getBeginDate();
        if (BeginDate != null) {
            stmt.bindString(5, BeginDate);
        }
 
        String VldWeek = entity.getVldWeek();
        if (VldWeek != null) {
            stmt.bindString(6, VldWeek);
        }
    }

    /**
     * Returning true marks entities as updatable, so the base class may call updateKeyAfterInsert
     * after inserts, and that method has nothing to set here.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Each column is checked with isNull before getString so that SQL NULL becomes a Java null;
     * with offset 0, FormNo comes from column 0 and VldWeek from column 5.
     */
    public TDscPlanBean readEntity(Cursor cursor, int offset) {
        TDscPlanBean entity = new TDscPlanBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // FormNo
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // EndTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // BeginTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // EndDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BeginDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // VldWeek
        );
        return entity;
    }
     
    /**
     * This method refills an existing entity instead of allocating a new one, with the same order
     * and null handling as the creating overload.
     */
    public void readEntity(Cursor cursor, TDscPlanBean entity, int offset) {
        entity.setFormNo(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEndTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBeginTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBeginDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVldWeek(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * Without a key field the SQLite row id has nowhere to go, so it is ignored.
     */
    protected final Void updateKeyAfterInsert(TDscPlanBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returning null for every entity means there is no key that identifies a row to the base
     * class.
     */
    public Void getKey(TDscPlanBean entity) {
        return null;
    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    
}
