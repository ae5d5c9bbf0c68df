/*
 * Connects RegisterComputerActivity's fields to its layout. bind finds each id in source with
 * findRequiredView, which throws if the id is missing, and casts it into the target field. It
 * attaches a DebouncingOnClickListener to btnLink, btnOK and btnclose that forwards every click to
 * target.onClick, while the labels and spinners are bound without listeners. unbind sets all nine
 * fields back to null, so they must not be used afterwards.
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class RegisterComputerActivity$$ViewBinder<T extends RegisterComputerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // These views only need their references, since the activity reads registerEt's text and
        // the spinners' selections directly.
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
        view = finder.findRequiredView(source, R.id.register_et, "field 'registerEt'");
        target.registerEt = finder.castView(view, R.id.register_et, "field 'registerEt'");
        view = finder.findRequiredView(source, R.id.textView6, "field 'textView6'");
        target.textView6 = finder.castView(view, R.id.textView6, "field 'textView6'");
        view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
        target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
        view = finder.findRequiredView(source, R.id.btnLink, "field 'btnLink' and method 'onClick'");
        target.btnLink = finder.castView(view, R.id.btnLink, "field 'btnLink'");
        // All three buttons share one handler, and onClick tells them apart by view id, so adding
        // a button here also needs a matching case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onClick'");
        target.btnOK = finder.castView(view, R.id.btnOK, "field 'btnOK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnclose, "field 'btnclose' and method 'onClick'");
        target.btnclose = finder.castView(view, R.id.btnclose, "field 'btnclose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // spinner2 gets no click handler here; its selection listener is set in onShopInfo once the
        // terminal list has arrived.
        view = finder.findRequiredView(source, R.id.spinner2, "field 'spinner2'");
        target.spinner2 = finder.castView(view, R.id.spinner2, "field 'spinner2'");
    }

    /**
     * Only the field references are cleared here; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.textView5 = null;
        target.registerEt = null;
        target.textView6 = null;
        target.spinner = null;
        target.textView7 = null;
        target.btnLink = null;
        target.btnOK = null;
        target.btnclose = null;
        target.spinner2 = null;
    }
}
