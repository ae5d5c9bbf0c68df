package com.sytadex.top.hsjshpos.view;

/**
 * Adds to the start and stop hooks one for a device whose shop binding the server has dropped.
 */
public interface ResultCallback extends BaseCallback {
    void onUnbound(Object event);
}
