/*
 * Maps TRoleRightBean objects to rows of the SQLite table TRoleRight through greenDAO's
 * AbstractDao, again with no primary key. Of its fourteen columns only FuncCode and RoleCode are
 * nullable TEXT; the other twelve are int fields stored as INTEGER NOT NULL. createTable and
 * dropTable issue the DDL, bindValues copies an entity into statement parameters, and readEntity
 * copies a cursor row back. All of them use the Property ordinal as the shared column position:
 * parameter ordinal+1, cursor column offset+ordinal.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TRoleRightBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * With Void as the key type, getKey, readKey and updateKeyAfterInsert have nothing to produce and
 * return null.
 */
public class TRoleRightBeanDao extends AbstractDao<TRoleRightBean, Void> {

    public static final String TABLENAME = "TRoleRight";

    /**
     * Properties of entity TRoleRightBean.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 13 fix the column position used when binding and reading.
         */
        public final static Property funcCode = new Property(0, String.class, "FuncCode", false, "FuncCode");
        /**
         * Int-typed properties map to INTEGER NOT NULL columns, so these fields always have a
         * value in the table; the Java default of 0 is written when the entity field was never
         * set.
         */
        public final static Property isPrint = new Property(1, int.class, "IsPrint", false, "IsPrint");
        public final static Property isSpec = new Property(2, int.class, "IsSpec", false, "IsSpec");
        public final static Property pid = new Property(3, int.class, "Pid", false, "Pid");
        public final static Property isEnter = new Property(4, int.class, "IsEnter", false, "IsEnter");
        public final static Property roleCode = new Property(5, String.class, "RoleCode", false, "RoleCode");
        public final static Property isAdd = new Property(6, int.class, "IsAdd", false, "IsAdd");
        public final static Property isQuery = new Property(7, int.class, "IsQuery", false, "IsQuery");
        public final static Property isExport = new Property(8, int.class, "IsExport", false, "IsExport");
        public final static Property isEdit = new Property(9, int.class, "IsEdit", false, "IsEdit");
        public final static Property isWrite = new Property(10, int.class, "IsWrite", false, "IsWrite");
        public final static Property isDel = new Property(11, int.class, "IsDel", false, "IsDel");
        public final static Property isCheck = new Property(12, int.class, "IsCheck", false, "IsCheck");
        public final static Property isPrnSet = new Property(13, int.class, "IsPrnSet", false, "IsPrnSet");
    };


    /**
     * No state beyond what AbstractDao holds from the config and session.
     */
    public TRoleRightBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For ifNotExists true this gives CREATE TABLE IF NOT EXISTS "TRoleRight" (...), so a
        // repeat call leaves an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TRoleRight\" (" +
                "\"FuncCode\" TEXT," + // 0: funcCode
                "\"IsPrint\" INTEGER NOT NULL ," + // 1: isPrint
                "\"IsSpec\" INTEGER NOT NULL ," + // 2: isSpec
                "\"Pid\" INTEGER NOT NULL ," + // 3: pid
                "\"IsEnter\" INTEGER NOT NULL ," + // 4: isEnter
                "\"RoleCode\" TEXT," + // 5: roleCode
                "\"IsAdd\" INTEGER NOT NULL ," + // 6: isAdd
                "\"IsQuery\" INTEGER NOT NULL ," + // 7: isQuery
                "\"IsExport\" INTEGER NOT NULL ," + // 8: isExport
                "\"IsEdit\" INTEGER NOT NULL ," + // 9: isEdit
                "\"IsWrite\" INTEGER NOT NULL ," + // 10: isWrite
                "\"IsDel\" INTEGER NOT NULL ," + // 11: isDel
                "\"IsCheck\" INTEGER NOT NULL ," + // 12: isCheck
                "\"IsPrnSet\" INTEGER NOT NULL );"); // 13: isPrnSet
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false produces a plain DROP TABLE, which raises an SQL error when the table
        // does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRoleRight\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public Void getKey(TRoleRightBean entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TRoleRightBean entity) {
        // Clears the reused statement so that a null FuncCode or RoleCode, which is skipped below,
        // is inserted as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String funcCode = entity.getFuncCode();
        if (funcCode != null) {
            stmt.bindString(1, funcCode);
        }
        // Int flags are bound without null checks because primitives always hold a value; bindLong
        // widens each int.
        stmt.bindLong(2, entity.getIsPrint());
        stmt.bindLong(3, entity.getIsSpec());
        stmt.bindLong(4, entity.getPid());
        stmt.bindLong(5, entity.getIsEnter());
 
        // RoleCode is the second nullable column, at parameter 6 (ordinal 5 + 1).
        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(6, roleCode);
        }
        stmt.bindLong(7, entity.getIsAdd());
        stmt.bindLong(8, entity.getIsQuery());
        stmt.bindLong(9, entity.getIsExport());
        stmt.bindLong(10, entity.getIsEdit());
        stmt.bindLong(11, entity.getIsWrite());
        stmt.bindLong(12, entity.getIsDel());
        stmt.bindLong(13, entity.getIsCheck());
        stmt.bindLong(14, entity.getIsPrnSet());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TRoleRightBean entity) {
        // Mirror of the SQLiteStatement overload for greenDAO's Database statement type; any
        // change to the bindings must be made in both.
        stmt.clearBindings();
 
        String funcCode = entity.getFuncCode();
        if (funcCode != null) {
            stmt.bindString(1, funcCode);
        }
        stmt.bindLong(2, entity.getIsPrint());
        stmt.bindLong(3, entity.getIsSpec());
        stmt.bindLong(4, entity.getPid());
        stmt.bindLong(5, entity.getIsEnter());
 
        String roleCode = entity.getRoleCode();
        if (roleCode != null) {
            stmt.bindString(6, roleCode);
        }
        stmt.bindLong(7, entity.getIsAdd());
        stmt.bindLong(8, entity.getIsQuery());
        stmt.bindLong(9, entity.getIsExport());
        stmt.bindLong(10, entity.getIsEdit());
        stmt.bindLong(11, entity.getIsWrite());
        stmt.bindLong(12, entity.getIsDel());
        stmt.bindLong(13, entity.getIsCheck());
        stmt.bindLong(14, entity.getIsPrnSet());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset)  {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TRoleRightBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order. With offset 0, row columns 0 and 5 are the
        // strings and are checked for NULL, while columns 1 to 4 and 6 to 13 are read straight
        // with getInt.
        TRoleRightBean entity = new TRoleRightBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // funcCode
            cursor.getInt(offset + 1), // isPrint
            cursor.getInt(offset + 2), // isSpec
            cursor.getInt(offset + 3), // pid
            cursor.getInt(offset + 4), // isEnter
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roleCode
            cursor.getInt(offset + 6), // isAdd
            cursor.getInt(offset + 7), // isQuery
            cursor.getInt(offset + 8), // isExport
            cursor.getInt(offset + 9), // isEdit
            cursor.getInt(offset + 10), // isWrite
            cursor.getInt(offset + 11), // isDel
            cursor.getInt(offset + 12), // isCheck
            cursor.getInt(offset + 13) // isPrnSet
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TRoleRightBean entity, int offset) {
        // Same mapping as the constructor-based readEntity, applied through setters to refill an
        // existing object.
        entity.setFuncCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsPrint(cursor.getInt(offset + 1));
        entity.setIsSpec(cursor.getInt(offset + 2));
        entity.setPid(cursor.getInt(offset + 3));
        entity.setIsEnter(cursor.getInt(offset + 4));
        entity.setRoleCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsAdd(cursor.getInt(offset + 6));
        entity.setIsQuery(cursor.getInt(offset + 7));
        entity.setIsExport(cursor.getInt(offset + 8));
        entity.setIsEdit(cursor.getInt(offset + 9));
        entity.setIsWrite(cursor.getInt(offset + 10));
        entity.setIsDel(cursor.getInt(offset + 11));
        entity.setIsCheck(cursor.getInt(offset + 12));
        entity.setIsPrnSet(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(TRoleRightBean entity, long rowId) {
        // The insert's rowId is dropped since the entity has no key property to receive it.
        return null;
    }
}
