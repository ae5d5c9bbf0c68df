package com.sytadex.top.hsjshpos.view;

/**
 * addProduct takes one product, chooseProduct a list of matches, showMessage a plain string.
 */
public interface MessageHandler {
    void addProduct(Object product);

    void showMessage(String text);

    void onVipApplied();

    void chooseProduct(Object products);
}
