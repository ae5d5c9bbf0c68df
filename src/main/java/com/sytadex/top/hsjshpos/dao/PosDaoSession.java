/*
 * Gathers one DAO per entity table over a single database connection and gives callers typed
 * access to them. The constructor takes the master's shared config map and clones each entry, then
 * gives the clone this session's identity scope. It builds each DAO on its own clone with this
 * session as owner, and finally maps each entity class to its DAO. The DAOs are created once per
 * session and kept in final fields, so their entity caches live as long as the session. Getters
 * hand some of them out directly, while the entity-class mapping serves generic calls made through
 * the base session.
 */
package com.sytadex.top.hsjshpos.dao;

import com.sytadex.top.hsjshpos.bean.db.DefPrnFmtBean;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.DeviceBean;
import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;
import com.sytadex.top.hsjshpos.bean.db.KGtuserBean;
import com.sytadex.top.hsjshpos.bean.db.KeyDefBean;
import com.sytadex.top.hsjshpos.bean.db.MBarCodeBean;
import com.sytadex.top.hsjshpos.bean.db.PayInfoBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
import com.sytadex.top.hsjshpos.bean.db.ProductBean;
import com.sytadex.top.hsjshpos.bean.db.SumBean;
import com.sytadex.top.hsjshpos.bean.db.TDscBrandBean;
import com.sytadex.top.hsjshpos.bean.db.TDscConditionBean;
import com.sytadex.top.hsjshpos.bean.db.TDscCustBean;
import com.sytadex.top.hsjshpos.bean.db.TDscDepBean;
import com.sytadex.top.hsjshpos.bean.db.TDscExceptBean;
import com.sytadex.top.hsjshpos.bean.db.TDscGroupPriceBean;
import com.sytadex.top.hsjshpos.bean.db.TDscPlanBean;
import com.sytadex.top.hsjshpos.bean.db.TDscPresentBean;
import com.sytadex.top.hsjshpos.bean.db.TDscProdBean;
import com.sytadex.top.hsjshpos.bean.db.TDscSetBean;
import com.sytadex.top.hsjshpos.bean.db.TDscShopBean;
import com.sytadex.top.hsjshpos.bean.db.TDscSuppBean;
import com.sytadex.top.hsjshpos.bean.db.TPosItemBean;
import com.sytadex.top.hsjshpos.bean.db.TRoleRightBean;
import com.sytadex.top.hsjshpos.bean.db.TShopItemBean;
import com.sytadex.top.hsjshpos.bean.db.TUserRoleBean;
import com.sytadex.top.hsjshpos.bean.db.TUserShopBean;
import com.sytadex.top.hsjshpos.bean.db.TdscheadBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one config field and one DAO field per entity. Adding an entity means a config field, a
 * DAO field, a clone-and-scope pair, a DAO construction and a registerDao call, plus the matching
 * entries in PosDaoMaster.
 */
public class PosDaoSession extends AbstractDaoSession {


    /**
     * Per-session copies of the master's configs, each carrying this session's identity scope, so
     * entity caches are not shared with other sessions.
     */
    private final DaoConfig defPrnFmtConfig;

    private final DaoConfig detailConfig;

    private final DaoConfig deviceConfig;

    private final DaoConfig keyDefConfig;

    private final DaoConfig kGtoptConfig;

    private final DaoConfig kGtuserConfig;

    private final DaoConfig mBarCodeConfig;

    private final DaoConfig payInfoConfig;

    private final DaoConfig posOptConfig;

    private final DaoConfig productConfig;

    private final DaoConfig sumConfig;

    private final DaoConfig tDscBrandConfig;

    private final DaoConfig tDscConditionConfig;

    private final DaoConfig tDscCustConfig;

    private final DaoConfig tDscDepConfig;

    private final DaoConfig tDscExceptConfig;

    private final DaoConfig tDscGroupPriceConfig;

    private final DaoConfig tdscheadConfig;

    private final DaoConfig tDscPlanConfig;

    private final DaoConfig tDscPresentConfig;

    private final DaoConfig tDscProdConfig;

    private final DaoConfig tDscSetConfig;

    private final DaoConfig tDscShopConfig;

    private final DaoConfig tDscSuppConfig;

    private final DaoConfig tPosItemConfig;

    private final DaoConfig tRoleRightConfig;

    private final DaoConfig tShopItemConfig;

    private final DaoConfig tUserRoleConfig;

    private final DaoConfig tUserShopConfig;

