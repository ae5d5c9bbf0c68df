/*
 * Maps SumBean objects to rows of the SQLite table "sum" for greenDAO's AbstractDao, which calls
 * these methods to create or drop the table, to bind an entity's fields into insert and update
 * statements, and to rebuild entities from query cursors. One column order runs through
 * everything: property ordinal n is CREATE TABLE column n, bind parameter n+1 and cursor column
 * offset+n. The key is the nullable Long id stored in "_id", and AbstractDao hands the new row id
 * back through updateKeyAfterInsert after an insert. Changing a column means changing every one of
 * these places in step.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.SumBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long rather than long is the key type so that id can be null before insert, leaving SQLite to
 * choose the row id.
 */
public class SumBeanDao extends AbstractDao<SumBean, Long> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so a rename must change all three.
     */
    public static final String TABLENAME = "sum";


    /**
     * In each Property the first argument is the ordinal, equal to the bind index minus one and to
     * the cursor offset, and the fourth flags the primary key; only Id sets it, and its column
     * name "_id" differs from its property name "id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LsNo = new Property(1, String.class, "LsNo", false, "LsNo");
        public final static Property SDateTime = new Property(2, String.class, "sDateTime", false, "sDateTime");
        public final static Property TradeFlag = new Property(3, String.class, "TradeFlag", false, "TradeFlag");
        /**
         * Properties typed int or double match NOT NULL columns and are bound and read without
         * null checks, while String and Long properties may hold null.
         */
        public final static Property CashierId = new Property(4, int.class, "CashierId", false, "CashierId");
        public final static Property CashierCode = new Property(5, String.class, "CashierCode", false, "CashierCode");
        public final static Property Ino = new Property(6, int.class, "ino", false, "ino");
        public final static Property CashierName = new Property(7, String.class, "CashierName", false, "CashierName");
        public final static Property DscTotal = new Property(8, double.class, "DscTotal", false, "DscTotal");
        public final static Property AutoDscTotal = new Property(9, double.class, "AutoDscTotal", false, "AutoDscTotal");
        public final static Property Total = new Property(10, double.class, "Total", false, "Total");
        public final static Property TotalPay = new Property(11, double.class, "TotalPay", false, "TotalPay");
        public final static Property Change = new Property(12, double.class, "Change", false, "Change");
        public final static Property CustType = new Property(13, String.class, "CustType", false, "CustType");
        public final static Property CustCode = new Property(14, String.class, "CustCode", false, "CustCode");
        public final static Property InvCode = new Property(15, String.class, "InvCode", false, "InvCode");
        public final static Property PayId = new Property(16, int.class, "PayId", false, "PayId");
        public final static Property PayCode = new Property(17, String.class, "PayCode", false, "PayCode");
        public final static Property Amount = new Property(18, double.class, "Amount", false, "Amount");
        public final static Property OldAmount = new Property(19, double.class, "OldAmount", false, "OldAmount");
        public final static Property TendPayCode = new Property(20, String.class, "TendPayCode", false, "TendPayCode");
        public final static Property VipTotal = new Property(21, double.class, "VipTotal", false, "VipTotal");
        public final static Property TScore = new Property(22, double.class, "TScore", false, "TScore");
        public final static Property VipSCore = new Property(23, double.class, "VipSCore", false, "VipSCore");
        public final static Property InnerNo = new Property(24, String.class, "InnerNo", false, "InnerNo");
        public final static Property TransFlag = new Property(25, String.class, "TransFlag", false, "TransFlag");
        public final static Property TransDateTime = new Property(26, String.class, "TransDateTime", false, "TransDateTime");
        public final static Property YWDate = new Property(27, String.class, "YWDate", false, "YWDate");
    }


    public SumBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id itself, so inserting with a NULL
        // _id gets a fresh value. Every int and double column is NOT NULL, while the text columns
        // accept NULL. Names are double-quoted so they are read as identifiers.
        db.execSQL("CREATE TABLE " + constraint + "\"sum\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LsNo\" TEXT," + // 1: LsNo
                "\"sDateTime\" TEXT," + // 2: sDateTime
                "\"TradeFlag\" TEXT," + // 3: TradeFlag
                "\"CashierId\" INTEGER NOT NULL ," + // 4: CashierId
                "\"CashierCode\" TEXT," + // 5: CashierCode
                "\"ino\" INTEGER NOT NULL ," + // 6: ino
                "\"CashierName\" TEXT," + // 7: CashierName
                "\"DscTotal\" REAL NOT NULL ," + // 8: DscTotal
                "\"AutoDscTotal\" REAL NOT NULL ," + // 9: AutoDscTotal
                "\"Total\" REAL NOT NULL ," + // 10: Total
                "\"TotalPay\" REAL NOT NULL ," + // 11: TotalPay
                "\"Change\" REAL NOT NULL ," + // 12: Change
                "\"CustType\" TEXT," + // 13: CustType
                "\"CustCode\" TEXT," + // 14: CustCode
                "\"InvCode\" TEXT," + // 15: InvCode
                "\"PayId\" INTEGER NOT NULL ," + // 16: PayId
                "\"PayCode\" TEXT," + // 17: PayCode
                "\"Amount\" REAL NOT NULL ," + // 18: Amount
                "\"OldAmount\" REAL NOT NULL ," + // 19: OldAmount
                "\"TendPayCode\" TEXT," + // 20: TendPayCode
                "\"VipTotal\" REAL NOT NULL ," + // 21: VipTotal
                "\"TScore\" REAL NOT NULL ," + // 22: TScore
                "\"VipSCore\" REAL NOT NULL ," + // 23: VipSCore
                "\"InnerNo\" TEXT," + // 24: InnerNo
                "\"TransFlag\" TEXT," + // 25: TransFlag
                "\"TransDateTime\" TEXT," + // 26: TransDateTime
                "\"YWDate\" TEXT);"); // 27: YWDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sum\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, one parameter per column in table order. SQLite
     * parameters are 1-based, so ordinal n goes to index n+1: id goes to 1, Total (ordinal 10) to
     * 11, and YWDate (ordinal 27) to 28.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SumBean entity) {
        // Statements are reused, and a null field skips its bind, so without clearing first the
        // parameter would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, which for the INTEGER PRIMARY KEY column lets SQLite
        // assign a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String LsNo = entity.getLsNo();
        if (LsNo != null) {
            stmt.bindString(2, LsNo);
        }

        String sDateTime = entity.getSDateTime();
        if (sDateTime != null) {
            stmt.bindString(3, sDateTime);
        }

        String TradeFlag = entity.getTradeFlag();
        if (TradeFlag != null) {
            stmt.bindString(4, TradeFlag);
        }
        // Primitive fields have no null case, so they are always bound, matching their NOT NULL
        // columns; int values widen to long for bindLong.
        stmt.bindLong(5, entity.getCashierId());

        String CashierCode = entity.getCashierCode();
        if (CashierCode != null) {
            stmt.bindString(6, CashierCode);
        }
        stmt.bindLong(7, entity.getIno());

        String CashierName = entity.getCashierName();
        if (CashierName != null) {
            stmt.bindString(8, CashierName);
        }
        stmt.bindDouble(9, entity.getDscTotal());
        stmt.bindDouble(10, entity.getAutoDscTotal());
        stmt.bindDouble(11, entity.getTotal());
        stmt.bindDouble(12, entity.getTotalPay());
        stmt.bindDouble(13, entity.getChange());

        String CustType = entity.getCustType();
        if (CustType != null) {
            stmt.bindString(14, CustType);
        }

        String CustCode = entity.getCustCode();
        if (CustCode != null) {
            stmt.bindString(15, CustCode);
        }

        String InvCode = entity.getInvCode();
        if (InvCode != null) {
            stmt.bindString(16, InvCode);
        }
        stmt.bindLong(17, entity.getPayId());

        String PayCode = entity.getPayCode();
        if (PayCode != null) {
            stmt.bindString(18, PayCode);
        }
        stmt.bindDouble(19, entity.getAmount());
        stmt.bindDouble(20, entity.getOldAmount());

        String TendPayCode = entity.getTendPayCode();
        if (TendPayCode != null) {
            stmt.bindString(21, TendPayCode);
        }
        stmt.bindDouble(22, entity.getVipTotal());
        stmt.bindDouble(23, entity.getTScore());
        stmt.bindDouble(24, entity.getVipSCore());

        String InnerNo = entity.getInnerNo();
        if (InnerNo != null) {
            stmt.bindString(25, InnerNo);
        }

        String TransFlag = entity.getTransFlag();
        if (TransFlag != null) {
            stmt.bindString(26, TransFlag);
        }

        String TransDateTime = entity.getTransDateTime();
        if (TransDateTime != null) {
            stmt.bindString(27, TransDateTime);
        }

        String YWDate = entity.getYWDate();
        if (YWDate != null) {
            stmt.bindString(28, YWDate);
        }
    }

    /**
     * Does the same work as the SQLiteStatement overload, through greenDAO's DatabaseStatement
     * wrapper. AbstractDao chooses between the overloads by the kind of statement it holds, so
     * both must keep identical indexes and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SumBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String LsNo = entity.getLsNo();
        if (LsNo != null) {
            stmt.bindString(2, LsNo);
        }

        String sDateTime = entity.getSDateTime();
        if (sDateTime != null) {
            stmt.bindString(3, sDateTime);
        }

        String TradeFlag = entity.getTradeFlag();
        if (TradeFlag != null) {
            stmt.bindString(4, TradeFlag);
        }
        stmt.bindLong(5, entity.getCashierId());

        String CashierCode = entity.getCashierCode();
        if (CashierCode != null) {
            stmt.bindString(6, CashierCode);
        }
        stmt.bindLong(7, entity.getIno());

        String CashierName = entity.getCashierName();
        if (CashierName != null) {
            stmt.bindString(8, CashierName);
        }
        stmt.bindDouble(9, entity.getDscTotal());
        stmt.bindDouble(10, entity.getAutoDscTotal());
        stmt.bindDouble(11, entity.getTotal());
        stmt.bindDouble(12, entity.getTotalPay());
        stmt.bindDouble(13, entity.getChange());

        String CustType = entity.getCustType();
        if (CustType != null) {
            stmt.bindString(14, CustType);
        }

        String CustCode = entity.getCustCode();
        if (CustCode != null) {
            stmt.bindString(15, CustCode);
        }

        String InvCode = entity.getInvCode();
        if (InvCode != null) {
            stmt.bindString(16, InvCode);
        }
        stmt.bindLong(17, entity.getPayId());

        String PayCode = entity.getPayCode();
        if (PayCode != null) {
            stmt.bindString(18, PayCode);
        }
        stmt.bindDouble(19, entity.getAmount());
        stmt.bindDouble(20, entity.getOldAmount());

        String TendPayCode = entity.getTendPayCode();
        if (TendPayCode != null) {
            stmt.bindString(21, TendPayCode);
        }
        stmt.bindDouble(22, entity.getVipTotal());
        stmt.bindDouble(23, entity.getTScore());
        stmt.bindDouble(24, entity.getVipSCore());

        String InnerNo = entity.getInnerNo();
        if (InnerNo != null) {
            stmt.bindString(25, InnerNo);
        }

        String TransFlag = entity.getTransFlag();
        if (TransFlag != null) {
            stmt.bindString(26, TransFlag);
        }

        String TransDateTime = entity.getTransDateTime();
        if (TransDateTime != null) {
            stmt.bindString(27, TransDateTime);
        }

        String YWDate = entity.getYWDate();
        if (YWDate != null) {
            stmt.bindString(28, YWDate);
        }
    }

    /**
     * Reads the key from the first column of this entity's block, where offset is the position at
     * which its columns begin in the row; a NULL _id gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new SumBean from columns offset through offset+27, in constructor argument order.
     * The id and text columns are checked with isNull so that NULL becomes null, while int and
     * double columns are read directly, relying on their NOT NULL constraint. For example, with
     * offset 0, column 10 is read as Total and column 27 as YWDate.
     */
    @Override
    public SumBean readEntity(Cursor cursor, int offset) {
        SumBean entity = new SumBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LsNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sDateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TradeFlag
            cursor.getInt(offset + 4), // CashierId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CashierCode
            cursor.getInt(offset + 6), // ino
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CashierName
            cursor.getDouble(offset + 8), // DscTotal
            cursor.getDouble(offset + 9), // AutoDscTotal
            cursor.getDouble(offset + 10), // Total
            cursor.getDouble(offset + 11), // TotalPay
            cursor.getDouble(offset + 12), // Change
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CustType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // CustCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // InvCode
            cursor.getInt(offset + 16), // PayId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PayCode
            cursor.getDouble(offset + 18), // Amount
            cursor.getDouble(offset + 19), // OldAmount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // TendPayCode
            cursor.getDouble(offset + 21), // VipTotal
            cursor.getDouble(offset + 22), // TScore
            cursor.getDouble(offset + 23), // VipSCore
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // InnerNo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // TransFlag
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // TransDateTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // YWDate
        );
        return entity;
    }

    /**
     * Refills an existing SumBean using the same columns and offsets as the constructor-based
     * readEntity, so the two must change together.
     */
    @Override
    public void readEntity(Cursor cursor, SumBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLsNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSDateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTradeFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCashierId(cursor.getInt(offset + 4));
        entity.setCashierCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIno(cursor.getInt(offset + 6));
        entity.setCashierName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDscTotal(cursor.getDouble(offset + 8));
        entity.setAutoDscTotal(cursor.getDouble(offset + 9));
        entity.setTotal(cursor.getDouble(offset + 10));
        entity.setTotalPay(cursor.getDouble(offset + 11));
        entity.setChange(cursor.getDouble(offset + 12));
        entity.setCustType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCustCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInvCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPayId(cursor.getInt(offset + 16));
        entity.setPayCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAmount(cursor.getDouble(offset + 18));
        entity.setOldAmount(cursor.getDouble(offset + 19));
        entity.setTendPayCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVipTotal(cursor.getDouble(offset + 21));
        entity.setTScore(cursor.getDouble(offset + 22));
        entity.setVipSCore(cursor.getDouble(offset + 23));
        entity.setInnerNo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTransFlag(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setTransDateTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setYWDate(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }

    /**
     * After an insert, stores SQLite's row id into the entity and returns it as the key. Because
     * _id is INTEGER PRIMARY KEY, the row id is the _id value: an entity inserted with a null id
     * that lands in row 42 then reports getId() as 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(SumBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives null instead of throwing, and an entity that was never inserted can
     * still give a null id.
     */
    @Override
    public Long getKey(SumBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true tells AbstractDao that SumBean rows may be updated; an update finds its row
     * by the id key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
