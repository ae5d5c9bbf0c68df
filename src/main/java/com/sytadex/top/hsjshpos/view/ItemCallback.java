package com.sytadex.top.hsjshpos.view;

/**
 * Each card request ends in showMessage, onCardPaid or onVipInfo, each with one argument.
 */
public interface ItemCallback extends BaseCallback {

    void showMessage(Object args);

    void onCardPaid(Object args);

    void onVipInfo(Object args);
}
