/*
 * Connects InitActivity's fields to the views of its inflated layout, and later detaches them.
 * bind looks up each id through the Finder and casts the view into the matching field of the
 * target. For the seven clickable views it also installs a listener that forwards to
 * target.onClick, which then dispatches on the view id. unbind clears every field that bind set,
 * so the activity keeps no view references after teardown. bind must run before any code reads
 * these fields; InitActivity triggers it with ButterKnife.bind(this) in initViews.
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

/**
 * T is bounded by InitActivity, so every field written below must exist on it with a type the
 * found view can be cast to.
 */
public class InitActivity$$ViewBinder<T extends InitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description, instead of returning null, when the id is
    // missing from the layout. A renamed id therefore shows up at bind time rather than as a later
    // NullPointerException.
    view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.switch_but1, "field 'switchBut1' and method 'onClick'");
    target.switchBut1 = finder.castView(view, R.id.switch_but1, "field 'switchBut1'");
    // The same view is stored and given a listener. DebouncingOnClickListener drops rapid repeat
    // clicks, and doClick passes the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.switch_but3, "field 'switchBut3' and method 'onClick'");
    target.switchBut3 = finder.castView(view, R.id.switch_but3, "field 'switchBut3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et2, "field 'et2'");
    target.et2 = finder.castView(view, R.id.et2, "field 'et2'");
    view = finder.findRequiredView(source, R.id.init_butback, "field 'initButback' and method 'onClick'");
    target.initButback = finder.castView(view, R.id.init_butback, "field 'initButback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.init_butok, "field 'initButok' and method 'onClick'");
    target.initButok = finder.castView(view, R.id.init_butok, "field 'initButok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.big_code, "field 'bigCode'");
    target.bigCode = finder.castView(view, R.id.big_code, "field 'bigCode'");
    view = finder.findRequiredView(source, R.id.mid_code, "field 'midCode'");
    target.midCode = finder.castView(view, R.id.mid_code, "field 'midCode'");
    view = finder.findRequiredView(source, R.id.siml_code, "field 'simlCode'");
    target.simlCode = finder.castView(view, R.id.siml_code, "field 'simlCode'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.image_uri, "field 'imageUri' and method 'onClick'");
    target.imageUri = finder.castView(view, R.id.image_uri, "field 'imageUri'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_miya, "field 'payMiya' and method 'onClick'");
    target.payMiya = finder.castView(view, R.id.pay_miya, "field 'payMiya'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_hui, "field 'payHui' and method 'onClick'");
    target.payHui = finder.castView(view, R.id.pay_hui, "field 'payHui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same fourteen fields that bind assigned; any field added to bind has to be cleared
   * here as well.
   */
  @Override public void unbind(T target) {
    target.text1 = null;
    target.switchBut1 = null;
    target.textView3 = null;
    target.switchBut3 = null;
    target.et2 = null;
    target.initButback = null;
    target.initButok = null;
    target.bigCode = null;
    target.midCode = null;
    target.simlCode = null;
    target.etPwd = null;
    target.imageUri = null;
    target.payMiya = null;
    target.payHui = null;
  }
}
