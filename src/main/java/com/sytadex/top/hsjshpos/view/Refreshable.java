package com.sytadex.top.hsjshpos.view;

/**
 * Single no-argument hook, called once the sale is paid, that shows the pay info.
 */
public interface Refreshable {
    void showPayInfo();
}
