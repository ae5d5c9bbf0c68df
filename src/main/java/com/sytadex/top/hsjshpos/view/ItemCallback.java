package com.sytadex.top.hsjshpos.view;

/**
 * Each item ends in accept, reject or cancelItem, each with one argument.
 */
public interface ItemCallback extends BaseCallback {

    <T>void accept(Object args);

    <T> void reject(Object args);

    void cancelItem(Object args);
}
