package com.sytadex.top.hsjshpos.view;

/**
 * Each card request ends in showMessage, onCardPaid or onVipInfo, each with one argument.
 */
public interface ItemCallback extends BaseCallback {

    void showMessage(Object message);

    void onCardPaid(Object cardRow);

    void onVipInfo(Object vipRow);
}
