/*
 * Runs a background upload of unsent sales. Every three seconds a timer thread reads up to 50
 * unsent receipt keys from the local database, loads their sum and detail rows into two shared
 * lists, and posts them as one JSON string to a SOAP web service. The request runs on an
 * AsyncTask. Its reply is handled on the main thread: it marks the rows as sent when retcode is
 * "1", then empties both lists. The timer task, the request and the reply all lock the service
 * instance, so they never change the lists at the same time.
 */
package com.sytadex.top.hsjshpos.server;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.bean.db.SumBean;
import com.sytadex.top.hsjshpos.dao.DetailBeanDao;
import com.sytadex.top.hsjshpos.dao.SumBeanDao;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.DateTimeUtil;
import com.sytadex.top.hsjshpos.util.JsonUtil;
import com.sytadex.top.hsjshpos.util.NetworkUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpResponseException;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class UpDataService extends Service {
    /**
     * Passed to executeUpload as params[0]; the SOAPAction sent with the call is namespace + "/" +
     * this name.
     */
    private String methodName = "FMJsonInterfaceByDownToPos1";// 方法名
    /**
     * Built once, when the service object is constructed, from the cached server base URL, so a
     * later change to the cached Url is only seen by a new service instance.
     */
    private String wsdlUrl = AppHelper.getCache("Url", "") +
            "/WebService/FtrendWS.asmx?wsdl";
    private String namespace = "http://webservice.ftrend.cn";
    /**
     * Serialized text of the two row lists, rebuilt on each tick that uploads.
     */
    private String sumJson;
    private String detailJson;
    private String log;
    /**
     * Rows of the batch now being uploaded; shared by the timer thread, the request thread and the
     * main thread, and only changed under the service lock.
     */
    private List<DetailBean> detailBeans;
    private List<SumBean> sumBeans;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public void onCreate() {
        super.onCreate();
        detailBeans = new ArrayList<>();
        sumBeans = new ArrayList<>();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The request's error path and the reply change the same lists under this lock.
                synchronized (UpDataService.this) {
                    try {
                        // Without a network the tick ends early and leaves the lists as they are.
                        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
                            log = log + "noNetWork\n";
                            updateStatus();
                            return;
                        }
                        // Non-empty lists normally mean an earlier batch is still waiting for its
                        // reply, so this tick leaves them alone.
                        if (sumBeans.size() != 0 && detailBeans.size() != 0) {
                            log = log + "noUpdataEnd\n";
                            updateStatus();
                            return;
                        }


                        // Picks up to 50 distinct receipt keys that are not yet sent (TransFlag
                        // empty or null) and not newer than the cutoff time, oldest first. Rows
                        // marked sent by a successful reply drop out of later ticks.
                        String sql = "select distinct lsno,Innerno,sDateTime from sum Where sDateTime<= '"
                                + DateTimeUtil.getCutoffDateTime() +
                                "' and (TransFlag = '' or TransFlag is null) order by sDateTime,lsno,Innerno   limit 50";
                        Cursor cursor = DbSession.getInstance().getDaoSession().getDatabase().rawQuery(sql, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            do {

                                // A failure on one receipt is printed and skipped, and the loop
                                // goes on with the next key.
                                try {
                                    String lsNo = cursor.getString(cursor.getColumnIndex("LsNo"));
                                    String innerNo = cursor.getString(cursor.getColumnIndex("InnerNo"));
                                    String sDateTime = cursor.getString(cursor.getColumnIndex("sDateTime"));
                                    //把查询出来的流水大票，根据LsNo+时间+InnerNo查询大票信息和明细信息

                                    QueryBuilder<SumBean> sum = DbSession.getInstance().getDaoSession().getSumBeanDao().queryBuilder();
                                    sum.where(SumBeanDao.Properties.LsNo.eq(lsNo));
                                    sum.where(SumBeanDao.Properties.InnerNo.eq(innerNo), SumBeanDao.Properties.SDateTime.eq(sDateTime));

                                    List<SumBean> sumBeanList = sum.list();


                                    if (sumBeans == null && sumBeanList == null) {
                                        return;

                                    }

                                    // The detail rows of each sum row are found by the same three
                                    // keys, taken from the row itself.
                                    for (int i = 0; i < sumBeanList.size(); i++) {
                                        SumBean sumBean = sumBeanList.get(i);
                                        String code = sumBean.getTendPayCode();
                                        // Pay codes of 30 or more characters are cut to characters
                                        // 3 through 28. A 30-character code keeps 26 characters,
                                        // losing its first three and its last one. Because the
                                        // reply updates these same objects, the shortened value is
                                        // also written back if the upload succeeds.
                                        if(code!=null && code.length()>=30){
                                            sumBean.setTendPayCode(code.substring(3,29));
                                        }


                                        QueryBuilder<DetailBean> detail = DbSession.getInstance().getDaoSession().getDetailBeanDao().queryBuilder();
                                        detail.where(DetailBeanDao.Properties.LsNo.eq(sumBean.getLsNo()));
                                        detail.where(DetailBeanDao.Properties.SDateTime.eq(sumBean.getSDateTime()), DetailBeanDao.Properties.InnerNo.eq(sumBean.getInnerNo()));
                                        List<DetailBean> detailList = detail.list();
                                        if (detailList != null && detailList.size() > 0) {
                                            detailBeans.addAll(detailList);
                                        }
                                    }

                                    if (sumBeans == null || sumBeanList == null) {

                                    } else {
                                        sumBeans.addAll(sumBeanList);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } while (cursor.moveToNext());
                        }

                        cursor.close();

                        // A batch goes out only with both sums and details. If either list is
                        // empty the other is cleared too, and since nothing was marked sent, the
                        // same receipts are picked up again on the next tick.
                        if (sumBeans.size() == 0) {
                            log = log + "sumNoDate2\n";
                            if (detailBeans.size() != 0) {
                                detailBeans.clear();
                            }

                            updateStatus();
                            return;
                        }
                        if (detailBeans.size() == 0) {
                            log = log + "detailNoDate\n";
                            if (sumBeans.size() != 0) {
                                sumBeans.clear();
                            }

                            updateStatus();
                            return;
                        }
                        // Serialized while the lock is held, so the JSON matches the lists that
                        // the reply later marks as sent.
                        sumJson = JsonUtil.toJson(sumBeans);
                        detailJson = JsonUtil.toJson(detailBeans);
                        if (TextUtils.isEmpty(detailJson) || TextUtils.isEmpty(sumJson)) {
                            return;
                        } else {

                            log = log + "b\n";
                            // Only starts the request; the lists stay filled until the reply or a
                            // transport error empties them.
                            uploadSales();
                        }
                    } catch (Exception e) {
                        log = log + "c" + e.getMessage() + "\n";
                        e.printStackTrace();
                        updateStatus();
                    }
                }


            }
        };
        // First run at once, then every 3000 ms on the timer's single background thread.
        timer.schedule(timerTask, 0, 3000);

    }

    /**
     * 同步保存单据
     */
    private synchronized void uploadSales() {

        // Shop and POS codes come from the app cache, empty by default. The body is built by
        // concatenation with single-quoted keys, and the detail and sum JSON are inserted as raw
        // values, not as quoted strings.
        String shopCode = (String) AppHelper.getCache("shopCode", "");
        String posCode = (String) AppHelper.getCache("posCode", "");
        String strTmp = "{'TblName':'upsum','shopcode':'" +
                shopCode + "','poscode':'" +
                posCode + "','detail':" +
                detailJson + ",'sum':" +
                sumJson + "}";

        // The whole body goes to the service as one parameter named jsonStr.
        Map<String, String> params = new HashMap<>();
        params.put("jsonStr", strTmp);
        executeUpload(methodName, params);
    }


    public synchronized String callWebService(String methodName, Map<String, String> params) {

        // Each map entry becomes one named property of the request, in the map's iteration order.
        // A null map sends the call without parameters.
        SoapObject soapObject = new SoapObject(namespace, methodName);
        if (params != null) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> e : entrySet) {
                soapObject.addProperty(e.getKey(), e.getValue());
            }
        }

        // SOAP 1.2 envelope with dotNet set, the ksoap2 mode for ASP.NET-style services.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.bodyOut = soapObject;
        envelope.dotNet = true;
        // 创建传输对象，超时时间为30000毫秒
        HttpTransportSE androidHttpTransport = new HttpTransportSE(wsdlUrl, 30000);
        SoapPrimitive result = null;
        try {
            // Runs on the AsyncTask thread while it holds the service lock, so a timer tick
            // started meanwhile waits here for up to the 30-second timeout.
            androidHttpTransport.call(namespace + "/" + methodName, envelope);
        } catch (HttpResponseException e1) {
            log = log + "d=" + e1.getMessage() + "\n";
            updateStatus();
            e1.printStackTrace();
        } catch (ConnectException e) {
            //上传错误清空待上传列表
            detailBeans.clear();
            sumBeans.clear();
            log = log + "e=" + e.getMessage() + "\n";
            updateStatus();
            e.printStackTrace();
        } catch (IOException e) {
            detailBeans.clear();
            sumBeans.clear();
            log = log + "f=" + e.getMessage() + "\n";
            updateStatus();
            e.printStackTrace();
        } catch (XmlPullParserException e1) {
            detailBeans.clear();
            sumBeans.clear();
            log = log + "h=" + e1.getMessage() + "\n";
            updateStatus();
            e1.printStackTrace();
        } catch (Exception e) {
            detailBeans.clear();
            sumBeans.clear();
            log = log + "j=" + e.getMessage() + "\n";
            updateStatus();
            e.printStackTrace();
        }
        //获取返回结果
        try {
            // Reached after a failed call too. The response is read as a primitive and returned as
            // text, or null when there is none or a SOAP fault is raised.
            result = (SoapPrimitive) envelope.getResponse();
            if (result != null) {
                return result.toString();
            }
        } catch (SoapFault e) {
            e.printStackTrace();
        }
        return null;
    }


    @SuppressLint("StaticFieldLeak")
    public synchronized void executeUpload(final Object... params) {
        new AsyncTask<Object, Void, String>() {
            @Override
            protected String doInBackground(Object[] params) {
                return doRequest(params);
            }

            @Override
            protected void onPostExecute(String s) {
                // onPostExecute runs on the main thread, so the reply is handled there.
                handleResponse(s);
            }

            protected String doRequest(Object[] params) {
                String methodName = (String) params[0];
                Map<String, String> mapParams = (Map<String, String>) params[1];
                return callWebService(methodName, mapParams);
            }

            protected void handleResponse(String result) {
                synchronized (UpDataService.this) {

                    // A null result, as from a failed call, skips the parsing but still empties
                    // both lists below.
                    if (null != result) {

                        try {
                            JSONObject objResult = new JSONObject(result);
                            String retCode = objResult.getString("retcode");
                            log = log + "end" + objResult + "\n\n\n";
                            updateStatus();
                            // Only retcode "1" counts as success. Any other code, or a reply that
                            // is not JSON or has no retcode, leaves the rows unsent so a later
                            // tick sends them again.
                            if ("1".equals(retCode)) {
                                // Every row in the batch gets the same send time.
                                String transDateTimeStr = DateTimeUtil.getDateTime();
                                for (int i = 0; i < sumBeans.size(); i++) {
                                    SumBean bean = sumBeans.get(i);
                                    bean.setTransFlag("1");
                                    bean.setTransDateTime(transDateTimeStr);
                                }
                                for (int i = 0; i < detailBeans.size(); i++) {
                                    DetailBean bean = detailBeans.get(i);
                                    bean.setTransFlag("1");
                                    bean.setTransDateTime(transDateTimeStr);
                                }
                                // Both updates run in one transaction, so sums and details are
                                // marked sent together or not at all.
                                DbSession.getInstance().getDaoSession().runInTx(new Runnable() {
                                    @Override
                                    public void run() {

                                        DbSession.getInstance().getDaoSession().getSumBeanDao().updateInTx(sumBeans);
                                        DbSession.getInstance().getDaoSession().getDetailBeanDao().updateInTx(detailBeans);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            detailBeans.clear();
                            sumBeans.clear();
                        }
                    }
                    // The lists are emptied whatever the reply, which lets the next tick select a
                    // new batch.
                    detailBeans.clear();
                    sumBeans.clear();
                }
            }
        }.execute(params);
    }


    private void updateStatus() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops future ticks. A request already started still runs and handles its
        // reply.
        if (timer != null) {
            timer.cancel();
        }

    }
}
