/*
 * Listener pair in which onSuccess delivers a raw Map and onComplete signals the end without data.
 */
package com.sytadex.top.hsjshpos.api;

import java.util.Map;

public interface MapCallback {

    interface MapListener {
        void onComplete();

        void onSuccess(Map map);
    }

}
