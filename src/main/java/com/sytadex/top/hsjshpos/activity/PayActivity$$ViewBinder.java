/*
 * Wires PayActivity's views once its layout exists. bind looks up each id in source with
 * findRequiredView and casts it into the matching target field. It gives the three buttons a
 * DebouncingOnClickListener that forwards to target.onClick, while the two total labels get no
 * listener. unbind clears the same five fields, so the activity no longer references those views.
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the field, if the id is absent from the layout, so every
        // id bound here must exist in activity_pay.
        view = finder.findRequiredView(source, R.id.activity_scanner_pay_but, "field 'activityScannerPayBut' and method 'onClick'");
        target.activityScannerPayBut = finder.castView(view, R.id.activity_scanner_pay_but, "field 'activityScannerPayBut'");
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been processed on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.member_pay_but, "field 'memberPayBut' and method 'onClick'");
        target.memberPayBut = finder.castView(view, R.id.member_pay_but, "field 'memberPayBut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.member_pay_close, "field 'payClose' and method 'onClick'");
        target.payClose = finder.castView(view, R.id.member_pay_close, "field 'payClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.show_total, "field 'showTotal'");
        target.showTotal = finder.castView(view, R.id.show_total, "field 'showTotal'");
        view = finder.findRequiredView(source, R.id.show_dsctotal, "field 'showDscTotal'");
        target.showDscTotal = finder.castView(view, R.id.show_dsctotal, "field 'showDscTotal'");
    }

    @Override
    public void unbind(T target) {
        target.activityScannerPayBut = null;
        target.memberPayBut = null;
        target.payClose = null;
        target.showTotal = null;
        target.showDscTotal = null;
    }
}
