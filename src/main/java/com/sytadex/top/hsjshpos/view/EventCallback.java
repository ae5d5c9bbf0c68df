package com.sytadex.top.hsjshpos.view;

/**
 * Receives events through onNext and failures through onError.
 */
public interface EventCallback extends BaseCallback {
    void onNext(Object event);

    void onError(Object error);
}
