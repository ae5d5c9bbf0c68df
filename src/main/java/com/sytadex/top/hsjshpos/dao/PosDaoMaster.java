/*
 * Keeps the database schema in one place: the same list of generated DAO classes is used to create
 * tables, drop tables and register DAO configurations, so a new entity has to be added to all
 * three lists and to PosDaoSession. The open helpers connect table creation to the Android SQLite
 * open lifecycle. The master then wraps an opened database, fills a shared config map in its
 * constructor, and passes that map to each session it creates.
 */
package com.sytadex.top.hsjshpos.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class PosDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version and to the base master. Raising it makes
     * Android call onUpgrade on files stored with a lower value; for example, a stored version 1
     * against a new value 2 runs DevOpenHelper.onUpgrade(db, 1, 2).
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO issues its own CREATE TABLE. With ifNotExists false the statement has no IF NOT
        // EXISTS clause, so a table that already exists makes the call throw, and the exception
        // stops the calls after it.
        DefPrnFmtBeanDao.createTable(db, ifNotExists);
        DetailBeanDao.createTable(db, ifNotExists);
        DeviceBeanDao.createTable(db, ifNotExists);
        KeyDefBeanDao.createTable(db, ifNotExists);
        KGtoptBeanDao.createTable(db, ifNotExists);
        KGtuserBeanDao.createTable(db, ifNotExists);
        MBarCodeBeanDao.createTable(db, ifNotExists);
        PayInfoBeanDao.createTable(db, ifNotExists);
        PosOptBeanDao.createTable(db, ifNotExists);
        ProductBeanDao.createTable(db, ifNotExists);
        SumBeanDao.createTable(db, ifNotExists);
        TDscBrandBeanDao.createTable(db, ifNotExists);
        TDscConditionBeanDao.createTable(db, ifNotExists);
        TDscCustBeanDao.createTable(db, ifNotExists);
        TDscDepBeanDao.createTable(db, ifNotExists);
        TDscExceptBeanDao.createTable(db, ifNotExists);
        TDscGroupPriceBeanDao.createTable(db, ifNotExists);
        TdscheadBeanDao.createTable(db, ifNotExists);
        TDscPlanBeanDao.createTable(db, ifNotExists);
        TDscPresentBeanDao.createTable(db, ifNotExists);
        TDscProdBeanDao.createTable(db, ifNotExists);
        TDscSetBeanDao.createTable(db, ifNotExists);
        TDscShopBeanDao.createTable(db, ifNotExists);
        TDscSuppBeanDao.createTable(db, ifNotExists);
        TPosItemBeanDao.createTable(db, ifNotExists);
        TRoleRightBeanDao.createTable(db, ifNotExists);
        TShopItemBeanDao.createTable(db, ifNotExists);
        TUserRoleBeanDao.createTable(db, ifNotExists);
        TUserShopBeanDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true each DROP gets IF EXISTS, so a table missing from the file is skipped
        // instead of throwing.
        DefPrnFmtBeanDao.dropTable(db, ifExists);
        DetailBeanDao.dropTable(db, ifExists);
        DeviceBeanDao.dropTable(db, ifExists);
        KeyDefBeanDao.dropTable(db, ifExists);
        KGtoptBeanDao.dropTable(db, ifExists);
        KGtuserBeanDao.dropTable(db, ifExists);
        MBarCodeBeanDao.dropTable(db, ifExists);
        PayInfoBeanDao.dropTable(db, ifExists);
        PosOptBeanDao.dropTable(db, ifExists);
        ProductBeanDao.dropTable(db, ifExists);
        SumBeanDao.dropTable(db, ifExists);
        TDscBrandBeanDao.dropTable(db, ifExists);
        TDscConditionBeanDao.dropTable(db, ifExists);
        TDscCustBeanDao.dropTable(db, ifExists);
        TDscDepBeanDao.dropTable(db, ifExists);
        TDscExceptBeanDao.dropTable(db, ifExists);
        TDscGroupPriceBeanDao.dropTable(db, ifExists);
        TdscheadBeanDao.dropTable(db, ifExists);
        TDscPlanBeanDao.dropTable(db, ifExists);
        TDscPresentBeanDao.dropTable(db, ifExists);
        TDscProdBeanDao.dropTable(db, ifExists);
        TDscSetBeanDao.dropTable(db, ifExists);
        TDscShopBeanDao.dropTable(db, ifExists);
        TDscSuppBeanDao.dropTable(db, ifExists);
        TPosItemBeanDao.dropTable(db, ifExists);
        TRoleRightBeanDao.dropTable(db, ifExists);
        TShopItemBeanDao.dropTable(db, ifExists);
        TUserRoleBeanDao.dropTable(db, ifExists);
        TUserShopBeanDao.dropTable(db, ifExists);
    }

    /**
     * Abstract, so it is used through a subclass such as DevOpenHelper, which adds the upgrade
     * step. The constructor fixes the version to SCHEMA_VERSION so the file is always opened at
     * the schema the DAOs describe.
     */
    public static abstract class PosOpenHelper extends DatabaseOpenHelper {
        public PosOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Android calls onCreate only for a file with no stored version, so creating without
            // IF NOT EXISTS is expected to find no tables. onUpgrade reuses this method after it
            // has dropped everything.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade and recreates them empty.
     */
    public static class DevOpenHelper extends PosOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops before recreating because onCreate runs CREATE without IF NOT EXISTS and would
            // fail on tables still present. Every row in every listed table is lost on any version
            // raise.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public PosDaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in the greenDAO Database interface and delegates, so both
        // constructors register the same DAO classes.
        this(new StandardDatabase(db));
    }

    public PosDaoMaster(Database db) {
        // Each registerDaoClass builds a DaoConfig for that DAO and stores it in daoConfigMap
        // keyed by the DAO class. PosDaoSession looks up each of these keys, and a class left out
        // here gives it a null config to clone.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DefPrnFmtBeanDao.class);
        registerDaoClass(DetailBeanDao.class);
        registerDaoClass(DeviceBeanDao.class);
        registerDaoClass(KeyDefBeanDao.class);
        registerDaoClass(KGtoptBeanDao.class);
        registerDaoClass(KGtuserBeanDao.class);
        registerDaoClass(MBarCodeBeanDao.class);
        registerDaoClass(PayInfoBeanDao.class);
        registerDaoClass(PosOptBeanDao.class);
        registerDaoClass(ProductBeanDao.class);
        registerDaoClass(SumBeanDao.class);
        registerDaoClass(TDscBrandBeanDao.class);
        registerDaoClass(TDscConditionBeanDao.class);
        registerDaoClass(TDscCustBeanDao.class);
        registerDaoClass(TDscDepBeanDao.class);
        registerDaoClass(TDscExceptBeanDao.class);
        registerDaoClass(TDscGroupPriceBeanDao.class);
        registerDaoClass(TdscheadBeanDao.class);
        registerDaoClass(TDscPlanBeanDao.class);
        registerDaoClass(TDscPresentBeanDao.class);
        registerDaoClass(TDscProdBeanDao.class);
        registerDaoClass(TDscSetBeanDao.class);
        registerDaoClass(TDscShopBeanDao.class);
        registerDaoClass(TDscSuppBeanDao.class);
        registerDaoClass(TPosItemBeanDao.class);
        registerDaoClass(TRoleRightBeanDao.class);
        registerDaoClass(TShopItemBeanDao.class);
        registerDaoClass(TUserRoleBeanDao.class);
        registerDaoClass(TUserShopBeanDao.class);
    }

    @Override
    public PosDaoSession newSession() {
        // Defaults to the Session identity scope, so within one session a row loaded twice by the
        // same key maps to one cached entity object.
        return new PosDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public PosDaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope; for example, IdentityScopeType.None makes every load
        // build a fresh entity object.
        return new PosDaoSession(db, type, daoConfigMap);
    }

    public PosDaoSession createSession() {
        // Delegates to newSession(), so the session gets the default Session scope.
        return newSession();
    }

}
