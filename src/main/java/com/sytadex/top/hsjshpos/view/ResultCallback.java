package com.sytadex.top.hsjshpos.view;

/**
 * Adds a hook for a shop binding the server no longer holds to the start and stop hooks.
 */
public interface ResultCallback extends BaseCallback {
    void onUnbound(Object event);
}
