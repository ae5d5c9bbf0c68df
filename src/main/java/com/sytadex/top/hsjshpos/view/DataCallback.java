package com.sytadex.top.hsjshpos.view;

/**
 * Success is reported through onData, failure through onFail.
 */
public interface DataCallback extends BaseCallback {
    <T> void onData(Object event);

    <T> void onFail(Object event);
}
