/*
 * Binds HuiPayDialog's barcode field and pay button from the view tree by id; findRequiredView
 * fails when either view is absent. No click handler is attached here, and unbind clears both
 * fields.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.top.sytadex.hsjshpos.R;

public class HuiPayDialog$$ViewBinder<T extends HuiPayDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hui_pay_code, "field 'huiPayCode'");
    target.huiPayCode = finder.castView(view, R.id.hui_pay_code, "field 'huiPayCode'");
    view = finder.findRequiredView(source, R.id.dialog_hui_pay_but, "field 'dialogHuiPayBut'");
    target.dialogHuiPayBut = finder.castView(view, R.id.dialog_hui_pay_but, "field 'dialogHuiPayBut'");
  }

  @Override public void unbind(T target) {
    target.huiPayCode = null;
    target.dialogHuiPayBut = null;
  }
}
