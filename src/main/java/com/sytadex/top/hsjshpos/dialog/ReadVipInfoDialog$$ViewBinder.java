/*
 * ButterKnife binder for ReadVipInfoDialog. bind finds the member-number field and the request
 * button in source and assigns them to the dialog. It routes button clicks through a debouncing
 * listener to the dialog's onClick, and unbind clears both fields. A missing id makes
 * findRequiredView throw with the quoted field description.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class ReadVipInfoDialog$$ViewBinder<T extends ReadVipInfoDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.memeberCode = finder.castView(finder.findRequiredView(source, R.id.memeber_code, "field 'memeberCode'"), R.id.memeber_code, "field 'memeberCode'");
    view = finder.findRequiredView(source, R.id.request_memeber_info, "field 'requestMemeberInfo' and method 'onClick'");
    target.requestMemeberInfo = finder.castView(view, R.id.request_memeber_info, "field 'requestMemeberInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.memeberCode = null;
    target.requestMemeberInfo = null;
  }
}
