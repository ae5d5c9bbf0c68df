/*
 * Keeps the one view reference that each presenter calls back into; detachView sets it to null.
 */
package com.sytadex.top.hsjshpos.presenter;

/**
 * 基类
 */

public class BasePresenter<T> {

    public T view;

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
