/*
 * Binds PayDialog's card number field, password field and pay button by id; findRequiredView fails
 * if any of them is absent. No click handler is set here, because PayDialog wires the button
 * itself in onCreate. unbind clears all three fields.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.top.sytadex.hsjshpos.R;

public class PayDialog$$ViewBinder<T extends PayDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vip_pay_code, "field 'memeberCode'");
    target.memeberCode = finder.castView(view, R.id.vip_pay_code, "field 'memeberCode'");
    view = finder.findRequiredView(source, R.id.memeber_pwd, "field 'pwdEt'");
    target.pwdEt = finder.castView(view, R.id.memeber_pwd, "field 'pwdEt'");
    view = finder.findRequiredView(source, R.id.dialog_member_pay_but, "field 'dialogMemberPayBut'");
    target.dialogMemberPayBut = finder.castView(view, R.id.dialog_member_pay_but, "field 'dialogMemberPayBut'");
  }

  @Override public void unbind(T target) {
    target.memeberCode = null;
    target.pwdEt = null;
    target.dialogMemberPayBut = null;
  }
}
