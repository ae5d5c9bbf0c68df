/*
 * Downloads the POS master tables from the server and hands each JSON response to a
 * ServiceCallback, counting finished requests through reportProgress. Every loader except
 * loadDbEdition posts a form-encoded jsonStr naming a TblName, and most also send the shop and POS
 * codes. Each runs on the io scheduler and delivers on the Android main thread. One shared
 * instance holds the request counter, which loadDepartments resets, and the product paging state.
 * Products come in pages of 200: loadProducts saves page 1 and works out the page count, then
 * fetchProductPages fetches the rest in order and stores the sync time.
 */
package com.sytadex.top.hsjshpos.barcode;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sytadex.top.hsjshpos.api.StoreService;
import com.sytadex.top.hsjshpos.bean.db.ProductBean;
import com.sytadex.top.hsjshpos.api2.ApiService;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.JsonUtil;
import com.sytadex.top.hsjshpos.util.StringUtil2;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataSyncer implements StoreService {

    /**
     * Created lazily by getInstance, which also fills the two static fields below; they stay null
     * until the first getInstance call.
     */
    private static DataSyncer instance;

    private static ApiService api;

    private static DbSession dbManager;

    /**
     * Row count reported by the first product page; reset by each loadProducts.
     */
    private int totalRows = 0;

    /**
     * Number of 200-row product pages, computed from totalRows by ceiling division in
     * loadProducts.
     */
    private int pageCount = 0;

    /**
     * Running count passed as the second onProgress argument. Each loader adds one per finished
     * request, and a product download adds at most one in all, not one per page.
     */
    private long requestCount;

    /**
     * Cut-off sent as LastYWDate on every product page; read from the cache at the start of
     * loadProducts.
     */
    private String lastRequestTime;

    /**
     * Both codes are read from the cache once, when the single instance is built, and every later
     * request reuses them.
     */
    private String shopCode = (String) AppHelper.getCache("shopCode", "");

    private String posCode = (String) AppHelper.getCache("posCode", "");

    private DataSyncer() {
    }

    /**
     * Synchronized, so concurrent first calls build one instance. The Retrofit service and
     * database session are created with it and shared by every call.
     */
    public static synchronized DataSyncer getInstance() {

        if (null == instance) {

            instance = new DataSyncer();

            api = ApiClient.getInstance().getRetrofit().create(ApiService.class);

            dbManager = DbSession.getInstance();
        }

        return instance;
    }

    @Override
    public void loadDbEdition(Context context, final ServiceCallback callback) {

        // Unlike the posting loaders, the edition check is a plain GET whose jsonStr rides in the
        // query string, and it does not touch requestCount.
        String baseUrl = (String) AppHelper.getCache("Url", "");

        String url = baseUrl + "/Default2.aspx?jsonStr={'TblName':'SlefPOSDBEdition'}";

        // The body read as a string goes to onSuccess. An error status, an IOException while
        // reading, or a failed call goes to onError.
        Call<ResponseBody> call = api.downloadFile(url);

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {

                    // response.message() is the HTTP status text, so an error status reaches
                    // onError without the body.
                    callback.onError(response.message());

                    return;
                }

                try {
                    // string() reads the whole body into memory; the IOException caught below
                    // comes from that read.
                    String result = response.body().string();

                    callback.onSuccess(result);

                } catch (IOException e) {

                    e.printStackTrace();

                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Network and conversion failures arrive here; only the message is passed on, and
                // Throwable.getMessage may be null.
                callback.onError(t.getMessage());
            }
        });
    }


    @Override
    public void loadDepartments(final ServiceCallback callback) {

        // requestCount is reset only here. Loaders run without a preceding loadDepartments keep
        // counting from the previous total.
        requestCount = 0;

        // Departments are requested by table name only, with no shop or POS code.
        String jsonStr = "jsonStr={'TblName':'tDepSet'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postJsonObject(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        // Progress is counted before the data is handed over, on success and on
                        // failure alike, so each outcome adds exactly one to requestCount.
                        reportProgress(callback);

                        callback.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDiscounts(final ServiceCallback callback) {

        // The request differs from the other shop loaders only in TblName and in the service
        // method it posts through.
        String jsonStr = "jsonStr={'TblName':'tdschead','shopcode':'" + shopCode + "','poscode':'" + posCode + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postDiscounts(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(JsonObject o) {

                            // Like loadSettings, and unlike the other loaders, the data is delivered
                            // before progress is counted.
                            callback.onSuccess(o);

                            reportProgress(callback);
                        }

                        @Override
                        public void onError(Throwable e) {

                            // On failure the error comes first and then progress, matching this
                            // loader's success path.
                            callback.onError(e.getMessage());

                            reportProgress(callback);
                        }

                        @Override
                        public void onComplete() {

                        }
                });
    }

    @Override
    public void loadShopItems(final ServiceCallback callback) {

        String jsonStr = "jsonStr={'TblName':'tshopitem','shopcode':'" + shopCode + "','poscode':'" + posCode + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postShopItems(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        reportProgress(callback);

                        callback.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadUsers(final ServiceCallback callback) {

        String jsonStr = "jsonStr={'TblName':'kgtuser','shopcode':'" + shopCode + "','poscode':'" + posCode + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postUsers(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        reportProgress(callback);

                        callback.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadSettings(final ServiceCallback callback) {


        String jsonStr = "jsonStr={'TblName':'positem','shopcode':'" + shopCode + "','poscode':'" + posCode + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postPosItems(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        // The POS options are handed over before they are counted, so a view that
                        // copies them at the last count finds them stored.
                        callback.onSuccess(o);

                        reportProgress(callback);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Unlike its success path, a failure counts progress before reporting the
                        // error.
                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBarCodes(final ServiceCallback callback) {

        String jsonStr = "jsonStr={'TblName':'mbarCode','shopcode':'" + shopCode + "','poscode':'" + posCode + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postBarCodes(body).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        reportProgress(callback);

                        callback.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {

                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadProducts(final ServiceCallback callback) {

        // totalRows is reset on each download. lastRequestTime is stored again only after every
        // remaining page has completed in fetchProductPages.
        totalRows = 0;

        // The cache is reread here, so a time stored by the previous download's fetchProductPages
        // is picked up.
        lastRequestTime = (String) AppHelper.getCache("lastRequestTime", "");

        // Asks for page 1 of 200 rows ordered by pid, limited by LastYWDate; when no time is
        // cached, the cut-off is sent empty.
        String jsonStr = "jsonStr={'TblName':'product','shopcode':'" + shopCode + "','poscode':'" + posCode + "','NeedPage':'1','PageSize':'200','CurrPage':'1','OrderFld':'pid','NeedYWDate':'0','LastYWDate':'" + lastRequestTime + "'}";

        RequestBody body = RequestBody.create
                (MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

        api.postProducts(body).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject o) {

                        // Gson's toString keeps the quotes of a JSON string, so this matches a
                        // numeric retcode of 1 but not the string "1". When it does not match, or
                        // TblRow is blank, no progress and no callback follow.
                        if ("1".equals(o.get("retcode").toString())) {

                            totalRows = StringUtil2.parseIntSafe(o.get("tblRowCount").toString());

                            // TblRow is taken as JSON text and parsed again into ProductBean rows.
                            String tblRow = o.get("TblRow").toString();

                            if (!StringUtil2.isBlank(tblRow)) {

                                List<ProductBean> items = JsonUtil.fromJsonList(tblRow, ProductBean.class);

                                // A product changed since the last download comes again under its
                                // stored PID (a unique index), so it replaces the stored row.
                                dbManager.getAsyncSession().insertOrReplaceInTx(ProductBean.class, items);

                                String currDate = o.get("CurrDate").getAsString();

                                // Ceiling division: 450 rows give 450 / 200 + 1 = 3 pages, 400
                                // rows give exactly 2, and 0 rows give 0, which leaves
                                // fetchProductPages nothing to request.
                                pageCount = totalRows % 200 == 0 ? totalRows / 200 : totalRows / 200 + 1;

                                // Every later page is asked with the same LastYWDate as this
                                // first one, so all pages share one cut-off. CurrDate from this
                                // response is stored once the remaining pages (if any) are in,
                                // and progress is reported then.
                                fetchProductPages(pageCount, currDate, callback);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed first page counts progress but does not call onError, and the
                        // cached lastRequestTime stays as it was.
                        reportProgress(callback);
                    }

                    @Override
                    public void onComplete() {


                    }

                });
    }

    /**
     * Requests pages 2..pageCount with the same cut-off as page 1 and inserts each page's rows as
     * they arrive; with no further page it completes at once. lastDt is stored at the end.
     */
    private void fetchProductPages(int pageCount, String lastDt, final ServiceCallback callback) {

        // One slot per remaining page; Math.max keeps the length at 0 when pageCount is 0 or 1.
        Observable[] queries = new Observable[Math.max(pageCount - 1, 0)];

        // the first page was already loaded, request the remaining ones
        for (int i = 1; i < pageCount; i++) {

            // Loop index i maps to page i + 1 and to slot i - 1. With 3 pages, slots 0 and 1 hold
            // pages 2 and 3.
            int page = i + 1;

            String jsonStr = "jsonStr={'TblName':'product','shopcode':'" + shopCode + "','poscode':'" + posCode + "','NeedPage':'1','PageSize':'200','CurrPage':'" + page + "','OrderFld':'pid','NeedYWDate':'0','LastYWDate':'" + lastRequestTime + "'}";

            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), jsonStr);

            // Later pages come back as a bare JsonArray of rows, not wrapped in retcode and TblRow
            // like page 1.
            queries[i - 1] = api.postJsonArray(body);
        }

        // concatArray subscribes to each page only after the previous one completes, so pages
        // arrive and are saved in order. An empty array completes at once.
        Observable.concatArray(queries).subscribeOn(Schedulers.io()) .
                observeOn(AndroidSchedulers.mainThread()) .
                subscribe(new Observer<JsonArray>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonArray o) {

                        // Each page is saved as soon as it arrives, so rows from earlier pages
                        // stay stored even if a later page fails.
                        saveProducts(o);
                    }

                    // An error in any page skips onComplete. The sync time is not saved, so the
                    // next download sends the previous time again; progress and the error are reported.
                    @Override
                    public void onError(Throwable e) {

                        reportProgress(callback);

                        callback.onError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        // A blank CurrDate leaves the previous sync time in place, though progress
                        // is still reported.
                        if (!StringUtil2.isBlank(lastDt)){ //保存最后一次同步请求时间

                            AppHelper.putCache("lastRequestTime", lastDt);
                        }

                        reportProgress(callback);
                    }

                    private void saveProducts(JsonArray o) {

                        // The rows are turned back into JSON text so JsonUtil's list parser can be
                        // reused.
                        String tblRow = o.toString();

                        if (!StringUtil2.isBlank(tblRow)) {

                            List<ProductBean> items = JsonUtil.fromJsonList(tblRow, ProductBean.class);

                            dbManager.getAsyncSession().insertOrReplaceInTx(ProductBean.class, items);
                        }
                    }
                });
    }

    /**
     * The first argument is always 4. The second counts calls since the last loadDepartments.
     */
    private void reportProgress(ServiceCallback callback) {

        // Every caller runs inside an observer that delivers on the main thread, so these
        // increments happen one at a time.
        requestCount++;

        callback.onProgress(4, requestCount);
    }
}
