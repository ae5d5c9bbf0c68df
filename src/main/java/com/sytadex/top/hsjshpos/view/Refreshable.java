package com.sytadex.top.hsjshpos.view;

/**
 * Single no-argument refresh hook that returns nothing.
 */
public interface Refreshable {
    <T> void refresh();
}
