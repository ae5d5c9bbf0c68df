/*
 * Process-wide holder for the app's greenDAO session and an async session started from it. The
 * synchronized getInstance takes the DAO session from AppHelper on its first call and starts the
 * async session from it, so both statics are set once. The other methods only read them.
 */
package com.sytadex.top.hsjshpos.barcode;

import com.sytadex.top.hsjshpos.dao.PosDaoSession;
import com.sytadex.top.hsjshpos.util.AppHelper;

import org.greenrobot.greendao.async.AsyncSession;

import java.util.List;

public class DbSession {
    private static AsyncSession      asyncSession;
    private static PosDaoSession     daoSession;
    private static DbSession         instance;

    private DbSession() {
    }

    public static synchronized DbSession getInstance() {
        if (instance == null) {
            instance = new DbSession();
            daoSession = AppHelper.getDaoSession();
            asyncSession = daoSession.startAsyncSession();
        }
        return instance;
    }

    public synchronized void clearCache(Class clazz) {
        // Deletes every row of the given entity class, synchronously, on the caller's thread.
        daoSession.deleteAll(clazz);
    }

    /**
     * Must follow getInstance, which sets asyncSession.
     */
    public void insertAll(Class clazz, List list) {
        asyncSession.insertInTx(clazz, list);
    }

    public PosDaoSession getDaoSession() {
        return daoSession;
    }

    public AsyncSession getAsyncSession() {
        return asyncSession;
    }
}