    /**
     * DAOs built from the cloned configs above; each reads table metadata from its config and
     * caches entities in that config's identity scope.
     */
    private final DefPrnFmtBeanDao defPrnFmtDao;

    private final DetailBeanDao detailDao;

    private final DeviceBeanDao deviceDao;

    private final KeyDefBeanDao keyDefDao;

    private final KGtoptBeanDao kGtoptDao;

    private final KGtuserBeanDao kGtuserDao;

    private final MBarCodeBeanDao mBarCodeDao;

    private final PayInfoBeanDao payInfoDao;

    private final PosOptBeanDao posOptDao;

    private final ProductBeanDao productDao;

    private final SumBeanDao sumDao;

    private final TDscBrandBeanDao tDscBrandDao;

    private final TDscConditionBeanDao tDscConditionDao;

    private final TDscCustBeanDao tDscCustDao;

    private final TDscDepBeanDao tDscDepDao;

    private final TDscExceptBeanDao tDscExceptDao;

    private final TDscGroupPriceBeanDao tDscGroupPriceDao;

    private final TdscheadBeanDao tdscheadDao;

    private final TDscPlanBeanDao tDscPlanDao;

    private final TDscPresentBeanDao tDscPresentDao;

    private final TDscProdBeanDao tDscProdDao;

    private final TDscSetBeanDao tDscSetDao;

    private final TDscShopBeanDao tDscShopDao;

    private final TDscSuppBeanDao tDscSuppDao;

    private final TPosItemBeanDao tPosItemDao;

    private final TRoleRightBeanDao tRoleRightDao;

    private final TShopItemBeanDao tShopItemDao;

    private final TUserRoleBeanDao tUserRoleDao;

    private final TUserShopBeanDao tUserShopDao;

    /**
     * Expects the map filled by the PosDaoMaster constructor, keyed by DAO class; the master's
     * newSession passes its own map here.
     */
    public PosDaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Stores the connection in the base session, which uses it for its transaction helpers
        // such as runInTx.
        super(db);

        // Clones before scoping because the map entry is shared by every session of the master;
        // scoping it directly would make sessions share one entity cache. get returns null for a
        // DAO class the master did not register, and clone then throws.
        defPrnFmtConfig = daoConfigMap.get(DefPrnFmtBeanDao.class).clone();
        // With Session this creates a fresh cache for the clone; with None the clone has no cache,
        // so each load builds a new object.
        defPrnFmtConfig.initIdentityScope(identityScopeType);

        detailConfig = daoConfigMap.get(DetailBeanDao.class).clone();
        detailConfig.initIdentityScope(identityScopeType);

        deviceConfig = daoConfigMap.get(DeviceBeanDao.class).clone();
        deviceConfig.initIdentityScope(identityScopeType);

        keyDefConfig = daoConfigMap.get(KeyDefBeanDao.class).clone();
        keyDefConfig.initIdentityScope(identityScopeType);

        kGtoptConfig = daoConfigMap.get(KGtoptBeanDao.class).clone();
        kGtoptConfig.initIdentityScope(identityScopeType);

        kGtuserConfig = daoConfigMap.get(KGtuserBeanDao.class).clone();
        kGtuserConfig.initIdentityScope(identityScopeType);

        mBarCodeConfig = daoConfigMap.get(MBarCodeBeanDao.class).clone();
        mBarCodeConfig.initIdentityScope(identityScopeType);

        payInfoConfig = daoConfigMap.get(PayInfoBeanDao.class).clone();
        payInfoConfig.initIdentityScope(identityScopeType);

        posOptConfig = daoConfigMap.get(PosOptBeanDao.class).clone();
        posOptConfig.initIdentityScope(identityScopeType);

        productConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productConfig.initIdentityScope(identityScopeType);

        sumConfig = daoConfigMap.get(SumBeanDao.class).clone();
        sumConfig.initIdentityScope(identityScopeType);

        // The same clone-then-scope pair repeats for each DAO class, and no pair depends on
        // another, so their order is free.
        tDscBrandConfig = daoConfigMap.get(TDscBrandBeanDao.class).clone();
        tDscBrandConfig.initIdentityScope(identityScopeType);

        tDscConditionConfig = daoConfigMap.get(TDscConditionBeanDao.class).clone();
        tDscConditionConfig.initIdentityScope(identityScopeType);

        tDscCustConfig = daoConfigMap.get(TDscCustBeanDao.class).clone();
        tDscCustConfig.initIdentityScope(identityScopeType);

        tDscDepConfig = daoConfigMap.get(TDscDepBeanDao.class).clone();
        tDscDepConfig.initIdentityScope(identityScopeType);

