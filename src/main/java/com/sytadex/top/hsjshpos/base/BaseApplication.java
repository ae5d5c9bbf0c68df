/*
 * Sets up process-wide state when the app starts and hands it out through static getters: the
 * application instance, a private "config" preferences file with one shared editor, a main-thread
 * Handler and thread id, the database session and the printer service. Every static field is null
 * or 0 until onCreate has run, so the getters are only meaningful after it. The database session
 * is built on the main thread, while option sync and the printer connect run on a pool thread. The
 * printer service becomes available only once the connect listener's onConnected fires.
 */
package com.sytadex.top.hsjshpos.base;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.sytadex.top.hsjshpos.crash.CrashHandler;
import com.sytadex.top.hsjshpos.dao.PosDaoMaster;
import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.sytadex.top.hsjshpos.executor.ThreadPools;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.PosOptSync;
import com.sytadex.top.hsjshpos.util.PrefsUtil;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

public class BaseApplication extends Application {
    private static BaseApplication instance;
    private static SharedPreferences configPrefs;
    private static SharedPreferences.Editor configEditor;
    private static Handler mainHandler;
    private static Thread mainThread;
    private static int mainThreadId;
    private static Looper mainLooper;
    private static PosDaoSession daoSession;
    private static com.wrp.printer.aidl.PrinterService printerConnection;
    private com.wrp.printer.manager.PrinterManager printerManager;
    private ArrayList<String> printTexts;

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Reads key from the "config" file through PrefsUtil, with defValue as the fallback; the
     * result is an Object, so callers cast it to the type they stored.
     */
    public static Object getConfig(String key, Object defValue) {
        return PrefsUtil.getPref(configPrefs, key, defValue);
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Writes through the one editor created in onCreate and shared by every caller; whether the
     * change is committed or applied is left to PrefsUtil.
     */
    public static void setConfig(String key, Object value) {
        PrefsUtil.putPref(configEditor, key, value);
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    public static void clearConfig() {
        PrefsUtil.clearPrefs(configEditor);
    }

    public static PosDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Null until onConnected runs; onDisconnected leaves the field as it is, so after a disconnect
     * this still returns the last service received.
     */
    public static com.wrp.printer.aidl.PrinterService getPrinter() {
        return printerConnection;
    }

    /**
     * Opens or creates "PosBasicItem.db" through the generated open helper and keeps a single
     * session for the whole process; getWritableDatabase runs on the calling thread, which here is
     * the main thread.
     */
    private void initDatabase() {
        PosDaoMaster.DevOpenHelper openHelper = new PosDaoMaster.DevOpenHelper(this, "PosBasicItem.db", null);
        SQLiteDatabase database = openHelper.getWritableDatabase();
        PosDaoMaster daoMaster = new PosDaoMaster(database);
        daoSession = daoMaster.createSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        configPrefs = getSharedPreferences("config", MODE_PRIVATE);
        configEditor = configPrefs.edit();
        // A Handler built without a Looper binds to the current thread, and onCreate runs on the
        // main thread.
        mainHandler = new Handler();
        mainThread = Thread.currentThread();
        mainThreadId = android.os.Process.myTid();
        mainLooper = getMainLooper();
        CrashHandler crashHandler = CrashHandler.getInstance();
        // ApiClient is initialised only when a cached "Url" value is non-empty; with the empty
        // default the step is skipped.
        String url = (String) AppHelper.getCache("Url", "");
        if (!TextUtils.isEmpty(url)) {
            ApiClient.getInstance().init(this);
        }
//        初始化数据库
        initDatabase();

        printerManager = com.wrp.printer.manager.PrinterManager.getInstance(this);
        // On one pool thread, options are synced first and the printer connect starts only after
        // syncPosOptions returns, keeping both off the main thread.
        ThreadPools.getLargePool().execute(new Runnable() {
            @Override
            public void run() {
                PosOptSync.syncPosOptions();
                printerManager.connect();
            }
        });
        // Read on the main thread right after the task is queued; onConnected later prints from
        // this list.
        printTexts = (ArrayList<String>) printerManager.getPrintTexts();

        printerManager.setConnectListener(new com.wrp.printer.manager.PrinterManager.ConnectListener() {
            @Override
            public void onDisconnected() {

            }

            @Override
            public void onConnected(com.wrp.printer.aidl.PrinterService printer) {
                printerConnection = printer;//获取 通用打印机
                Toast.makeText(instance, "连接成功", Toast.LENGTH_SHORT).show();
                // An empty list skips printing, and only the entry at index 0 is sent.
                if (printTexts.size() != 0) {
                    try {
                        // printText is a remote call, so a RemoteException is caught and its stack
                        // trace printed instead of being thrown out of the callback.
                        printerConnection.printText(0, 2, printTexts.get(0), 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // setBaseOnWidth(false) makes screen adaptation scale by height; both adapt callbacks are
        // empty.
        AutoSizeConfig.getInstance().setBaseOnWidth(false).setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {

            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
            }
        });
        AutoSize.initCompatMultiProcess(this);
        // The crash handler is obtained near the start of onCreate but initialised only here,
        // after every other setup step.
        crashHandler.init(getApplicationContext());
    }
}
