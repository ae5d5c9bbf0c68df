/*
 * Asynchronous loading contract in which load hands its outcome to a ResultCallback, with both
 * success and failure carrying untyped Objects.
 */
package com.sytadex.top.hsjshpos.api;

public interface DataLoader {

    interface ResultCallback {

        void onSuccess(Object obj);

        void onFailure(Object data);
    }

    void load(ResultCallback resultCallback);
}
