/*
 * Maps KGtuserBean objects to rows of the KGtuser SQLite table through greenDAO. The table has
 * seventeen columns; only pid (integer) and HDscRate (real) are non-nullable primitives, and the
 * rest are text. createTable and dropTable manage the schema, the two bindValues overloads copy an
 * entity's fields into a reused statement, and the two readEntity overloads copy a cursor row into
 * a new or an existing bean. All of them depend on one shared column order, in which Property
 * ordinal n, SQL parameter n+1 and cursor column offset+n name the same column. The table has no
 * primary key, so every key hook returns null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.KGtuserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Declared with Void as the key type, so no column value identifies a row; lookups go through the
 * Properties columns instead.
 */
public class KGtuserBeanDao extends AbstractDao<KGtuserBean, Void> {

    /**
     * The SQL strings in createTable and dropTable repeat this name literally, so a rename must
     * change all three places.
     */
    public static final String TABLENAME = "KGtuser";

    /**
     * Properties of entity KGtuserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable and be one less than
         * its bind index: userPwd is ordinal 0, bound at 1 and read at offset+0. Every primary-key
         * flag here is false, which matches the Void key.
         */
        public final static Property userPwd = new Property(0, String.class, "UserPwd", false, "UserPwd");
        public final static Property isStationCtrl = new Property(1, String.class, "IsStationCtrl", false, "IsStationCtrl");
        public final static Property userName = new Property(2, String.class, "UserName", false, "UserName");
        public final static Property barCode = new Property(3, String.class, "BarCode", false, "BarCode");
        public final static Property userCode = new Property(4, String.class, "UserCode", false, "UserCode");
        /**
         * pid is a primitive int, which is why createTable marks it NOT NULL and bindValues binds
         * it unconditionally.
         */
        public final static Property pid = new Property(5, int.class, "pid", false, "pid");
        public final static Property editDateTime = new Property(6, String.class, "EditDateTime", false, "EditDateTime");
        public final static Property statues = new Property(7, String.class, "Statues", false, "Statues");
        public final static Property priceRight = new Property(8, String.class, "PriceRight", false, "PriceRight");
        public final static Property isClerk = new Property(9, String.class, "IsClerk", false, "IsClerk");
        public final static Property isCashier = new Property(10, String.class, "IsCashier", false, "IsCashier");
        public final static Property oPriceRight = new Property(11, String.class, "OPriceRight", false, "OPriceRight");
        public final static Property userMemo = new Property(12, String.class, "UserMemo", false, "UserMemo");
        public final static Property vPriceRight = new Property(13, String.class, "VPriceRight", false, "VPriceRight");
        public final static Property isDel = new Property(14, String.class, "IsDel", false, "IsDel");
        /**
         * hDscRate is likewise a primitive double, mapped to a REAL NOT NULL column.
         */
        public final static Property hDscRate = new Property(15, double.class, "HDscRate", false, "HDscRate");
        public final static Property psPriceRight = new Property(16, String.class, "PSPriceRight", false, "PSPriceRight");
    }


    /**
     * Passes the config and session up to AbstractDao; the session type ties this DAO to
     * PosDaoSession.
     */
    public KGtuserBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenation valid. True yields CREATE TABLE IF NOT EXISTS
        // "KGtuser" (...), while false yields CREATE TABLE "KGtuser" (...), which fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are double-quoted and kept exactly as written. The order of this column
        // list defines the positions that Properties, bindValues and readEntity all use, so a
        // column must be inserted in all four places at once.
        db.execSQL("CREATE TABLE " + constraint + "\"KGtuser\" (" +
                "\"UserPwd\" TEXT," + // 0: /*密码*/
                "\"IsStationCtrl\" TEXT," +
                "\"UserName\" TEXT," +
                "\"BarCode\" TEXT," +
                "\"UserCode\" TEXT," +
                "\"pid\" INTEGER NOT NULL ," +
                "\"EditDateTime\" TEXT," +
                "\"Statues\" TEXT," +
                "\"PriceRight\" TEXT," +
                "\"IsClerk\" TEXT," +
                "\"IsCashier\" TEXT," +
                "\"OPriceRight\" TEXT," +
                "\"UserMemo\" TEXT," +
                "\"VPriceRight\" TEXT," +
                "\"IsDel\" TEXT," +
                "\"HDscRate\" REAL NOT NULL ," +
                "\"PSPriceRight\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP fails when the table is absent; with true it does nothing
        // in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"KGtuser\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, KGtuserBean entity) {
        // The statement is reused between entities. Clearing first stops a value bound for the
        // previous entity from surviving when this entity's field is null, because an unbound
        // parameter is NULL in SQLite.
        stmt.clearBindings();
 
        // Each nullable text field is bound only when non-null and otherwise left NULL; bind
        // indexes are 1-based, one more than the Property ordinal.
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(1, userPwd);
        }
 
        String isStationCtrl = entity.getIsStationCtrl();
        if (isStationCtrl != null) {
            stmt.bindString(2, isStationCtrl);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(5, userCode);
        }
        // pid has no null case, so it is always bound at parameter 6, widened to long.
        stmt.bindLong(6, entity.getPid());
 
        String editDateTime = entity.getEditDateTime();
        if (editDateTime != null) {
            stmt.bindString(7, editDateTime);
        }
 
        String statues = entity.getStatues();
        if (statues != null) {
            stmt.bindString(8, statues);
        }
 
        String priceRight = entity.getPriceRight();
        if (priceRight != null) {
            stmt.bindString(9, priceRight);
        }
 
        String isClerk = entity.getIsClerk();
        if (isClerk != null) {
            stmt.bindString(10, isClerk);
        }
 
        String isCashier = entity.getIsCashier();
        if (isCashier != null) {
            stmt.bindString(11, isCashier);
        }
 
        String oPriceRight = entity.getOPriceRight();
        if (oPriceRight != null) {
            stmt.bindString(12, oPriceRight);
        }
 
        String userMemo = entity.getUserMemo();
        if (userMemo != null) {
            stmt.bindString(13, userMemo);
        }
 
        String vPriceRight = entity.getVPriceRight();
        if (vPriceRight != null) {
            stmt.bindString(14, vPriceRight);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(15, isDel);
        }
        // HDscRate at parameter 16 is always bound, for the same reason as pid.
        stmt.bindDouble(16, entity.getHDscRate());
 
        String psPriceRight = entity.getPSPriceRight();
        if (psPriceRight != null) {
            stmt.bindString(17, psPriceRight);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, KGtuserBean entity) {
        // Uses the same mapping as the SQLiteStatement overload, but for greenDAO's Database
        // statement wrapper. The two must be edited together, or the two database paths will write
        // different columns.
        stmt.clearBindings();
 
        String userPwd = entity.getUserPwd();
        if (userPwd != null) {
            stmt.bindString(1, userPwd);
        }
 
        String isStationCtrl = entity.getIsStationCtrl();
        if (isStationCtrl != null) {
            stmt.bindString(2, isStationCtrl);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(4, barCode);
        }
 
        String userCode = entity.getUserCode();
        if (userCode != null) {
            stmt.bindString(5, userCode);
        }
        stmt.bindLong(6, entity.getPid());
 
        String editDateTime = entity.getEditDateTime();
        if (editDateTime != null) {
            stmt.bindString(7, editDateTime);
        }
 
        String statues = entity.getStatues();
        if (statues != null) {
            stmt.bindString(8, statues);
        }
 
        String priceRight = entity.getPriceRight();
        if (priceRight != null) {
            stmt.bindString(9, priceRight);
        }
 
        String isClerk = entity.getIsClerk();
        if (isClerk != null) {
            stmt.bindString(10, isClerk);
        }
 
        String isCashier = entity.getIsCashier();
        if (isCashier != null) {
            stmt.bindString(11, isCashier);
        }
 
        String oPriceRight = entity.getOPriceRight();
        if (oPriceRight != null) {
            stmt.bindString(12, oPriceRight);
        }
 
        String userMemo = entity.getUserMemo();
        if (userMemo != null) {
            stmt.bindString(13, userMemo);
        }
 
        String vPriceRight = entity.getVPriceRight();
        if (vPriceRight != null) {
            stmt.bindString(14, vPriceRight);
        }
 
        String isDel = entity.getIsDel();
        if (isDel != null) {
            stmt.bindString(15, isDel);
        }
        stmt.bindDouble(16, entity.getHDscRate());
 
        String psPriceRight = entity.getPSPriceRight();
        if (psPriceRight != null) {
            stmt.bindString(17, psPriceRight);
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
    public KGtuserBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean through its all-fields constructor, whose argument order must match
        // the column order. offset is where the entity's first column sits in the cursor, so with
        // offset 3 UserName is read from column 5. Text columns go through isNull so that SQL NULL
        // becomes Java null.
        KGtuserBean entity = new KGtuserBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userPwd
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // isStationCtrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // barCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userCode
            cursor.getInt(offset + 5), // pid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // editDateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // statues
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // priceRight
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isClerk
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isCashier
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // oPriceRight
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userMemo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // vPriceRight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // isDel
            cursor.getDouble(offset + 15), // hDscRate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // psPriceRight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, KGtuserBean entity, int offset) {
        // Refreshes an existing bean in place with the same mapping as the constructor overload.
        // Every field is set, so a NULL column overwrites any earlier value with null.
        entity.setUserPwd(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIsStationCtrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBarCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // pid, and HDscRate below, are read with no isNull check because their columns are NOT
        // NULL.
        entity.setPid(cursor.getInt(offset + 5));
        entity.setEditDateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStatues(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPriceRight(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsClerk(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsCashier(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setOPriceRight(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserMemo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVPriceRight(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDel(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHDscRate(cursor.getDouble(offset + 15));
        entity.setPSPriceRight(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(KGtuserBean entity, long rowId) {
        // The SQLite rowId is ignored because the bean has no key field to receive it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(KGtuserBean entity) {
        // Returning null means an entity never reports a key.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, consistent with the bean having the setters that the in-place readEntity
        // overload calls.
        return true;
    }
    
}
