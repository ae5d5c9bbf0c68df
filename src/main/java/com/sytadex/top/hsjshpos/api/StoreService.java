package com.sytadex.top.hsjshpos.api;

import android.content.Context;

/**
 * Every operation reports through the same callback, so the type of onSuccess data depends on
 * which method was called.
 */
public interface StoreService {

    void init(Context context, ServiceCallback callback);

    void loadShops(ServiceCallback callback);

    void loadPosInfo(ServiceCallback callback);

    void loadMembers(ServiceCallback callback);

    void loadCards(ServiceCallback callback);

    void loadSettings(ServiceCallback callback);

    void syncData(ServiceCallback callback);

    void uploadData(ServiceCallback callback);

    interface ServiceCallback {
        /**
         * Total comes first and the completed amount second, both as long.
         */
        void onProgress(long sum, long progress);

        void onError(String str);

        void onSuccess(Object data);
    }

}
