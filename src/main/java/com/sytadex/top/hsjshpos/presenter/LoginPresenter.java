/*
 * Handles login against a locally stored user table and the download of server data into local
 * tables, reporting to a ProgressCallback view. syncAllTables starts seven downloads through the
 * DataSyncer service, each with its own callback. When a response's retcode is 1, its TblRow
 * fields are turned back into JSON text, parsed into bean lists and written with clearCache
 * followed by insertAll. Login finds users only after the loadUsers step has filled the
 * KGtuserBean table. downloadData is separate and only passes the server's database edition string
 * to the view. Errors from every request are dropped without telling the view.
 */
package com.sytadex.top.hsjshpos.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.api.StoreService;
import com.sytadex.top.hsjshpos.barcode.DataSyncer;
import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.bean.db.DefPrnFmtBean;
import com.sytadex.top.hsjshpos.bean.db.DeviceBean;
import com.sytadex.top.hsjshpos.bean.db.KGtoptBean;
import com.sytadex.top.hsjshpos.bean.db.KGtuserBean;
import com.sytadex.top.hsjshpos.bean.db.KeyDefBean;
import com.sytadex.top.hsjshpos.bean.db.MBarCodeBean;
import com.sytadex.top.hsjshpos.bean.db.PayInfoBean;
import com.sytadex.top.hsjshpos.bean.db.PosOptBean;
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
import com.sytadex.top.hsjshpos.dao.KGtuserBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.JsonUtil;
import com.sytadex.top.hsjshpos.util.StringEncoder;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.view.ProgressCallback;

import java.util.List;

public class LoginPresenter extends BasePresenter<ProgressCallback> {

    /**
     * The remote source for every download in this class, taken from DataSyncer.getInstance() in
     * the constructor.
     */
    private StoreService dataManager;
    /**
     * The local database session, used both for the login lookup and for every table write during
     * sync.
     */
    private DbSession dbManager;

    /**
     * The view is attached here and never checked again. Every callback below calls view methods
     * directly, so the view must stay attached until all started requests have reported back.
     */
    public LoginPresenter(ProgressCallback view) {
        super.attachView(view);
        dataManager = DataSyncer.getInstance();
        dbManager = DbSession.getInstance();
    }

