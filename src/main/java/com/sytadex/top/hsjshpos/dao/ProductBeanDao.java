/*
 * Maps ProductBean objects to and from a 53-column SQLite table named Product through greenDAO,
 * and the table has no primary key. createTable and dropTable manage the schema and its two
 * indexes, and the Properties constants give queries each column's ordinal and name. The two
 * bindValues methods copy an entity's fields into a prepared statement for writes, and the two
 * readEntity methods copy a cursor row back into an entity. All four methods and the CREATE TABLE
 * text share one column order, so any column that is added, removed or moved must change at the
 * same position in each of them. The key type is Void, and readKey, getKey and
 * updateKeyAfterInsert each return null.
 */
package com.sytadex.top.hsjshpos.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sytadex.top.hsjshpos.bean.db.ProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 商品DAO
 */
public class ProductBeanDao extends AbstractDao<ProductBean, Void> {

    /**
     * The table name is handed to greenDAO and matches the quoted "Product" in createTable,
     * dropTable and both index statements, so a rename has to touch all of them together.
     */
    public static final String TABLENAME = "Product";

    /**
     * Properties of entity ProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds (ordinal, Java type, property name, isPrimaryKey, column name).
         * Queries match a constant by its ordinal and column name, not by the constant's own name.
         * For example, saleType here is the SaleType column and BarCode at 26 is the BarCode
         * column. Ordinal N must equal the column's position in createTable, the cursor offset + N
         * in readEntity, and the bind index N + 1 in both bindValues methods.
         */
        public final static Property saleType = new Property(0, String.class, "SaleType", false, "SaleType");
        /**
         * priceFlag has ordinal 1. createTable therefore lists PriceFlag second, readEntity reads
         * it at offset + 1, and both bindValues methods bind it at index 2.
         */
        public final static Property priceFlag = new Property(1, String.class, "PriceFlag", false, "PriceFlag");
        public final static Property brandCode = new Property(2, String.class, "BrandCode", false, "BrandCode");
        public final static Property fNoYH = new Property(3, String.class, "FNoYH", false, "FNoYH");
        public final static Property shortName = new Property(4, String.class, "ShortName", false, "ShortName");
        public final static Property unit = new Property(5, String.class, "Unit", false, "Unit");
        public final static Property prodMemo2 = new Property(6, String.class, "ProdMemo2", false, "ProdMemo2");
        /**
         * picInfo is the first primitive property here. Its column is INTEGER NOT NULL, bindValues
         * binds it at index 8 with no null check, and readEntity calls getInt at offset + 7
         * without testing isNull.
         */
        public final static Property picInfo = new Property(7, int.class, "PicInfo", false, "PicInfo");
        public final static Property prodMemo1 = new Property(8, String.class, "ProdMemo1", false, "ProdMemo1");
        public final static Property prodMemo3 = new Property(9, String.class, "ProdMemo3", false, "ProdMemo3");
        public final static Property otherCode = new Property(10, String.class, "OtherCode", false, "OtherCode");
        /**
         * Each double property maps to a REAL NOT NULL column and is bound on every write. A row
         * written through this DAO therefore never leaves these columns NULL.
         */
        public final static Property stdPrice = new Property(11, double.class, "StdPrice", false, "StdPrice");
        public final static Property wPrice = new Property(12, double.class, "WPrice", false, "WPrice");
        public final static Property fNoTH = new Property(13, String.class, "FNoTH", false, "FNoTH");
        public final static Property prodMemo = new Property(14, String.class, "ProdMemo", false, "ProdMemo");
        public final static Property prodType = new Property(15, String.class, "ProdType", false, "ProdType");
        public final static Property suppCode = new Property(16, String.class, "SuppCode", false, "SuppCode");
        public final static Property lowPrice = new Property(17, double.class, "LowPrice", false, "LowPrice");
        public final static Property fNoCG = new Property(18, String.class, "FNoCG", false, "FNoCG");
        public final static Property pUnitAmt = new Property(19, double.class, "PUnitAmt", false, "PUnitAmt");
        public final static Property seasonCode = new Property(20, String.class, "SeasonCode", false, "SeasonCode");
        public final static Property depCode = new Property(21, String.class, "DepCode", false, "DepCode");
        public final static Property fNoCD = new Property(22, String.class, "FNoCD", false, "FNoCD");
        public final static Property boxCode = new Property(23, String.class, "BoxCode", false, "BoxCode");
        public final static Property gatherRate = new Property(24, double.class, "GatherRate", false, "GatherRate");
        /**
         * The property name is "BestKC" while the constant is bestKc and the getter is getBestKC.
         * Nothing links these spellings except ordinal 25.
         */
        public final static Property bestKc = new Property(25, double.class, "BestKC", false, "BestKC");
        /**
         * BarCode, at ordinal 26, is the middle column of the composite ProdCode, BarCode, AidCode
         * index declared in createTable.
         */
        public final static Property BarCode = new Property(26, String.class, "BarCode", false, "BarCode");
        public final static Property TakeRate = new Property(27, double.class, "TakeRate", false, "TakeRate");
        public final static Property GatherType = new Property(28, String.class, "GatherType", false, "GatherType");
        public final static Property FNoPromotion = new Property(29, String.class, "FNoPromotion", false, "FNoPromotion");
        public final static Property ProdName = new Property(30, String.class, "ProdName", false, "ProdName");
        public final static Property IsDel = new Property(31, String.class, "IsDel", false, "IsDel");
        public final static Property OperRange = new Property(32, String.class, "OperRange", false, "OperRange");
        public final static Property LLimit = new Property(33, double.class, "LLimit", false, "LLimit");
        public final static Property FNoSale = new Property(34, String.class, "FNoSale", false, "FNoSale");
        public final static Property IsIntCount = new Property(35, String.class, "IsIntCount", false, "IsIntCount");
        public final static Property VipPrice2 = new Property(36, double.class, "VipPrice2", false, "VipPrice2");
        public final static Property VipPrice3 = new Property(37, double.class, "VipPrice3", false, "VipPrice3");
        /**
         * The Java property name is "Pid" but the column name is "PID". The column string must
         * match the unique index IDX_Product_PID, so two entities with the same Pid cannot both be
         * inserted.
         */
        public final static Property Pid = new Property(38, int.class, "Pid", false, "PID");
        public final static Property AidCode = new Property(39, String.class, "AidCode", false, "AidCode");
        /**
         * ProdCode, at ordinal 40, leads the composite index. SQLite can use that index for
         * filters on ProdCode, or on ProdCode with BarCode, but not for filters on BarCode or
         * AidCode alone.
         */
        public final static Property ProdCode = new Property(40, String.class, "ProdCode", false, "ProdCode");
        public final static Property VipPrice1 = new Property(41, double.class, "VipPrice1", false, "VipPrice1");
        public final static Property TakeType = new Property(42, String.class, "TakeType", false, "TakeType");
        public final static Property StdOPrice = new Property(43, double.class, "StdOPrice", false, "StdOPrice");
        public final static Property HLimit = new Property(44, double.class, "HLimit", false, "HLimit");
        public final static Property StdOutOPrice = new Property(45, double.class, "StdOutOPrice", false, "StdOutOPrice");
        public final static Property HighPrice = new Property(46, double.class, "HighPrice", false, "HighPrice");
        public final static Property OTax = new Property(47, double.class, "OTax", false, "OTax");
        public final static Property PUnit = new Property(48, String.class, "PUnit", false, "PUnit");
        public final static Property Spec = new Property(49, String.class, "Spec", false, "Spec");
        public final static Property ProdAdr = new Property(50, String.class, "ProdAdr", false, "ProdAdr");
        public final static Property STax = new Property(51, double.class, "STax", false, "STax");
        /**
         * FUseSalePrice, at ordinal 52, is the last property. With 53 columns, the highest bind
         * index is 53 and the highest cursor column read is offset + 52.
         */
        public final static Property FUseSalePrice = new Property(52, String.class, "FUseSalePrice", false, "FUseSalePrice");

    }

    /**
     * The DaoConfig carries the table's column metadata, and the PosDaoSession is the session this
     * DAO belongs to. The constructor sets up nothing beyond what the superclass does.
     */
    public ProductBeanDao(DaoConfig config, PosDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes before the table name and before both index names. With ifNotExists
        // true, calling this on an existing schema leaves all three objects untouched. With false,
        // any object that already exists makes its CREATE statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns for primitive properties are declared NOT NULL, and String columns are left
        // nullable. This pairs with bindValues, which always binds primitives and skips null
        // strings so they are stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"Product\" (" +
                "\"SaleType\" TEXT," + // 0: saleType
                "\"PriceFlag\" TEXT," + // 1: priceFlag
                "\"BrandCode\" TEXT," + // 2: brandCode
                "\"FNoYH\" TEXT," + // 3: fNoYH
                "\"ShortName\" TEXT," + // 4: shortName
                "\"Unit\" TEXT," + // 5: unit
                "\"ProdMemo2\" TEXT," + // 6: prodMemo2
                "\"PicInfo\" INTEGER NOT NULL ," + // 7: picInfo
                "\"ProdMemo1\" TEXT," + // 8: prodMemo1
                "\"ProdMemo3\" TEXT," + // 9: prodMemo3
                "\"OtherCode\" TEXT," + // 10: otherCode
                "\"StdPrice\" REAL NOT NULL ," + // 11: stdPrice
                "\"WPrice\" REAL NOT NULL ," + // 12: wPrice
                "\"FNoTH\" TEXT," + // 13: fNoTH
                "\"ProdMemo\" TEXT," + // 14: prodMemo
                "\"ProdType\" TEXT," + // 15: prodType
                "\"SuppCode\" TEXT," + // 16: suppCode
                "\"LowPrice\" REAL NOT NULL ," + // 17: lowPrice
                "\"FNoCG\" TEXT," + // 18: fNoCG
                "\"PUnitAmt\" REAL NOT NULL ," + // 19: pUnitAmt
                "\"SeasonCode\" TEXT," + // 20: seasonCode
                "\"DepCode\" TEXT," + // 21: depCode
                "\"FNoCD\" TEXT," + // 22: fNoCD
                "\"BoxCode\" TEXT," + // 23: boxCode
                "\"GatherRate\" REAL NOT NULL ," + // 24: gatherRate
                "\"BestKC\" REAL NOT NULL ," + // 25: bestKc
                "\"BarCode\" TEXT," + // 26: BarCode
                "\"TakeRate\" REAL NOT NULL ," + // 27: TakeRate
                "\"GatherType\" TEXT," + // 28: GatherType
                "\"FNoPromotion\" TEXT," + // 29: FNoPromotion
                "\"ProdName\" TEXT," + // 30: ProdName
                "\"IsDel\" TEXT," + // 31: IsDel
                "\"OperRange\" TEXT," + // 32: OperRange
                "\"LLimit\" REAL NOT NULL ," + // 33: LLimit
                "\"FNoSale\" TEXT," + // 34: FNoSale
                "\"IsIntCount\" TEXT," + // 35: IsIntCount
                "\"VipPrice2\" REAL NOT NULL ," + // 36: VipPrice2
                "\"VipPrice3\" REAL NOT NULL ," + // 37: VipPrice3
                "\"PID\" INTEGER NOT NULL ," + // 38: Pid
                "\"AidCode\" TEXT," + // 39: AidCode
                "\"ProdCode\" TEXT," + // 40: ProdCode
                "\"VipPrice1\" REAL NOT NULL ," + // 41: VipPrice1
                "\"TakeType\" TEXT," + // 42: TakeType
                "\"StdOPrice\" REAL NOT NULL ," + // 43: StdOPrice
                "\"HLimit\" REAL NOT NULL ," + // 44: HLimit
                "\"StdOutOPrice\" REAL NOT NULL ," + // 45: StdOutOPrice
                "\"HighPrice\" REAL NOT NULL ," + // 46: HighPrice
                "\"OTax\" REAL NOT NULL ," + // 47: OTax
                "\"PUnit\" TEXT," + // 48: PUnit
                "\"Spec\" TEXT," + // 49: Spec
                "\"ProdAdr\" TEXT," + // 50: ProdAdr
                "\"STax\" REAL NOT NULL ," + // 51: STax
                "\"FUseSalePrice\" TEXT);"); // 52: FUseSalePrice
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_Product_PID ON \"Product\"" +
                " (\"PID\" ASC);");
        // This index is not unique, so several rows may share the same ProdCode, BarCode and
        // AidCode combination. Only PID is forced to be distinct.
        db.execSQL("CREATE INDEX " + constraint + "IDX_Product_ProdCode_BarCode_AidCode ON \"Product\"" +
                " (\"ProdCode\" ASC,\"BarCode\" ASC,\"AidCode\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS lets the call succeed when the table was never created. SQLite removes a
        // table's indexes together with the table, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Product\"";
        db.execSQL(sql);
    }


    /**
     * This overload binds through Android's SQLiteStatement. The DatabaseStatement overload below
     * performs identical bindings, and the two must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductBean entity) {
        // Clearing comes first because a prepared statement can be reused for several entities. A
        // null String field is skipped rather than bound, so without the clear it would keep the
        // previous entity's value instead of being written as NULL.
        stmt.clearBindings();

        String saleType = entity.getSaleType();
        if (saleType != null) {
            // The bind index is ordinal + 1 because SQLite bind parameters count from 1, while
            // Property ordinals and cursor offsets count from 0.
            stmt.bindString(1, saleType);
        }

        String priceFlag = entity.getPriceFlag();
        if (priceFlag != null) {
            stmt.bindString(2, priceFlag);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(3, brandCode);
        }

        String fNoYH = entity.getFNoYH();
        if (fNoYH != null) {
            stmt.bindString(4, fNoYH);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(5, shortName);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }

        String prodMemo2 = entity.getProdMemo2();
        if (prodMemo2 != null) {
            stmt.bindString(7, prodMemo2);
        }
        // The int picInfo widens to long for bindLong. A primitive cannot be null, so no check is
        // needed.
        stmt.bindLong(8, entity.getPicInfo());

        String prodMemo1 = entity.getProdMemo1();
        if (prodMemo1 != null) {
            stmt.bindString(9, prodMemo1);
        }

        String prodMemo3 = entity.getProdMemo3();
        if (prodMemo3 != null) {
            stmt.bindString(10, prodMemo3);
        }

        String otherCode = entity.getOtherCode();
        if (otherCode != null) {
            stmt.bindString(11, otherCode);
        }
        // StdPrice and WPrice are ordinals 11 and 12, so they bind at 12 and 13, directly after
        // the last of the first run of strings at 11.
        stmt.bindDouble(12, entity.getStdPrice());
        stmt.bindDouble(13, entity.getWPrice());

        String fNoTH = entity.getFNoTH();
        if (fNoTH != null) {
            stmt.bindString(14, fNoTH);
        }

        String prodMemo = entity.getProdMemo();
        if (prodMemo != null) {
            stmt.bindString(15, prodMemo);
        }

        String prodType = entity.getProdType();
        if (prodType != null) {
            stmt.bindString(16, prodType);
        }

        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(17, suppCode);
        }
        // Primitive and String columns interleave, so bind indexes cannot be found by counting
        // only strings or only doubles. LowPrice, for example, is ordinal 17 and binds at 18.
        stmt.bindDouble(18, entity.getLowPrice());

        String fNoCG = entity.getFNoCG();
        if (fNoCG != null) {
            stmt.bindString(19, fNoCG);
        }
        stmt.bindDouble(20, entity.getPUnitAmt());

        String seasonCode = entity.getSeasonCode();
        if (seasonCode != null) {
            stmt.bindString(21, seasonCode);
        }

        String depCode = entity.getDepCode();
        if (depCode != null) {
            stmt.bindString(22, depCode);
        }

        String fNoCD = entity.getFNoCD();
        if (fNoCD != null) {
            stmt.bindString(23, fNoCD);
        }

        String boxCode = entity.getBoxCode();
        if (boxCode != null) {
            stmt.bindString(24, boxCode);
        }
        stmt.bindDouble(25, entity.getGatherRate());
        // getBestKC feeds column 26, which createTable names BestKC. A getter swapped with its
        // neighbour at 25 would still compile and would store GatherRate in BestKC.
        stmt.bindDouble(26, entity.getBestKC());

        // From here the locals carry a Value suffix, but the rule is unchanged: BarCode is ordinal
        // 26 and binds at 27.
        String barCodeValue = entity.getBarCode();
        if (barCodeValue != null) {
            stmt.bindString(27, barCodeValue);
        }
        stmt.bindDouble(28, entity.getTakeRate());

        String gatherTypeValue = entity.getGatherType();
        if (gatherTypeValue != null) {
            stmt.bindString(29, gatherTypeValue);
        }

        String fNoPromotionValue = entity.getFNoPromotion();
        if (fNoPromotionValue != null) {
            stmt.bindString(30, fNoPromotionValue);
        }

        String prodNameValue = entity.getProdName();
        if (prodNameValue != null) {
            stmt.bindString(31, prodNameValue);
        }

        String isDelValue = entity.getIsDel();
        if (isDelValue != null) {
            stmt.bindString(32, isDelValue);
        }

        String operRangeValue = entity.getOperRange();
        if (operRangeValue != null) {
            stmt.bindString(33, operRangeValue);
        }
        // LLimit binds at 34, which is ordinal 33. The doubles HLimit at 45 and LLimit share a
        // similar name but sit in different positions.
        stmt.bindDouble(34, entity.getLLimit());

        String fNoSaleValue = entity.getFNoSale();
        if (fNoSaleValue != null) {
            stmt.bindString(35, fNoSaleValue);
        }

        String isIntCountValue = entity.getIsIntCount();
        if (isIntCountValue != null) {
            stmt.bindString(36, isIntCountValue);
        }
        stmt.bindDouble(37, entity.getVipPrice2());
        stmt.bindDouble(38, entity.getVipPrice3());
        // Pid binds at 39 into the PID column. A value already present in the table makes the
        // insert fail on the unique index.
        stmt.bindLong(39, entity.getPid());

        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(40, aidCode);
        }

        String prodCode = entity.getProdCode();
        if (prodCode != null) {
            stmt.bindString(41, prodCode);
        }
        // VipPrice1 binds at 42, after VipPrice2 at 37 and VipPrice3 at 38. This follows the
        // ordinal order, not the numbering in the names.
        stmt.bindDouble(42, entity.getVipPrice1());

        String takeType = entity.getTakeType();
        if (takeType != null) {
            stmt.bindString(43, takeType);
        }
        stmt.bindDouble(44, entity.getStdOPrice());
        stmt.bindDouble(45, entity.getHLimit());
        stmt.bindDouble(46, entity.getStdOutOPrice());
        stmt.bindDouble(47, entity.getHighPrice());
        // Five doubles bind back to back at 44 through 48: StdOPrice, HLimit, StdOutOPrice,
        // HighPrice and OTax. They match ordinals 43 to 47.
        stmt.bindDouble(48, entity.getOTax());

        String pUnit = entity.getPUnit();
        if (pUnit != null) {
            stmt.bindString(49, pUnit);
        }

        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(50, spec);
        }

        String prodAdr = entity.getProdAdr();
        if (prodAdr != null) {
            stmt.bindString(51, prodAdr);
        }
        stmt.bindDouble(52, entity.getSTax());

        String fUseSalePrice = entity.getFUseSalePrice();
        if (fUseSalePrice != null) {
            // Index 53 is the last parameter, so the statement this binds into must have exactly
            // 53 placeholders in table column order.
            stmt.bindString(53, fUseSalePrice);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key is read and null is returned for every row.
        return null;
    }

    /** @inheritdoc */
    @Override
    public ProductBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 53 column values to the ProductBean constructor in
        // ordinal order. offset is the cursor index of this table's first column. For example,
        // with offset 5, Pid is read from cursor column 43.
        ProductBean entity = new ProductBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // saleType
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // priceFlag
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brandCode
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fNoYH
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shortName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unit
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prodMemo2
                cursor.getInt(offset + 7), // picInfo
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // prodMemo1
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // prodMemo3
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // otherCode
                cursor.getDouble(offset + 11), // stdPrice
                cursor.getDouble(offset + 12), // wPrice
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fNoTH
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // prodMemo
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // prodType
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // suppCode
                cursor.getDouble(offset + 17), // lowPrice
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // fNoCG
                cursor.getDouble(offset + 19), // pUnitAmt
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // seasonCode
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // depCode
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // fNoCD
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // boxCode
                cursor.getDouble(offset + 24), // gatherRate
                cursor.getDouble(offset + 25), // bestKc
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // BarCode
                cursor.getDouble(offset + 27), // TakeRate
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // GatherType
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // FNoPromotion
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // ProdName
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // IsDel
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // OperRange
                cursor.getDouble(offset + 33), // LLimit
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // FNoSale
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // IsIntCount
                cursor.getDouble(offset + 36), // VipPrice2
                cursor.getDouble(offset + 37), // VipPrice3
                cursor.getInt(offset + 38), // Pid
                cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // AidCode
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // ProdCode
                cursor.getDouble(offset + 41), // VipPrice1
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // TakeType
                cursor.getDouble(offset + 43), // StdOPrice
                cursor.getDouble(offset + 44), // HLimit
                cursor.getDouble(offset + 45), // StdOutOPrice
                cursor.getDouble(offset + 46), // HighPrice
                cursor.getDouble(offset + 47), // OTax
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // PUnit
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // Spec
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // ProdAdr
                cursor.getDouble(offset + 51), // STax
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // FUseSalePrice
        );
        // Argument order must match the constructor's parameter order. Swapping two String or two
        // double arguments would compile and silently mix up fields.
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductBean entity, int offset) {
        // Refills an existing entity in place with the same offsets as the constructor path. Any
        // column change made there must be repeated here.
        entity.setSaleType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPriceFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrandCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFNoYH(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShortName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnit(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProdMemo2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Primitive setters get getInt or getDouble directly. String setters receive null when the
        // column is NULL, so a NULL string is never turned into an empty one.
        entity.setPicInfo(cursor.getInt(offset + 7));
        entity.setProdMemo1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProdMemo3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOtherCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStdPrice(cursor.getDouble(offset + 11));
        entity.setWPrice(cursor.getDouble(offset + 12));
        entity.setFNoTH(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setProdMemo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProdType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSuppCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLowPrice(cursor.getDouble(offset + 17));
        entity.setFNoCG(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPUnitAmt(cursor.getDouble(offset + 19));
        entity.setSeasonCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDepCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setFNoCD(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBoxCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGatherRate(cursor.getDouble(offset + 24));
        entity.setBestKC(cursor.getDouble(offset + 25));
        entity.setBarCode(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTakeRate(cursor.getDouble(offset + 27));
        entity.setGatherType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFNoPromotion(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setProdName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsDel(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setOperRange(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setLLimit(cursor.getDouble(offset + 33));
        entity.setFNoSale(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsIntCount(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setVipPrice2(cursor.getDouble(offset + 36));
        entity.setVipPrice3(cursor.getDouble(offset + 37));
        // PID is read at offset + 38 with getInt, matching the int Pid property and the INTEGER
        // NOT NULL column.
        entity.setPid(cursor.getInt(offset + 38));
        entity.setAidCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setProdCode(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setVipPrice1(cursor.getDouble(offset + 41));
        entity.setTakeType(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setStdOPrice(cursor.getDouble(offset + 43));
        entity.setHLimit(cursor.getDouble(offset + 44));
        entity.setStdOutOPrice(cursor.getDouble(offset + 45));
        entity.setHighPrice(cursor.getDouble(offset + 46));
        entity.setOTax(cursor.getDouble(offset + 47));
        entity.setPUnit(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setSpec(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setProdAdr(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setSTax(cursor.getDouble(offset + 51));
        // This last setter reads offset + 52. One column more would need offset + 53 here and in
        // the constructor path.
        entity.setFUseSalePrice(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
    }

    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(ProductBean entity, long rowId) {
        // With no key column, there is nothing to copy back into the entity after an insert, so
        // rowId is ignored and null is returned.
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(ProductBean entity) {
        // Returns null for every entity, so greenDAO has no per-entity key value to locate or
        // track a row by.
        return null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type may be updated through this DAO rather than treated
        // as read-only.
        return true;
    }

    /**
     * This overload binds through greenDAO's own DatabaseStatement type. It mirrors the
     * SQLiteStatement overload above index for index, so the two must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductBean entity) {
        // The bindings are cleared for the same reason as above: a skipped null String must reach
        // the database as NULL, not as a value left over from an earlier entity.
        stmt.clearBindings();

        String saleType = entity.getSaleType();
        if (saleType != null) {
            stmt.bindString(1, saleType);
        }

        String priceFlag = entity.getPriceFlag();
        if (priceFlag != null) {
            stmt.bindString(2, priceFlag);
        }

        String brandCode = entity.getBrandCode();
        if (brandCode != null) {
            stmt.bindString(3, brandCode);
        }

        String fNoYH = entity.getFNoYH();
        if (fNoYH != null) {
            stmt.bindString(4, fNoYH);
        }

        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(5, shortName);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(6, unit);
        }

        String prodMemo2 = entity.getProdMemo2();
        if (prodMemo2 != null) {
            stmt.bindString(7, prodMemo2);
        }
        // PicInfo binds at 8 as a long, exactly as in the other overload.
        stmt.bindLong(8, entity.getPicInfo());

        String prodMemo1 = entity.getProdMemo1();
        if (prodMemo1 != null) {
            stmt.bindString(9, prodMemo1);
        }

        String prodMemo3 = entity.getProdMemo3();
        if (prodMemo3 != null) {
            stmt.bindString(10, prodMemo3);
        }

        String otherCode = entity.getOtherCode();
        if (otherCode != null) {
            stmt.bindString(11, otherCode);
        }
        stmt.bindDouble(12, entity.getStdPrice());
        stmt.bindDouble(13, entity.getWPrice());

        String fNoTH = entity.getFNoTH();
        if (fNoTH != null) {
            stmt.bindString(14, fNoTH);
        }

        String prodMemo = entity.getProdMemo();
        if (prodMemo != null) {
            stmt.bindString(15, prodMemo);
        }

        String prodType = entity.getProdType();
        if (prodType != null) {
            stmt.bindString(16, prodType);
        }

        String suppCode = entity.getSuppCode();
        if (suppCode != null) {
            stmt.bindString(17, suppCode);
        }
        stmt.bindDouble(18, entity.getLowPrice());

        String fNoCG = entity.getFNoCG();
        if (fNoCG != null) {
            stmt.bindString(19, fNoCG);
        }
        stmt.bindDouble(20, entity.getPUnitAmt());

        String seasonCode = entity.getSeasonCode();
        if (seasonCode != null) {
            stmt.bindString(21, seasonCode);
        }

        String depCode = entity.getDepCode();
        if (depCode != null) {
            stmt.bindString(22, depCode);
        }

        String fNoCD = entity.getFNoCD();
        if (fNoCD != null) {
            stmt.bindString(23, fNoCD);
        }

        String boxCode = entity.getBoxCode();
        if (boxCode != null) {
            stmt.bindString(24, boxCode);
        }
        stmt.bindDouble(25, entity.getGatherRate());
        // BestKC binds at 26 and BarCode at 27, which keeps the ordinal + 1 rule intact across the
        // change in local naming.
        stmt.bindDouble(26, entity.getBestKC());

        String barCodeValue = entity.getBarCode();
        if (barCodeValue != null) {
            stmt.bindString(27, barCodeValue);
        }
        stmt.bindDouble(28, entity.getTakeRate());

        String gatherTypeValue = entity.getGatherType();
        if (gatherTypeValue != null) {
            stmt.bindString(29, gatherTypeValue);
        }

        String fNoPromotionValue = entity.getFNoPromotion();
        if (fNoPromotionValue != null) {
            stmt.bindString(30, fNoPromotionValue);
        }

        String prodNameValue = entity.getProdName();
        if (prodNameValue != null) {
            stmt.bindString(31, prodNameValue);
        }

        String isDelValue = entity.getIsDel();
        if (isDelValue != null) {
            stmt.bindString(32, isDelValue);
        }

        String operRangeValue = entity.getOperRange();
        if (operRangeValue != null) {
            stmt.bindString(33, operRangeValue);
        }
        stmt.bindDouble(34, entity.getLLimit());

        String fNoSaleValue = entity.getFNoSale();
        if (fNoSaleValue != null) {
            stmt.bindString(35, fNoSaleValue);
        }

        String isIntCountValue = entity.getIsIntCount();
        if (isIntCountValue != null) {
            stmt.bindString(36, isIntCountValue);
        }
        stmt.bindDouble(37, entity.getVipPrice2());
        stmt.bindDouble(38, entity.getVipPrice3());
        // Pid binds at 39, where the unique PID index applies to inserts made through this
        // overload too.
        stmt.bindLong(39, entity.getPid());

        String aidCode = entity.getAidCode();
        if (aidCode != null) {
            stmt.bindString(40, aidCode);
        }

        String prodCode = entity.getProdCode();
        if (prodCode != null) {
            stmt.bindString(41, prodCode);
        }
        stmt.bindDouble(42, entity.getVipPrice1());

        String takeType = entity.getTakeType();
        if (takeType != null) {
            stmt.bindString(43, takeType);
        }
        stmt.bindDouble(44, entity.getStdOPrice());
        stmt.bindDouble(45, entity.getHLimit());
        stmt.bindDouble(46, entity.getStdOutOPrice());
        stmt.bindDouble(47, entity.getHighPrice());
        stmt.bindDouble(48, entity.getOTax());

        String pUnit = entity.getPUnit();
        if (pUnit != null) {
            stmt.bindString(49, pUnit);
        }

        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(50, spec);
        }

        String prodAdr = entity.getProdAdr();
        if (prodAdr != null) {
            stmt.bindString(51, prodAdr);
        }
        // STax binds at 52 as ordinal 51, directly before the final String column.
        stmt.bindDouble(52, entity.getSTax());

        String fUseSalePrice = entity.getFUseSalePrice();
        if (fUseSalePrice != null) {
            // The final bind at 53 closes the parameter list, and its count and order must equal
            // those of the SQLiteStatement overload.
            stmt.bindString(53, fUseSalePrice);
        }
    }
}
