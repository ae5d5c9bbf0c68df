/*
 * Maps TShopItemBean objects to rows of the "tshopItem" SQLite table for greenDAO. The table has
 * no primary key, so the key type is Void. createTable and dropTable manage the schema. The two
 * bindValues overloads copy an entity's 17 fields into statement parameters, and the two
 * readEntity methods build or refill an entity from a cursor row. Every method depends on one
 * column order, the ordinals in Properties, so adding or moving a column means changing all of
 * them together.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.TShopItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "tshopItem".
 */
public class TShopItemBeanDao extends AbstractDao<TShopItemBean, Void> {

    /**
     * The same name is written again as a literal inside createTable and dropTable, so renaming
     * the table means changing all three strings.
     */
    public static final String TABLENAME = "tshopItem";

    /**
     * Properties of entity TShopItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds five things: an ordinal, the Java type, the field name, a false
         * primary-key flag and the column name. The ordinal is the column's position after the
         * cursor offset, and one less than its bind index. Ordinals 0 through 16 must stay in step
         * with the column order in createTable.
         */
        public final static Property UniqueCode = new Property(0, String.class, "UniqueCode", false, "UniqueCode");
        public final static Property ShopName = new Property(1, String.class, "ShopName", false, "ShopName");
        public final static Property Address = new Property(2, String.class, "Address", false, "Address");
        public final static Property LinkMan = new Property(3, String.class, "LinkMan", false, "LinkMan");
        public final static Property FatherNodeId = new Property(4, int.class, "FatherNodeId", false, "FatherNodeId");
        public final static Property Pid = new Property(5, int.class, "Pid", false, "Pid");
        public final static Property AidCode = new Property(6, String.class, "AidCode", false, "AidCode");
        public final static Property EMail = new Property(7, String.class, "EMail", false, "EMail");
        public final static Property SortNo = new Property(8, int.class, "SortNo", false, "SortNo");
        public final static Property ShopMemo = new Property(9, String.class, "ShopMemo", false, "ShopMemo");
        public final static Property PhoneNo = new Property(10, String.class, "PhoneNo", false, "PhoneNo");
        public final static Property ShopLevel = new Property(11, int.class, "ShopLevel", false, "ShopLevel");
        public final static Property FaxNo = new Property(12, String.class, "FaxNo", false, "FaxNo");
        public final static Property ShopSquare = new Property(13, double.class, "ShopSquare", false, "ShopSquare");
        public final static Property SubCode = new Property(14, String.class, "SubCode", false, "SubCode");
        public final static Property PersonNum = new Property(15, int.class, "PersonNum", false, "PersonNum");
        public final static Property ShopCode = new Property(16, String.class, "ShopCode", false, "ShopCode");
    }


    /**
     * Passes the table configuration and the owning PosDaoSession up to AbstractDao, which runs
     * the statements using the hooks below.
     */
    public TShopItemBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS "tshopItem"
        // (...), so running it against a database that already has the table does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The int and double fields are primitives and are bound on every write, so their columns
        // are declared NOT NULL. The String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"tshopItem\" (" + //
                "\"UniqueCode\" TEXT," + // 0: UniqueCode
                "\"ShopName\" TEXT," + // 1: ShopName
                "\"Address\" TEXT," + // 2: Address
                "\"LinkMan\" TEXT," + // 3: LinkMan
                "\"FatherNodeId\" INTEGER NOT NULL ," + // 4: FatherNodeId
                "\"Pid\" INTEGER NOT NULL ," + // 5: Pid
                "\"AidCode\" TEXT," + // 6: AidCode
                "\"EMail\" TEXT," + // 7: EMail
                "\"SortNo\" INTEGER NOT NULL ," + // 8: SortNo
                "\"ShopMemo\" TEXT," + // 9: ShopMemo
                "\"PhoneNo\" TEXT," + // 10: PhoneNo
                "\"ShopLevel\" INTEGER NOT NULL ," + // 11: ShopLevel
                "\"FaxNo\" TEXT," + // 12: FaxNo
                "\"ShopSquare\" REAL NOT NULL ," + // 13: ShopSquare
                "\"SubCode\" TEXT," + // 14: SubCode
                "\"PersonNum\" INTEGER NOT NULL ," + // 15: PersonNum
                "\"ShopCode\" TEXT);"); // 16: ShopCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes execSQL raise an SQL
        // error. When it is true, the same call has no effect.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"tshopItem\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TShopItemBean entity) {
        // Clearing comes first because a null String is skipped rather than bound. Without the
        // clear, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // Bind indexes start at 1, one above the Property ordinal. UniqueCode, ordinal 0, goes to
        // parameter 1.
        String UniqueCode = entity.getUniqueCode();
        if (UniqueCode != null) {
            stmt.bindString(1, UniqueCode);
        }
 
        String ShopName = entity.getShopName();
        if (ShopName != null) {
            stmt.bindString(2, ShopName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(3, Address);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(4, LinkMan);
        }
        // Primitive fields are bound with no null check, so an int that was never set is stored as
        // 0.
        stmt.bindLong(5, entity.getFatherNodeId());
        stmt.bindLong(6, entity.getPid());
 
        String AidCode = entity.getAidCode();
        if (AidCode != null) {
            stmt.bindString(7, AidCode);
        }
 
        String EMail = entity.getEMail();
        if (EMail != null) {
            stmt.bindString(8, EMail);
        }
        stmt.bindLong(9, entity.getSortNo());
 
        String ShopMemo = entity.getShopMemo();
        if (ShopMemo != null) {
            stmt.bindString(10, ShopMemo);
        }
 
        String PhoneNo = entity.getPhoneNo();
        if (PhoneNo != null) {
            stmt.bindString(11, PhoneNo);
        }
        stmt.bindLong(12, entity.getShopLevel());
 
        String FaxNo = entity.getFaxNo();
        if (FaxNo != null) {
            stmt.bindString(13, FaxNo);
        }
        // ShopSquare is the only REAL column. It is bound as a double at parameter 14, ordinal 13.
        stmt.bindDouble(14, entity.getShopSquare());
 
        String SubCode = entity.getSubCode();
        if (SubCode != null) {
            stmt.bindString(15, SubCode);
        }
        stmt.bindLong(16, entity.getPersonNum());
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            // ShopCode, ordinal 16, fills the last parameter, 17, which matches the 17 columns in
            // the table.
            stmt.bindString(17, ShopCode);
        }
    }

    /**
     * Binds the same values through greenDAO's statement wrapper. This overload and the
     * SQLiteStatement one must list identical columns and indexes, or rows written through the two
     * paths will differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TShopItemBean entity) {
        stmt.clearBindings();
 
        String UniqueCode = entity.getUniqueCode();
        if (UniqueCode != null) {
            stmt.bindString(1, UniqueCode);
        }
 
        String ShopName = entity.getShopName();
        if (ShopName != null) {
            stmt.bindString(2, ShopName);
        }
 
        String Address = entity.getAddress();
        if (Address != null) {
            stmt.bindString(3, Address);
        }
 
        String LinkMan = entity.getLinkMan();
        if (LinkMan != null) {
            stmt.bindString(4, LinkMan);
        }
        stmt.bindLong(5, entity.getFatherNodeId());
        stmt.bindLong(6, entity.getPid());
 
        String AidCode = entity.getAidCode();
        if (AidCode != null) {
            stmt.bindString(7, AidCode);
        }
 
        String EMail = entity.getEMail();
        if (EMail != null) {
            stmt.bindString(8, EMail);
        }
        stmt.bindLong(9, entity.getSortNo());
 
        String ShopMemo = entity.getShopMemo();
        if (ShopMemo != null) {
            stmt.bindString(10, ShopMemo);
        }
 
        String PhoneNo = entity.getPhoneNo();
        if (PhoneNo != null) {
            stmt.bindString(11, PhoneNo);
        }
        stmt.bindLong(12, entity.getShopLevel());
 
        String FaxNo = entity.getFaxNo();
        if (FaxNo != null) {
            stmt.bindString(13, FaxNo);
        }
        stmt.bindDouble(14, entity.getShopSquare());
 
        String SubCode = entity.getSubCode();
        if (SubCode != null) {
            stmt.bindString(15, SubCode);
        }
        stmt.bindLong(16, entity.getPersonNum());
 
        String ShopCode = entity.getShopCode();
        if (ShopCode != null) {
            stmt.bindString(17, ShopCode);
        }
    }

    /**
     * Without a key column, readKey, getKey and updateKeyAfterInsert all return null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public TShopItemBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the ordinal order. offset is where this table's columns
        // begin in the row: with offset 5, ShopSquare is read from position 5 + 13 = 18. NULL text
        // columns become null Strings, while number columns are read directly.
        TShopItemBean entity = new TShopItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UniqueCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ShopName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // LinkMan
            cursor.getInt(offset + 4), // FatherNodeId
            cursor.getInt(offset + 5), // Pid
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // AidCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // EMail
            cursor.getInt(offset + 8), // SortNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ShopMemo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PhoneNo
            cursor.getInt(offset + 11), // ShopLevel
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // FaxNo
            cursor.getDouble(offset + 13), // ShopSquare
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SubCode
            cursor.getInt(offset + 15), // PersonNum
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // ShopCode
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, using the same positions as the constructor
     * path, so the two readEntity methods must change together.
     */
    @Override
    public void readEntity(Cursor cursor, TShopItemBean entity, int offset) {
        entity.setUniqueCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLinkMan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFatherNodeId(cursor.getInt(offset + 4));
        entity.setPid(cursor.getInt(offset + 5));
        entity.setAidCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEMail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSortNo(cursor.getInt(offset + 8));
        entity.setShopMemo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhoneNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShopLevel(cursor.getInt(offset + 11));
        entity.setFaxNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShopSquare(cursor.getDouble(offset + 13));
        entity.setSubCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPersonNum(cursor.getInt(offset + 15));
        entity.setShopCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * The row id SQLite assigns on insert is ignored, since the entity has no key field to receive
     * it.
     */
    @Override
    protected final Void updateKeyAfterInsert(TShopItemBean entity, long rowId) {
        return null;
    }
    
    @Override
    public Void getKey(TShopItemBean entity) {
        return null;
    }

    /**
     * Tells AbstractDao that entity objects may be modified, although with no key there is nothing
     * for updateKeyAfterInsert to write back.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
