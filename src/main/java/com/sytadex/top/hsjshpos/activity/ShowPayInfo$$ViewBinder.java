/*
 * Connects the pay-summary screen's fields to the views in its layout, and clears them again. bind
 * finds each required id, casts it to the field's type, and sends clicks on the close button to
 * the screen's onClick. unbind sets every field back to null.
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class ShowPayInfo$$ViewBinder<T extends ShowPayInfo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.disPrice, "field 'disPrice'");
    target.disPrice = finder.castView(view, R.id.disPrice, "field 'disPrice'");
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    // The debouncing listener lets a quick double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.show_time_info, "field 'closeTime'");
    target.closeTime = finder.castView(view, R.id.show_time_info, "field 'closeTime'");
    view = finder.findRequiredView(source, R.id.show_total, "field 'showTotal'");
    target.showTotal = finder.castView(view, R.id.show_total, "field 'showTotal'");
  }

  @Override public void unbind(T target) {
    target.number = null;
    target.disPrice = null;
    target.close = null;
    target.closeTime = null;
    target.showTotal = null;
  }
}
