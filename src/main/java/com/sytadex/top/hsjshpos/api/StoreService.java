/*
 * Loads store data with one data set per method, and each load reports progress, an error string
 * or an untyped result through ServiceCallback; only the edition load takes an Android Context.
 */
package com.sytadex.top.hsjshpos.api;

import android.content.Context;

public interface StoreService {

    void loadDbEdition(Context context, ServiceCallback callback);

    void loadDepartments(ServiceCallback callback);

    void loadDiscounts(ServiceCallback callback);

    void loadShopItems(ServiceCallback callback);

    void loadUsers(ServiceCallback callback);

    void loadSettings(ServiceCallback callback);

    void loadBarCodes(ServiceCallback callback);

    void loadProducts(ServiceCallback callback);

    interface ServiceCallback {
        /**
         * Total comes before progress, so swapping the arguments at a call site inverts any ratio
         * computed from them.
         */
        void onProgress(long total, long progress);

        void onError(String str);

        void onSuccess(Object data);
    }

}
