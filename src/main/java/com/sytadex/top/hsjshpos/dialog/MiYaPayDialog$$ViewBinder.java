/*
 * Binds MiYaPayDialog's code field and pay button by id; findRequiredView fails when either is
 * absent. It also attaches a ButterKnife DebouncingOnClickListener that calls the dialog's
 * onClick. unbind clears both fields but does not remove the click listener from the button view.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class MiYaPayDialog$$ViewBinder<T extends MiYaPayDialog> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.miya_pay_code, "field 'miyaPayCode'");
    target.miyaPayCode = finder.castView(view, R.id.miya_pay_code, "field 'miyaPayCode'");
    view = finder.findRequiredView(source, R.id.dialog_member_pay_but, "field 'dialogMemberPayBut' and method 'onClick'");
    target.dialogMemberPayBut = finder.castView(view, R.id.dialog_member_pay_but, "field 'dialogMemberPayBut'");
    // view still holds the button, so the listener goes on the same view that was cast into
    // dialogMemberPayBut.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.miyaPayCode = null;
    target.dialogMemberPayBut = null;
  }
}
