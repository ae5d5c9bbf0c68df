/*
 * Binds MainActivity's five view fields from its layout. Three of them, the member and non-member
 * buttons and the sale_init image, get debouncing listeners that forward to target.onClick. unbind
 * clears all five fields. bind must run before MainActivity reads any of these fields, which
 * initViews arranges through ButterKnife.bind(this).
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its description if the id is missing, so showImage and
    // activityMainBotImg are checked even though they take no clicks.
    view = finder.findRequiredView(source, R.id.show_image, "field 'showImage'");
    target.showImage = finder.castView(view, R.id.show_image, "field 'showImage'");
    view = finder.findRequiredView(source, R.id.activity_main_bot_img, "field 'activityMainBotImg'");
    target.activityMainBotImg = finder.castView(view, R.id.activity_main_bot_img, "field 'activityMainBotImg'");
    view = finder.findRequiredView(source, R.id.activity_main_member, "field 'activityMainMember' and method 'onClick'");
    target.activityMainMember = finder.castView(view, R.id.activity_main_member, "field 'activityMainMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_main_nomember, "field 'activityMainNomember' and method 'onClick'");
    target.activityMainNomember = finder.castView(view, R.id.activity_main_nomember, "field 'activityMainNomember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_init, "field 'saleInit' and method 'onClick'");
    target.saleInit = finder.castView(view, R.id.sale_init, "field 'saleInit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, leaving no view references on the activity.
   */
  @Override public void unbind(T target) {
    target.showImage = null;
    target.activityMainBotImg = null;
    target.activityMainMember = null;
    target.activityMainNomember = null;
    target.saleInit = null;
  }
}