    /**
     * Only the success path does anything. The result is cast to String and handed to
     * view.onServerVersion, so a result that is not a String throws ClassCastException inside the
     * callback. Progress and error reports are ignored, so the view hears nothing when the request
     * fails.
     */
    public void downloadData(Context context) {
        dataManager.loadDbEdition(context, new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                view.onServerVersion((String) result);
            }
        });

    }


    /**
     * The lookup and the password check run inside DaoSession.runInTx, which runs the Runnable on
     * the calling thread within one database transaction. The view callbacks therefore fire on
     * that thread before login returns.
     */
    public void login(final String userCode, final String password){
        dbManager.getDaoSession().runInTx(new Runnable() {
            @Override
            public void run() {
                // Users are matched by exact userCode; the KGtuserBean rows come from the
                // loadUsers step of syncAllTables, so nothing matches before that table has been
                // filled.
                List<KGtuserBean> userList = dbManager.getDaoSession().getKGtuserBeanDao().queryBuilder().where(KGtuserBeanDao.Properties.userCode.eq(userCode)).list();
                // A null or empty list means the code is unknown. When several rows share the
                // code, only the first is checked.
                if (userList != null && userList.size()!=0) {
                    KGtuserBean user = userList.get(0);
                    // The typed password is encoded with StringEncoder and compared by equals with
                    // the stored userPwd, so the table must hold passwords in that same encoded
                    // form. A null stored value never matches.
                    String encryptedStr = StringEncoder.encode(password, false);
                    if (encryptedStr.equals(user.getUserPwd())) {
                        int userPid = user.getPid();
                        String userName = user.getUserName();
                        // The pid and name go into AppHelper's cache under the keys UserPid and
                        // UserName before the view is told, so code run from onLoggedIn can
                        // already read them.
                        AppHelper.putCache("UserPid",userPid);
                        AppHelper.putCache("UserName",userName);
                        // A match is reported through view.onLoggedIn, and the method stops here.
                        view.onLoggedIn();
                        return;
                    }
                    // A wrong password and an unknown code give different messages through
                    // view.showMessage.
                    view.showMessage("用户名或密码错误!");
                }else {
                    // Reached when the query returns null or no rows.
                    view.showMessage("用户名不存在!");
                }
            }
        });
    }

    /**
     * 同步数据表
     */
    public void syncAllTables() {
        // Department rows arrive in TblRow. Unlike the other sections, this one has no isBlank
        // check, so whenever retcode matches, clearCache runs and whatever list fromJsonList
        // returns is inserted.
        dataManager.loadDepartments(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                // Progress is forwarded unchanged. All seven downloads report through the same
                // view.onProgress, and nothing marks which download a total and progress pair
                // belongs to.
                view.onProgress(total, progress);
            }

            // Errors are swallowed here and in every other callback of this method, so the view is
            // not told that a download failed.
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                // Every sync callback casts its result to a Gson JsonObject, so the service must
                // deliver that type.
                JsonObject depObj = (JsonObject) result;
                // JsonElement.toString() returns JSON text, so this matches when retcode is the
                // JSON number 1. A JSON string "1" would print with its quotes and not match. The
                // same test guards every response below.
                if ("1".equals(depObj.get("retcode").toString())) {
                    // toString() turns the TblRow element back into JSON text, which
                    // JsonUtil.fromJsonList then parses into beans. Every table in this method
                    // goes through this round trip, with clearCache called for the bean class
                    // before insertAll.
                    String depRow = depObj.get("TblRow").toString();
                    dbManager.clearCache(TDscSetBean.class);
                    List<TDscSetBean> departments = JsonUtil.fromJsonList(depRow, TDscSetBean.class);
                    dbManager.insertAll(TDscSetBean.class, departments);
                }
            }
        });
        // One discount response carries twelve tables, TblRow through TblRow11. In order they map
        // to the head, condition, customer, department, except, group price, brand, plan, present,
        // product, shop and supplier beans. Each field is handled on its own: a blank one is
        // skipped and leaves its table as it was, while the others are still refreshed.
        dataManager.loadDiscounts(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                JsonObject posObj = (JsonObject) result;
                if ("1".equals(posObj.get("retcode").toString())) {

                    String TdscheadString = posObj.get("TblRow").toString();
                    // Because of the isBlank guard, a blank field neither clears nor inserts this
                    // table. The same guard is repeated for each of the eleven fields that follow.
                    if (!StringUtil2.isBlank(TdscheadString)) {
                        // 插入电子折扣主表
                        dbManager.clearCache(TdscheadBean.class);
                        List<TdscheadBean> TdscheadList = JsonUtil.fromJsonList(TdscheadString, TdscheadBean.class);
                        dbManager.insertAll(TdscheadBean.class, TdscheadList);
                    }

                    String TBNormCondition = posObj.get("TblRow1").toString();
                    if (!StringUtil2.isBlank(TBNormCondition)) {
                        // 插入折扣条件表
                        dbManager.clearCache(TDscConditionBean.class);
                        List<TDscConditionBean> TDscConditionList = JsonUtil.fromJsonList(TBNormCondition, TDscConditionBean.class);
                        dbManager.insertAll(TDscConditionBean.class, TDscConditionList);
                    }

                    String TBCust = posObj.get("TblRow2").toString();
                    if (!StringUtil2.isBlank(TBCust)) {
                        // 插入客户折扣表
                        dbManager.clearCache(TDscCustBean.class);
                        List<TDscCustBean> TDscCustList = JsonUtil.fromJsonList(TBCust, TDscCustBean.class);
                        dbManager.insertAll(TDscCustBean.class, TDscCustList);
                    }

                    String TBDep = posObj.get("TblRow3").toString();
                    if (!StringUtil2.isBlank(TBDep)) {
                        //插入部门折扣表
                        dbManager.clearCache(TDscDepBean.class);
                        List<TDscDepBean> TDscDepList = JsonUtil.fromJsonList(TBDep, TDscDepBean.class);
                        dbManager.insertAll(TDscDepBean.class, TDscDepList);
                    }

                    String TdscExceptString = posObj.get("TblRow4").toString();
                    if (!StringUtil2.isBlank(TdscExceptString)) {
                        // 插入除外商品表
                        dbManager.clearCache(TDscExceptBean.class);
                        List<TDscExceptBean> TDscExceptList = JsonUtil.fromJsonList(TdscExceptString, TDscExceptBean.class);
                        dbManager.insertAll(TDscExceptBean.class, TDscExceptList);
                    }


                    String TblGprice = posObj.get("TblRow5").toString();
                    if (!StringUtil2.isBlank(TblGprice)) {
                        // 插入分组价格表
                        dbManager.clearCache(TDscGroupPriceBean.class);
                        List<TDscGroupPriceBean> TDscGroupPriceList = JsonUtil.fromJsonList(TblGprice, TDscGroupPriceBean.class);
                        dbManager.insertAll(TDscGroupPriceBean.class, TDscGroupPriceList);
                    }


                    String TBBrand = posObj.get("TblRow6").toString();
                    if (!StringUtil2.isBlank(TBBrand)) {
                        // 插入品牌折扣表
                        dbManager.clearCache(TDscBrandBean.class);
                        List<TDscBrandBean> TDscBrandList = JsonUtil.fromJsonList(TBBrand, TDscBrandBean.class);
                        dbManager.insertAll(TDscBrandBean.class, TDscBrandList);
                    }

                    String TBPlan = posObj.get("TblRow7").toString();
                    if (!StringUtil2.isBlank(TBPlan)) {
                        // 插入计划类折扣表
                        dbManager.clearCache(TDscPlanBean.class);
                        List<TDscPlanBean> TDscPlanList = JsonUtil.fromJsonList(TBPlan, TDscPlanBean.class);
                        dbManager.insertAll(TDscPlanBean.class, TDscPlanList);
                    }


                    String TBPresent = posObj.get("TblRow8").toString();
                    if (!StringUtil2.isBlank(TBPresent)) {
                        // 插入送赠类折扣表
                        dbManager.clearCache(TDscPresentBean.class);
                        List<TDscPresentBean> TblPresentList = JsonUtil.fromJsonList(TBPresent, TDscPresentBean.class);
                        dbManager.insertAll(TDscPresentBean.class, TblPresentList);
                    }

                    String TBSod = posObj.get("TblRow9").toString();
                    if (!StringUtil2.isBlank(TBSod)) {
                        // 插入单品折扣表
                        dbManager.clearCache(TDscProdBean.class);
                        List<TDscProdBean> TDscProdList = JsonUtil.fromJsonList(TBSod, TDscProdBean.class);
                        dbManager.insertAll(TDscProdBean.class, TDscProdList);
                    }

                    String TBShop = posObj.get("TblRow10").toString();
                    if (!StringUtil2.isBlank(TBShop)) {
                        // 插入门店折扣表
                        dbManager.clearCache(TDscShopBean.class);
                        List<TDscShopBean> TDscShopList = JsonUtil.fromJsonList(TBShop, TDscShopBean.class);
                        dbManager.insertAll(TDscShopBean.class, TDscShopList);
                    }


                    String TBSupp = posObj.get("TblRow11").toString();
                    if (!StringUtil2.isBlank(TBSupp)) {
                        // 插入供货商折扣表
                        dbManager.clearCache(TDscSuppBean.class);
                        List<TDscSuppBean> TDscSuppList = JsonUtil.fromJsonList(TBSupp, TDscSuppBean.class);
                        dbManager.insertAll(TDscSuppBean.class, TDscSuppList);
                    }
                }
            }
        });
        // This response fills the shop item, payment info, KGtopt and device tables.
        dataManager.loadShopItems(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                // Field mapping: TblRow goes to TShopItemBean, TblRow1 to PayInfoBean, TblRow2 to
                // KGtoptBean and TblRow3 to DeviceBean, and each is skipped when blank.
                JsonObject shopItemObj = (JsonObject) result;
                if ("1".equals(shopItemObj.get("retcode").toString())) {

                    String shopItemRow = shopItemObj.get("TblRow").toString();
                    if (!StringUtil2.isBlank(shopItemRow)) {
                        //插入门店商品表
                        dbManager.clearCache(TShopItemBean.class);
                        List<TShopItemBean> shopItemList = JsonUtil.fromJsonList(shopItemRow, TShopItemBean.class);
                        dbManager.insertAll(TShopItemBean.class, shopItemList);
                    }

                    String payInfoRow = shopItemObj.get("TblRow1").toString();
                    if (!StringUtil2.isBlank(payInfoRow)) {
                        //插入支付信息表
                        dbManager.clearCache(PayInfoBean.class);
                        List<PayInfoBean> payInfoList = JsonUtil.fromJsonList(payInfoRow, PayInfoBean.class);
                        dbManager.insertAll(PayInfoBean.class, payInfoList);
                    }

                    // TblRow2 is written to the KGtoptBean table with the same clearCache and
                    // insertAll steps as its neighbours.
                    String kgtoptRow = shopItemObj.get("TblRow2").toString();
                    if (!StringUtil2.isBlank(kgtoptRow)) {
                        dbManager.clearCache(KGtoptBean.class);
                        List<KGtoptBean> kgtoptList = JsonUtil.fromJsonList(kgtoptRow, KGtoptBean.class);
                        dbManager.insertAll(KGtoptBean.class, kgtoptList);
                    }

                    String deviceRow = shopItemObj.get("TblRow3").toString();
                    if (!StringUtil2.isBlank(deviceRow)) {
                        //插入设备表
                        dbManager.clearCache(DeviceBean.class);
                        List<DeviceBean> deviceList = JsonUtil.fromJsonList(deviceRow, DeviceBean.class);
                        dbManager.insertAll(DeviceBean.class, deviceList);
                    }
                }
            }
        });
        // This response fills the user, user role, user shop and role right tables. The user
        // table is the one login reads.
        dataManager.loadUsers(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                // Field mapping: TblRow goes to users, TblRow1 to user roles, TblRow2 to user
                // shops and TblRow3 to role rights. A blank TblRow leaves the user table as it
                // was, so login keeps checking the users from the previous sync.
                JsonObject userObj = (JsonObject) result;
                if ("1".equals(userObj.get("retcode").toString())) {

                    String userRow = userObj.get("TblRow").toString();
                    if (!StringUtil2.isBlank(userRow)) {
                        //插入用户表
                        dbManager.clearCache(KGtuserBean.class);
                        List<KGtuserBean> userList = JsonUtil.fromJsonList(userRow, KGtuserBean.class);
                        dbManager.insertAll(KGtuserBean.class, userList);
                    }

                    String userRoleRow = userObj.get("TblRow1").toString();
                    if (!StringUtil2.isBlank(userRoleRow)) {
                        //插入用户角色表
                        dbManager.clearCache(TUserRoleBean.class);
                        List<TUserRoleBean> userRoleList = JsonUtil.fromJsonList(userRoleRow, TUserRoleBean.class);
                        dbManager.insertAll(TUserRoleBean.class, userRoleList);
                    }

                    String userShopRow = userObj.get("TblRow2").toString();
                    if (!StringUtil2.isBlank(userShopRow)) {
                        //插入用户门店表
                        dbManager.clearCache(TUserShopBean.class);
                        List<TUserShopBean> userShopList = JsonUtil.fromJsonList(userShopRow, TUserShopBean.class);
                        dbManager.insertAll(TUserShopBean.class, userShopList);
                    }

                    String roleRightRow = userObj.get("TblRow3").toString();
                    if (!StringUtil2.isBlank(roleRightRow)) {
                        //插入角色权限表
                        dbManager.clearCache(TRoleRightBean.class);
                        List<TRoleRightBean> roleRightList = JsonUtil.fromJsonList(roleRightRow, TRoleRightBean.class);
                        dbManager.insertAll(TRoleRightBean.class, roleRightList);
                    }
                }
            }
        });
        // The settings response fills four tables: POS items from TblRow, key definitions from
        // TblRow1, print formats from TblRow2 and POS options from TblRow3.
        dataManager.loadSettings(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {

                JsonObject baseLogRowObj = (JsonObject) result;
                if ("1".equals(baseLogRowObj.get("retcode").toString())) {
                    String baseLogRow = baseLogRowObj.get("TblRow").toString();

                    // Each settings field is checked on its own, so a blank POS item list does not
                    // stop the key definitions, print formats or POS options from being written.
                    if (!StringUtil2.isBlank(baseLogRow)) {
                        dbManager.clearCache(TPosItemBean.class);
                        List<TPosItemBean> TPosItemList = JsonUtil.fromJsonList(baseLogRow, TPosItemBean.class);
                        dbManager.insertAll(TPosItemBean.class, TPosItemList);
                    }

                    String keyDef = baseLogRowObj.get("TblRow1").toString();   //POS功能键配置表
                    if (!StringUtil2.isBlank(keyDef)) {
                        dbManager.clearCache(KeyDefBean.class);
                        List<KeyDefBean> TBKEY_defList = JsonUtil.fromJsonList(keyDef, KeyDefBean.class);
                        dbManager.insertAll(KeyDefBean.class, TBKEY_defList);
                    }

                    String prnfmt = baseLogRowObj.get("TblRow2").toString();   //打印格式配置表
                    if (!StringUtil2.isBlank(prnfmt)) {
                        dbManager.clearCache(DefPrnFmtBean.class);
                        List<DefPrnFmtBean> PrnftmList = JsonUtil.fromJsonList(prnfmt, DefPrnFmtBean.class);
                        dbManager.insertAll(DefPrnFmtBean.class, PrnftmList);
                    }

                    String TPosOptBean = baseLogRowObj.get("TblRow3").toString();   //POS参数
                    if (!StringUtil2.isBlank(TPosOptBean)) {
                        dbManager.clearCache(PosOptBean.class);
                        List<PosOptBean> TPosOptList = JsonUtil.fromJsonList(TPosOptBean, PosOptBean.class);
                        dbManager.insertAll(PosOptBean.class, TPosOptList);
                    }
                }
            }
        });
        // The barcode response carries a single table in TblRow, parsed into MBarCodeBean rows.
        dataManager.loadBarCodes(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {
                JsonObject jsonObject = (JsonObject) result;
                if ("1".equals(jsonObject.get("retcode").toString())) {
                    String tblRow = jsonObject.get("TblRow").toString();   //条码表
                    // A blank barcode table skips both clearCache and insertAll, so earlier
                    // barcode rows stay in place.
                    if (!StringUtil2.isBlank(tblRow)) {
                        dbManager.clearCache(MBarCodeBean.class);
                        List<MBarCodeBean> barCodeList = JsonUtil.fromJsonList(tblRow,MBarCodeBean.class);
                        dbManager.insertAll(MBarCodeBean.class, barCodeList);
                    }
                }
            }
        });
        // The product download result is ignored; only its progress reaches the view.
        dataManager.loadProducts(new StoreService.ServiceCallback() {
            @Override
            public void onProgress(long total, long progress) {
                view.onProgress(total, progress);
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }
}