        tDscExceptConfig = daoConfigMap.get(TDscExceptBeanDao.class).clone();
        tDscExceptConfig.initIdentityScope(identityScopeType);

        tDscGroupPriceConfig = daoConfigMap.get(TDscGroupPriceBeanDao.class).clone();
        tDscGroupPriceConfig.initIdentityScope(identityScopeType);

        tdscheadConfig = daoConfigMap.get(TdscheadBeanDao.class).clone();
        tdscheadConfig.initIdentityScope(identityScopeType);

        tDscPlanConfig = daoConfigMap.get(TDscPlanBeanDao.class).clone();
        tDscPlanConfig.initIdentityScope(identityScopeType);

        tDscPresentConfig = daoConfigMap.get(TDscPresentBeanDao.class).clone();
        tDscPresentConfig.initIdentityScope(identityScopeType);

        tDscProdConfig = daoConfigMap.get(TDscProdBeanDao.class).clone();
        tDscProdConfig.initIdentityScope(identityScopeType);

        tDscSetConfig = daoConfigMap.get(TDscSetBeanDao.class).clone();
        tDscSetConfig.initIdentityScope(identityScopeType);

        tDscShopConfig = daoConfigMap.get(TDscShopBeanDao.class).clone();
        tDscShopConfig.initIdentityScope(identityScopeType);

        tDscSuppConfig = daoConfigMap.get(TDscSuppBeanDao.class).clone();
        tDscSuppConfig.initIdentityScope(identityScopeType);

        tPosItemConfig = daoConfigMap.get(TPosItemBeanDao.class).clone();
        tPosItemConfig.initIdentityScope(identityScopeType);

        tRoleRightConfig = daoConfigMap.get(TRoleRightBeanDao.class).clone();
        tRoleRightConfig.initIdentityScope(identityScopeType);

        tShopItemConfig = daoConfigMap.get(TShopItemBeanDao.class).clone();
        tShopItemConfig.initIdentityScope(identityScopeType);

        tUserRoleConfig = daoConfigMap.get(TUserRoleBeanDao.class).clone();
        tUserRoleConfig.initIdentityScope(identityScopeType);

        tUserShopConfig = daoConfigMap.get(TUserShopBeanDao.class).clone();
        tUserShopConfig.initIdentityScope(identityScopeType);

        // DAOs are built only after every config is scoped, because each DAO takes its config's
        // identity scope when it is constructed. Passing this links each DAO back to the session
        // that owns it.
        defPrnFmtDao = new DefPrnFmtBeanDao(defPrnFmtConfig, this);
        detailDao = new DetailBeanDao(detailConfig, this);
        deviceDao = new DeviceBeanDao(deviceConfig, this);
        keyDefDao = new KeyDefBeanDao(keyDefConfig, this);
        kGtoptDao = new KGtoptBeanDao(kGtoptConfig, this);
        kGtuserDao = new KGtuserBeanDao(kGtuserConfig, this);
        mBarCodeDao = new MBarCodeBeanDao(mBarCodeConfig, this);
        payInfoDao = new PayInfoBeanDao(payInfoConfig, this);
        posOptDao = new PosOptBeanDao(posOptConfig, this);
        productDao = new ProductBeanDao(productConfig, this);
        sumDao = new SumBeanDao(sumConfig, this);
        tDscBrandDao = new TDscBrandBeanDao(tDscBrandConfig, this);
        tDscConditionDao = new TDscConditionBeanDao(tDscConditionConfig, this);
        tDscCustDao = new TDscCustBeanDao(tDscCustConfig, this);
        tDscDepDao = new TDscDepBeanDao(tDscDepConfig, this);
        tDscExceptDao = new TDscExceptBeanDao(tDscExceptConfig, this);
        tDscGroupPriceDao = new TDscGroupPriceBeanDao(tDscGroupPriceConfig, this);
        tdscheadDao = new TdscheadBeanDao(tdscheadConfig, this);
        tDscPlanDao = new TDscPlanBeanDao(tDscPlanConfig, this);
        tDscPresentDao = new TDscPresentBeanDao(tDscPresentConfig, this);
        tDscProdDao = new TDscProdBeanDao(tDscProdConfig, this);
        tDscSetDao = new TDscSetBeanDao(tDscSetConfig, this);
        tDscShopDao = new TDscShopBeanDao(tDscShopConfig, this);
        tDscSuppDao = new TDscSuppBeanDao(tDscSuppConfig, this);
        tPosItemDao = new TPosItemBeanDao(tPosItemConfig, this);
        tRoleRightDao = new TRoleRightBeanDao(tRoleRightConfig, this);
        tShopItemDao = new TShopItemBeanDao(tShopItemConfig, this);
        tUserRoleDao = new TUserRoleBeanDao(tUserRoleConfig, this);
        // All DAO fields are final, so each must be assigned here in the constructor before the
        // registrations below can use it.
        tUserShopDao = new TUserShopBeanDao(tUserShopConfig, this);

