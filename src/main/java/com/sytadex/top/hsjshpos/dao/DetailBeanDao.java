/*
 * Maps DetailBean objects to and from rows of the SQLite table detail through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties gives each of the 46 fields an ordinal, and
 * that one ordinal sets the column's position in createTable, its 1-based bind index (ordinal + 1)
 * in both bindValues overloads, and its cursor column (offset + ordinal) in readKey and both
 * readEntity methods. The base class drives the flow: it calls bindValues to fill insert and
 * update statements, updateKeyAfterInsert with the new row id, and readEntity to turn query
 * results back into objects. The table must exist, for example through createTable, before any of
 * these touch it.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.DetailBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long to match the _id column, so readKey, getKey and updateKeyAfterInsert all
 * deal in Long. A null id is left unbound, and SQLite then assigns one on insert.
 */
public class DetailBeanDao extends AbstractDao<DetailBean, Long> {

    /**
     * The table name is held here, but createTable and dropTable each repeat the quoted literal
     * "detail" instead of reading this constant, so renaming the table means changing all three
     * together.
     */
    public static final String TABLENAME = "detail";

    /**
     * Properties of entity DetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name. Only Id is the key, and its column is _id rather than id. The ordinal must equal
         * the column's position in createTable, because binding uses ordinal + 1 and reading uses
         * offset + ordinal. Adding a property in the middle means renumbering every later one in
         * every method below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LsNo = new Property(1, String.class, "LsNo", false, "LsNo");
        public final static Property SDateTime = new Property(2, String.class, "sDateTime", false, "sDateTime");
        public final static Property TradeFlag = new Property(3, String.class, "TradeFlag", false, "TradeFlag");
        /**
         * Primitive int properties such as CashierId, ClerkId and Pid can't hold null. Their
         * columns are INTEGER NOT NULL, they are bound without a condition, and they are read
         * without an isNull check.
         */
        public final static Property CashierId = new Property(4, int.class, "CashierId", false, "CashierId");
        public final static Property CashierCode = new Property(5, String.class, "CashierCode", false, "CashierCode");
        public final static Property CashierName = new Property(6, String.class, "CashierName", false, "CashierName");
        public final static Property ClerkId = new Property(7, int.class, "ClerkId", false, "ClerkId");
        public final static Property ClerkCode = new Property(8, String.class, "ClerkCode", false, "ClerkCode");
        public final static Property Pid = new Property(9, int.class, "Pid", false, "Pid");
        public final static Property BarCode = new Property(10, String.class, "BarCode", false, "BarCode");
        public final static Property ClerkName = new Property(11, String.class, "ClerkName", false, "ClerkName");
        public final static Property ProdCode = new Property(12, String.class, "ProdCode", false, "ProdCode");
        public final static Property ProdName = new Property(13, String.class, "ProdName", false, "ProdName");
        public final static Property DepCode = new Property(14, String.class, "DepCode", false, "DepCode");
        /**
         * The double properties from Price through VipDsc, plus BrandDsc and GSUsedCountN, follow
         * the same rule as the int ones: REAL NOT NULL, always bound, read without a null check.
         */
        public final static Property Price = new Property(15, double.class, "Price", false, "Price");
        public final static Property Amount = new Property(16, double.class, "Amount", false, "Amount");
        public final static Property DscTotal = new Property(17, double.class, "DscTotal", false, "DscTotal");
        public final static Property Total = new Property(18, double.class, "Total", false, "Total");
        public final static Property AutoDscTotal = new Property(19, double.class, "AutoDscTotal", false, "AutoDscTotal");
        public final static Property HandDsc = new Property(20, double.class, "HandDsc", false, "HandDsc");
        public final static Property CxDsc = new Property(21, double.class, "CxDsc", false, "CxDsc");
        public final static Property EvenDsc = new Property(22, double.class, "EvenDsc", false, "EvenDsc");
        public final static Property MljDsc = new Property(23, double.class, "MljDsc", false, "MljDsc");
        public final static Property OverDsc = new Property(24, double.class, "OverDsc", false, "OverDsc");
        public final static Property OtherDsc = new Property(25, double.class, "OtherDsc", false, "OtherDsc");
        public final static Property TranDsc = new Property(26, double.class, "TranDsc", false, "TranDsc");
        public final static Property VipDsc = new Property(27, double.class, "VipDsc", false, "VipDsc");
        public final static Property InnerNo = new Property(28, String.class, "InnerNo", false, "InnerNo");
        public final static Property OrderNo = new Property(29, String.class, "OrderNo", false, "OrderNo");
        public final static Property TransFlag = new Property(30, String.class, "TransFlag", false, "TransFlag");
        public final static Property TransDateTime = new Property(31, String.class, "TransDateTime", false, "TransDateTime");
        public final static Property BrandDsc = new Property(32, double.class, "BrandDsc", false, "BrandDsc");
        public final static Property IsSubProd = new Property(33, String.class, "isSubProd", false, "isSubProd");
        public final static Property IsMinus = new Property(34, String.class, "isMinus", false, "isMinus");
        public final static Property BuyPresentCode = new Property(35, String.class, "BuyPresentCode", false, "BuyPresentCode");
        public final static Property BuyPresentGroupNo = new Property(36, String.class, "BuyPresentGroupNo", false, "BuyPresentGroupNo");
        /**
         * BPUsedCountN is a String stored as TEXT, while GSUsedCountN at ordinal 43 is a double
         * stored as REAL NOT NULL. QueryBuilder conditions on them therefore compare as text and
         * as numbers: "10" sorts before "9" here, but 10.0 sorts after 9.0 there.
         */
        public final static Property BPUsedCountN = new Property(37, String.class, "BPUsedCountN", false, "BPUsedCountN");
        public final static Property DscFormNo = new Property(38, String.class, "DscFormNo", false, "DscFormNo");
        public final static Property DscMJFormNo = new Property(39, String.class, "DscMJFormNo", false, "DscMJFormNo");
        public final static Property SSID = new Property(40, String.class, "SSID", false, "SSID");
        public final static Property DscMZFormNo = new Property(41, String.class, "DscMZFormNo", false, "DscMZFormNo");
        public final static Property DscGSFormNo = new Property(42, String.class, "DscGSFormNo", false, "DscGSFormNo");
        public final static Property GSUsedCountN = new Property(43, double.class, "GSUsedCountN", false, "GSUsedCountN");
        /**
         * YWDate and DscType end the list at ordinals 44 and 45, so the highest bind index used
         * anywhere is 46.
         */
        public final static Property YWDate = new Property(44, String.class, "YWDate", false, "YWDate");
        public final static Property DscType = new Property(45, String.class, "DscType", false, "DscType");
    }


    /**
     * Hands the DaoConfig, which greenDAO builds per table, and the session straight to
     * AbstractDao. This class keeps no fields of its own beyond what the base holds.
     */
    public DetailBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix ends in a space, so the SQL reads CREATE TABLE IF NOT EXISTS "detail" when
        // ifNotExists is true and CREATE TABLE "detail" otherwise. In the false case the statement
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the ordinals in Properties. _id is INTEGER PRIMARY KEY,
        // which in SQLite makes it the rowid, so an insert that leaves it NULL gets a fresh id.
        // Every primitive-backed column carries NOT NULL, and every String column is nullable
        // TEXT. The statement declares no indexes, defaults or other constraints.
        db.execSQL("CREATE TABLE " + constraint + "\"detail\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"LsNo\" TEXT," + // 1: LsNo
                "\"sDateTime\" TEXT," + // 2: sDateTime
                "\"TradeFlag\" TEXT," + // 3: TradeFlag
                "\"CashierId\" INTEGER NOT NULL ," + // 4: CashierId
                "\"CashierCode\" TEXT," + // 5: CashierCode
                "\"CashierName\" TEXT," + // 6: CashierName
                "\"ClerkId\" INTEGER NOT NULL ," + // 7: ClerkId
                "\"ClerkCode\" TEXT," + // 8: ClerkCode
                "\"Pid\" INTEGER NOT NULL ," + // 9: Pid
                "\"BarCode\" TEXT," + // 10: BarCode
                "\"ClerkName\" TEXT," + // 11: ClerkName
                "\"ProdCode\" TEXT," + // 12: ProdCode
                "\"ProdName\" TEXT," + // 13: ProdName
                "\"DepCode\" TEXT," + // 14: DepCode
                "\"Price\" REAL NOT NULL ," + // 15: Price
                "\"Amount\" REAL NOT NULL ," + // 16: Amount
                "\"DscTotal\" REAL NOT NULL ," + // 17: DscTotal
                "\"Total\" REAL NOT NULL ," + // 18: Total
                "\"AutoDscTotal\" REAL NOT NULL ," + // 19: AutoDscTotal
                "\"HandDsc\" REAL NOT NULL ," + // 20: HandDsc
                "\"CxDsc\" REAL NOT NULL ," + // 21: CxDsc
                "\"EvenDsc\" REAL NOT NULL ," + // 22: EvenDsc
                "\"MljDsc\" REAL NOT NULL ," + // 23: MljDsc
                "\"OverDsc\" REAL NOT NULL ," + // 24: OverDsc
                "\"OtherDsc\" REAL NOT NULL ," + // 25: OtherDsc
                "\"TranDsc\" REAL NOT NULL ," + // 26: TranDsc
                "\"VipDsc\" REAL NOT NULL ," + // 27: VipDsc
                "\"InnerNo\" TEXT," + // 28: InnerNo
                "\"OrderNo\" TEXT," + // 29: OrderNo
                "\"TransFlag\" TEXT," + // 30: TransFlag
                "\"TransDateTime\" TEXT," + // 31: TransDateTime
                "\"BrandDsc\" REAL NOT NULL ," + // 32: BrandDsc
                "\"isSubProd\" TEXT," + // 33: isSubProd
                "\"isMinus\" TEXT," + // 34: isMinus
                "\"BuyPresentCode\" TEXT," + // 35: BuyPresentCode
                "\"BuyPresentGroupNo\" TEXT," + // 36: BuyPresentGroupNo
                "\"BPUsedCountN\" TEXT," + // 37: BPUsedCountN
                "\"DscFormNo\" TEXT," + // 38: DscFormNo
                "\"DscMJFormNo\" TEXT," + // 39: DscMJFormNo
                "\"SSID\" TEXT," + // 40: SSID
                "\"DscMZFormNo\" TEXT," + // 41: DscMZFormNo
                "\"DscGSFormNo\" TEXT," + // 42: DscGSFormNo
                "\"GSUsedCountN\" REAL NOT NULL ," + // 43: GSUsedCountN
                "\"YWDate\" TEXT," + // 44: YWDate
                "\"DscType\" TEXT);"); // 45: DscType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this runs DROP TABLE IF EXISTS "detail", which does nothing when the
        // table is absent. With false, dropping a missing table makes execSQL fail. Either way,
        // every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"detail\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetailBean entity) {
        // greenDAO reuses prepared statements across entities, so bindings are cleared first; a
        // null String field is then skipped and stays NULL. Without this call, a null field would
        // keep whatever value was bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is not bound, so parameter 1 stays NULL and SQLite picks the rowid on insert.
        // A set id is written as it is, so an insert-or-replace statement overwrites the row with
        // that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each String field follows the same pattern of binding only when non-null. The index is
        // ordinal + 1, so LsNo at ordinal 1 goes to parameter 2.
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
        // CashierId is a primitive int, so it has no null check and is always bound. bindLong
        // widens it to long.
        stmt.bindLong(5, entity.getCashierId());
 
        String CashierCode = entity.getCashierCode();
        if (CashierCode != null) {
            stmt.bindString(6, CashierCode);
        }
 
        String CashierName = entity.getCashierName();
        if (CashierName != null) {
            stmt.bindString(7, CashierName);
        }
        stmt.bindLong(8, entity.getClerkId());
 
        String ClerkCode = entity.getClerkCode();
        if (ClerkCode != null) {
            stmt.bindString(9, ClerkCode);
        }
        stmt.bindLong(10, entity.getPid());
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(11, BarCode);
        }
 
        String ClerkName = entity.getClerkName();
        if (ClerkName != null) {
            stmt.bindString(12, ClerkName);
        }
 
        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(13, ProdCode);
        }
 
        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(14, ProdName);
        }
 
        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(15, DepCode);
        }
        // The doubles Price through VipDsc take parameters 16 to 28 (ordinals 15 to 27). Each is
        // bound unconditionally to satisfy its NOT NULL column.
        stmt.bindDouble(16, entity.getPrice());
        stmt.bindDouble(17, entity.getAmount());
        stmt.bindDouble(18, entity.getDscTotal());
        stmt.bindDouble(19, entity.getTotal());
        stmt.bindDouble(20, entity.getAutoDscTotal());
        stmt.bindDouble(21, entity.getHandDsc());
        stmt.bindDouble(22, entity.getCxDsc());
        stmt.bindDouble(23, entity.getEvenDsc());
        stmt.bindDouble(24, entity.getMljDsc());
        stmt.bindDouble(25, entity.getOverDsc());
        stmt.bindDouble(26, entity.getOtherDsc());
        stmt.bindDouble(27, entity.getTranDsc());
        stmt.bindDouble(28, entity.getVipDsc());
 
        String InnerNo = entity.getInnerNo();
        if (InnerNo != null) {
            stmt.bindString(29, InnerNo);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(30, OrderNo);
        }
 
        String TransFlag = entity.getTransFlag();
        if (TransFlag != null) {
            stmt.bindString(31, TransFlag);
        }
 
        String TransDateTime = entity.getTransDateTime();
        if (TransDateTime != null) {
            stmt.bindString(32, TransDateTime);
        }
        // BrandDsc sits among String columns at ordinal 32, so it binds to parameter 33 with no
        // null test, unlike its neighbours.
        stmt.bindDouble(33, entity.getBrandDsc());
 
        String isSubProd = entity.getIsSubProd();
        if (isSubProd != null) {
            stmt.bindString(34, isSubProd);
        }
 
        String isMinus = entity.getIsMinus();
        if (isMinus != null) {
            stmt.bindString(35, isMinus);
        }
 
        String BuyPresentCode = entity.getBuyPresentCode();
        if (BuyPresentCode != null) {
            stmt.bindString(36, BuyPresentCode);
        }
 
        String BuyPresentGroupNo = entity.getBuyPresentGroupNo();
        if (BuyPresentGroupNo != null) {
            stmt.bindString(37, BuyPresentGroupNo);
        }
 
        String BPUsedCountN = entity.getBPUsedCountN();
        if (BPUsedCountN != null) {
            stmt.bindString(38, BPUsedCountN);
        }
 
        String DscFormNo = entity.getDscFormNo();
        if (DscFormNo != null) {
            stmt.bindString(39, DscFormNo);
        }
 
        String DscMJFormNo = entity.getDscMJFormNo();
        if (DscMJFormNo != null) {
            stmt.bindString(40, DscMJFormNo);
        }
 
        String SSID = entity.getSSID();
        if (SSID != null) {
            stmt.bindString(41, SSID);
        }
 
        String DscMZFormNo = entity.getDscMZFormNo();
        if (DscMZFormNo != null) {
            stmt.bindString(42, DscMZFormNo);
        }
 
        String DscGSFormNo = entity.getDscGSFormNo();
        if (DscGSFormNo != null) {
            stmt.bindString(43, DscGSFormNo);
        }
        // GSUsedCountN is a double, unlike the String BPUsedCountN at parameter 38, so it is bound
        // without a null test.
        stmt.bindDouble(44, entity.getGSUsedCountN());
 
        String YWDate = entity.getYWDate();
        if (YWDate != null) {
            stmt.bindString(45, YWDate);
        }
 
        String DscType = entity.getDscType();
        if (DscType != null) {
            // DscType is the last column, at ordinal 45, so it binds at parameter 46.
            stmt.bindString(46, DscType);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetailBean entity) {
        // This overload binds exactly as the SQLiteStatement one does, but through greenDAO's
        // DatabaseStatement wrapper. The two must be kept identical, since the base class can call
        // either one.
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
        // Indices and order match the other overload exactly: CashierId at parameter 5, ClerkId at
        // 8 and Pid at 10.
        stmt.bindLong(5, entity.getCashierId());
 
        String CashierCode = entity.getCashierCode();
        if (CashierCode != null) {
            stmt.bindString(6, CashierCode);
        }
 
        String CashierName = entity.getCashierName();
        if (CashierName != null) {
            stmt.bindString(7, CashierName);
        }
        stmt.bindLong(8, entity.getClerkId());
 
        String ClerkCode = entity.getClerkCode();
        if (ClerkCode != null) {
            stmt.bindString(9, ClerkCode);
        }
        stmt.bindLong(10, entity.getPid());
 
        String BarCode = entity.getBarCode();
        if (BarCode != null) {
            stmt.bindString(11, BarCode);
        }
 
        String ClerkName = entity.getClerkName();
        if (ClerkName != null) {
            stmt.bindString(12, ClerkName);
        }
 
        String ProdCode = entity.getProdCode();
        if (ProdCode != null) {
            stmt.bindString(13, ProdCode);
        }
 
        String ProdName = entity.getProdName();
        if (ProdName != null) {
            stmt.bindString(14, ProdName);
        }
 
        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(15, DepCode);
        }
        stmt.bindDouble(16, entity.getPrice());
        stmt.bindDouble(17, entity.getAmount());
        stmt.bindDouble(18, entity.getDscTotal());
        stmt.bindDouble(19, entity.getTotal());
        stmt.bindDouble(20, entity.getAutoDscTotal());
        stmt.bindDouble(21, entity.getHandDsc());
        stmt.bindDouble(22, entity.getCxDsc());
        stmt.bindDouble(23, entity.getEvenDsc());
        stmt.bindDouble(24, entity.getMljDsc());
        stmt.bindDouble(25, entity.getOverDsc());
        stmt.bindDouble(26, entity.getOtherDsc());
        stmt.bindDouble(27, entity.getTranDsc());
        stmt.bindDouble(28, entity.getVipDsc());
 
        String InnerNo = entity.getInnerNo();
        if (InnerNo != null) {
            stmt.bindString(29, InnerNo);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(30, OrderNo);
        }
 
        String TransFlag = entity.getTransFlag();
        if (TransFlag != null) {
            stmt.bindString(31, TransFlag);
        }
 
        String TransDateTime = entity.getTransDateTime();
        if (TransDateTime != null) {
            stmt.bindString(32, TransDateTime);
        }
        stmt.bindDouble(33, entity.getBrandDsc());
 
        String isSubProd = entity.getIsSubProd();
        if (isSubProd != null) {
            stmt.bindString(34, isSubProd);
        }
 
        String isMinus = entity.getIsMinus();
        if (isMinus != null) {
            stmt.bindString(35, isMinus);
        }
 
        String BuyPresentCode = entity.getBuyPresentCode();
        if (BuyPresentCode != null) {
            stmt.bindString(36, BuyPresentCode);
        }
 
        String BuyPresentGroupNo = entity.getBuyPresentGroupNo();
        if (BuyPresentGroupNo != null) {
            stmt.bindString(37, BuyPresentGroupNo);
        }
 
        String BPUsedCountN = entity.getBPUsedCountN();
        if (BPUsedCountN != null) {
            stmt.bindString(38, BPUsedCountN);
        }
 
        String DscFormNo = entity.getDscFormNo();
        if (DscFormNo != null) {
            stmt.bindString(39, DscFormNo);
        }
 
        String DscMJFormNo = entity.getDscMJFormNo();
        if (DscMJFormNo != null) {
            stmt.bindString(40, DscMJFormNo);
        }
 
        String SSID = entity.getSSID();
        if (SSID != null) {
            stmt.bindString(41, SSID);
        }
 
        String DscMZFormNo = entity.getDscMZFormNo();
        if (DscMZFormNo != null) {
            stmt.bindString(42, DscMZFormNo);
        }
 
        String DscGSFormNo = entity.getDscGSFormNo();
        if (DscGSFormNo != null) {
            stmt.bindString(43, DscGSFormNo);
        }
        stmt.bindDouble(44, entity.getGSUsedCountN());
 
        String YWDate = entity.getYWDate();
        if (YWDate != null) {
            stmt.bindString(45, YWDate);
        }
 
        String DscType = entity.getDscType();
        if (DscType != null) {
            // This is the last binding, parameter 46, as in the other overload.
            stmt.bindString(46, DscType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The offset lets the same code read a row whose
        // detail columns start later in a joined cursor: with offset 5, the key comes from cursor
        // column 5. A NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetailBean readEntity(Cursor cursor, int offset) {
        // Builds a new DetailBean through its all-arguments constructor, whose parameter order
        // must match the ordinals. Each column is read at offset + ordinal, so Price comes from
        // column 15 with offset 0 and from column 25 with offset 10. String and key columns turn
        // SQL NULL into null through isNull. Int and double columns are read directly, because
        // createTable declares them NOT NULL.
        DetailBean entity = new DetailBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // LsNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sDateTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TradeFlag
            cursor.getInt(offset + 4), // CashierId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CashierCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CashierName
            cursor.getInt(offset + 7), // ClerkId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ClerkCode
            cursor.getInt(offset + 9), // Pid
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // BarCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ClerkName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProdCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ProdName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DepCode
            cursor.getDouble(offset + 15), // Price
            cursor.getDouble(offset + 16), // Amount
            cursor.getDouble(offset + 17), // DscTotal
            cursor.getDouble(offset + 18), // Total
            cursor.getDouble(offset + 19), // AutoDscTotal
            cursor.getDouble(offset + 20), // HandDsc
            cursor.getDouble(offset + 21), // CxDsc
            cursor.getDouble(offset + 22), // EvenDsc
            cursor.getDouble(offset + 23), // MljDsc
            cursor.getDouble(offset + 24), // OverDsc
            cursor.getDouble(offset + 25), // OtherDsc
            cursor.getDouble(offset + 26), // TranDsc
            cursor.getDouble(offset + 27), // VipDsc
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // InnerNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // OrderNo
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // TransFlag
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // TransDateTime
            cursor.getDouble(offset + 32), // BrandDsc
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // isSubProd
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // isMinus
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // BuyPresentCode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // BuyPresentGroupNo
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // BPUsedCountN
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // DscFormNo
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // DscMJFormNo
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // SSID
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // DscMZFormNo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // DscGSFormNo
            cursor.getDouble(offset + 43), // GSUsedCountN
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // YWDate
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // DscType
        );
        // Nothing is cached here, so each call returns a distinct instance.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetailBean entity, int offset) {
        // Refills an existing DetailBean in place instead of allocating a new one, overwriting
        // every field including the id. Its column indices are the same as in the
        // constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLsNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSDateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTradeFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // As in the other reader, the primitive columns skip the isNull check.
        entity.setCashierId(cursor.getInt(offset + 4));
        entity.setCashierCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCashierName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClerkId(cursor.getInt(offset + 7));
        entity.setClerkCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPid(cursor.getInt(offset + 9));
        entity.setBarCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClerkName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProdCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProdName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDepCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPrice(cursor.getDouble(offset + 15));
        entity.setAmount(cursor.getDouble(offset + 16));
        entity.setDscTotal(cursor.getDouble(offset + 17));
        entity.setTotal(cursor.getDouble(offset + 18));
        entity.setAutoDscTotal(cursor.getDouble(offset + 19));
        entity.setHandDsc(cursor.getDouble(offset + 20));
        entity.setCxDsc(cursor.getDouble(offset + 21));
        entity.setEvenDsc(cursor.getDouble(offset + 22));
        entity.setMljDsc(cursor.getDouble(offset + 23));
        entity.setOverDsc(cursor.getDouble(offset + 24));
        entity.setOtherDsc(cursor.getDouble(offset + 25));
        entity.setTranDsc(cursor.getDouble(offset + 26));
        entity.setVipDsc(cursor.getDouble(offset + 27));
        entity.setInnerNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setOrderNo(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTransFlag(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTransDateTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBrandDsc(cursor.getDouble(offset + 32));
        entity.setIsSubProd(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIsMinus(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setBuyPresentCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBuyPresentGroupNo(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setBPUsedCountN(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDscFormNo(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setDscMJFormNo(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSSID(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDscMZFormNo(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDscGSFormNo(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setGSUsedCountN(cursor.getDouble(offset + 43));
        entity.setYWDate(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        // DscType at offset + 45 is the last column read, so one entity spans 46 cursor columns
        // starting at offset.
        entity.setDscType(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetailBean entity, long rowId) {
        // Receives the rowid SQLite assigned, which for an INTEGER PRIMARY KEY column is the _id
        // value itself. Writing it back means a new entity saved with a null id that got rowId 8
        // now reports getId() 8 and can be updated or deleted by key.
        entity.setId(rowId);
        // The same value is returned, boxed, as the key the base class may keep for the entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetailBean entity) {
        // A null entity gives a null key rather than throwing. A stored entity gives its id, and
        // an entity that was never inserted and never given an id also gives null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true for every DetailBean, in line with the setters used by updateKeyAfterInsert
        // and by the in-place readEntity, which both change an existing object.
        return true;
    }
    
}
