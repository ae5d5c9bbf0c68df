/*
 * Fills SaleActivity's view fields from a layout and connects its clickable views to the
 * activity's single onClick method. bind looks up each id in the source through the finder, casts
 * the view to the field's declared type and stores it on the target. For eight of the ids it also
 * attaches a click listener that forwards to target.onClick. unbind sets the same twenty-two
 * fields back to null. The ids here and the @Bind and @OnClick annotations in SaleActivity have to
 * be kept in step.
 */
package com.sytadex.top.hsjshpos.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.top.sytadex.hsjshpos.R;

/**
 * T is bounded by SaleActivity so the binder can write the activity's package-private fields
 * directly; target is the instance passed to ButterKnife.bind.
 */
public class SaleActivity$$ViewBinder<T extends com.sytadex.top.hsjshpos.activity.SaleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes bind throw
   * instead of leaving a null field. The quoted string names the field or method in that error.
   * The local view is reused for each clickable id because that view needs both the cast field and
   * the listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_sale_help, "field 'activitySaleHelp' and method 'onClick'");
    target.activitySaleHelp = finder.castView(view, R.id.activity_sale_help, "field 'activitySaleHelp'");
    // The debouncing listener drops further clicks on debounced views until its reset runs on the
    // main thread, so a burst of taps reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          // All eight listeners call the same onClick, which tells the buttons apart by view id.
          target.onClick(v);
        }
      });
    target.activitySaleDoorcode = finder.castView(finder.findRequiredView(source, R.id.activity_sale_doorcode, "field 'activitySaleDoorcode'"), R.id.activity_sale_doorcode, "field 'activitySaleDoorcode'");
    target.productLv = finder.castView(finder.findRequiredView(source, R.id.product_lv, "field 'productLv'"), R.id.product_lv, "field 'productLv'");
    target.activitySaleTvnum = finder.castView(finder.findRequiredView(source, R.id.activity_sale_tvnum, "field 'activitySaleTvnum'"), R.id.activity_sale_tvnum, "field 'activitySaleTvnum'");
    target.saleDisTotal = finder.castView(finder.findRequiredView(source, R.id.sale_dis_total, "field 'saleDisTotal'"), R.id.sale_dis_total, "field 'saleDisTotal'");
    target.salePayTotal = finder.castView(finder.findRequiredView(source, R.id.sale_pay_total, "field 'salePayTotal'"), R.id.sale_pay_total, "field 'salePayTotal'");
    target.productCode = finder.castView(finder.findRequiredView(source, R.id.product_code, "field 'productCode'"), R.id.product_code, "field 'productCode'");
    view = finder.findRequiredView(source, R.id.activity_sale_big, "field 'activitySaleBig' and method 'onClick'");
    target.activitySaleBig = finder.castView(view, R.id.activity_sale_big, "field 'activitySaleBig'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_sale_mid, "field 'activitySaleMid' and method 'onClick'");
    target.activitySaleMid = finder.castView(view, R.id.activity_sale_mid, "field 'activitySaleMid'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_sale_small, "field 'activitySaleSmall' and method 'onClick'");
    target.activitySaleSmall = finder.castView(view, R.id.activity_sale_small, "field 'activitySaleSmall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The radio group gets a field but no listener; only the three radio buttons inside it report
    // clicks.
    target.activitySaleRg = finder.castView(finder.findRequiredView(source, R.id.activity_sale_rg, "field 'activitySaleRg'"), R.id.activity_sale_rg, "field 'activitySaleRg'");
    view = finder.findRequiredView(source, R.id.activity_sale_num, "field 'activitySaleNum' and method 'onClick'");
    target.activitySaleNum = finder.castView(view, R.id.activity_sale_num, "field 'activitySaleNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    target.ll = finder.castView(finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.activity_sale_cancel, "field 'activitySaleCancel' and method 'onClick'");
    target.activitySaleCancel = finder.castView(view, R.id.activity_sale_cancel, "field 'activitySaleCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_sale_pay, "field 'activitySalePay' and method 'onClick'");
    target.activitySalePay = finder.castView(view, R.id.activity_sale_pay, "field 'activitySalePay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.member_info, "field 'memberInfo' and method 'onClick'");
    target.memberInfo = finder.castView(view, R.id.member_info, "field 'memberInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The member fields are plain views; SaleActivity fills them in onMessage and empties them in
    // its cancel branch.
    target.vipName = finder.castView(finder.findRequiredView(source, R.id.vip_name, "field 'vipName'"), R.id.vip_name, "field 'vipName'");
    target.vipJf = finder.castView(finder.findRequiredView(source, R.id.vip_jf, "field 'vipJf'"), R.id.vip_jf, "field 'vipJf'");
    target.vipCard = finder.castView(finder.findRequiredView(source, R.id.vip_card, "field 'vipCard'"), R.id.vip_card, "field 'vipCard'");
    target.vipBalance = finder.castView(finder.findRequiredView(source, R.id.vip_balance, "field 'vipBalance'"), R.id.vip_balance, "field 'vipBalance'");
    target.saleTx = finder.castView(finder.findRequiredView(source, R.id.activity_sale_tx, "field 'saleTx'"), R.id.activity_sale_tx, "field 'saleTx'");
    target.llShow = finder.castView(finder.findRequiredView(source, R.id.ll_show, "field 'llShow'"), R.id.ll_show, "field 'llShow'");
  }

  /**
   * unbind only drops the target's references to the views; the click listeners set in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.activitySaleHelp = null;
    target.activitySaleDoorcode = null;
    target.productLv = null;
    target.activitySaleTvnum = null;
    target.saleDisTotal = null;
    target.salePayTotal = null;
    target.productCode = null;
    target.activitySaleBig = null;
    target.activitySaleMid = null;
    target.activitySaleSmall = null;
    target.activitySaleRg = null;
    target.activitySaleNum = null;
    target.ll = null;
    target.activitySaleCancel = null;
    target.activitySalePay = null;
    target.memberInfo = null;
    target.vipName = null;
    target.vipJf = null;
    target.vipCard = null;
    target.vipBalance = null;
    target.saleTx = null;
    target.llShow = null;
  }
}