        // Maps entity classes to DAOs so base-session calls that take only an entity, such as
        // insert(entity) or delete(entity), find the DAO from the entity's class. An entity class
        // missing here makes those calls fail even though its DAO exists.
        registerDao(DefPrnFmtBean.class, defPrnFmtDao);
        registerDao(DetailBean.class, detailDao);
        registerDao(DeviceBean.class, deviceDao);
        registerDao(KeyDefBean.class, keyDefDao);
        registerDao(KGtoptBean.class, kGtoptDao);
        registerDao(KGtuserBean.class, kGtuserDao);
        registerDao(MBarCodeBean.class, mBarCodeDao);
        registerDao(PayInfoBean.class, payInfoDao);
        registerDao(PosOptBean.class, posOptDao);
        registerDao(ProductBean.class, productDao);
        registerDao(SumBean.class, sumDao);
        registerDao(TDscBrandBean.class, tDscBrandDao);
        registerDao(TDscConditionBean.class, tDscConditionDao);
        registerDao(TDscCustBean.class, tDscCustDao);
        registerDao(TDscDepBean.class, tDscDepDao);
        registerDao(TDscExceptBean.class, tDscExceptDao);
        registerDao(TDscGroupPriceBean.class, tDscGroupPriceDao);
        registerDao(TdscheadBean.class, tdscheadDao);
        registerDao(TDscPlanBean.class, tDscPlanDao);
        registerDao(TDscPresentBean.class, tDscPresentDao);
        registerDao(TDscProdBean.class, tDscProdDao);
        registerDao(TDscSetBean.class, tDscSetDao);
        registerDao(TDscShopBean.class, tDscShopDao);
        registerDao(TDscSuppBean.class, tDscSuppDao);
        registerDao(TPosItemBean.class, tPosItemDao);
        registerDao(TRoleRightBean.class, tRoleRightDao);
        registerDao(TShopItemBean.class, tShopItemDao);
        registerDao(TUserRoleBean.class, tUserRoleDao);
        registerDao(TUserShopBean.class, tUserShopDao);
    }

    /**
     * Returns the same instance on every call, so all callers of this session share its entity
     * cache.
     */
    public DetailBeanDao getDetailBeanDao() {
        return detailDao;
    }

    public KGtoptBeanDao getKGtoptBeanDao() {
        return kGtoptDao;
    }

    public KGtuserBeanDao getKGtuserBeanDao() {
        return kGtuserDao;
    }

    public MBarCodeBeanDao getMBarCodeBeanDao() {
        return mBarCodeDao;
    }

    public PayInfoBeanDao getPayInfoBeanDao() {
        return payInfoDao;
    }

    public PosOptBeanDao getPosOptBeanDao() {
        return posOptDao;
    }

    /**
     * Under the default Session scope, a second load of the same key through this DAO returns the
     * object already in memory, including any unsaved changes made to it, rather than a fresh
     * read.
     */
    public ProductBeanDao getProductBeanDao() {
        return productDao;
    }

    public SumBeanDao getSumBeanDao() {
        return sumDao;
    }

    public TDscBrandBeanDao getTDscBrandBeanDao() {
        return tDscBrandDao;
    }

    public TDscConditionBeanDao getTDscConditionBeanDao() {
        return tDscConditionDao;
    }

    public TDscDepBeanDao getTDscDepBeanDao() {
        return tDscDepDao;
    }

    public TDscExceptBeanDao getTDscExceptBeanDao() {
        return tDscExceptDao;
    }

    public TDscGroupPriceBeanDao getTDscGroupPriceBeanDao() {
        return tDscGroupPriceDao;
    }

    public TDscProdBeanDao getTDscProdBeanDao() {
        return tDscProdDao;
    }

    /**
     * DAOs with no getter here, such as DefPrnFmtBeanDao or DeviceBeanDao, can still be reached
     * through the base session's getDao with their entity class, because the registerDao calls
     * above map every entity class.
     */
    public TDscSuppBeanDao getTDscSuppBeanDao() {
        return tDscSuppDao;
    }

}
