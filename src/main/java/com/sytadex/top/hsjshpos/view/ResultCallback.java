package com.sytadex.top.hsjshpos.view;

/**
 * Adds a single result hook to the start and stop hooks.
 */
public interface ResultCallback extends BaseCallback {
    <T> void onResult(Object event);
}
