/*
 * Listener whose onSuccess takes one untyped result and whose onComplete takes no data.
 */
package com.sytadex.top.hsjshpos.api;

public interface ObjectCallback {

    interface Listener {
        void onComplete();

        void onSuccess(Object ordersBean);
    }
}
