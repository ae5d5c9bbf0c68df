/*
 * Binds the nine views of one sale row to a SaleListViewAdapter.ViewHolder, and releases them.
 * bind finds each required id in the row view and casts it to the type of the holder field. It
 * fails with the quoted description if an id is missing or has the wrong type. unbind sets every
 * field to null, so the holder no longer refers to the row's views.
 */
package com.sytadex.top.hsjshpos.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.top.sytadex.hsjshpos.R;

public class SaleListViewAdapter$ViewHolder$$ViewBinder<T extends SaleListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The first lookup that fails stops bind, so the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.product_name, "field 'productName'");
    target.productName = finder.castView(view, R.id.product_name, "field 'productName'");
    view = finder.findRequiredView(source, R.id.product_barcode, "field 'productBarcode'");
    target.productBarcode = finder.castView(view, R.id.product_barcode, "field 'productBarcode'");
    view = finder.findRequiredView(source, R.id.product_unprice, "field 'productUnprice'");
    target.productUnprice = finder.castView(view, R.id.product_unprice, "field 'productUnprice'");
    view = finder.findRequiredView(source, R.id.product_dis_price, "field 'productDisPrice'");
    target.productDisPrice = finder.castView(view, R.id.product_dis_price, "field 'productDisPrice'");
    view = finder.findRequiredView(source, R.id.product_total, "field 'productTotal'");
    target.productTotal = finder.castView(view, R.id.product_total, "field 'productTotal'");
    // The three buttons get no listeners here; SaleListViewAdapter.getView sets them on each row.
    view = finder.findRequiredView(source, R.id.sale_num_sub, "field 'saleNumSub'");
    target.saleNumSub = finder.castView(view, R.id.sale_num_sub, "field 'saleNumSub'");
    view = finder.findRequiredView(source, R.id.sale_num, "field 'saleNum'");
    target.saleNum = finder.castView(view, R.id.sale_num, "field 'saleNum'");
    view = finder.findRequiredView(source, R.id.sale_num_add, "field 'saleNumAdd'");
    target.saleNumAdd = finder.castView(view, R.id.sale_num_add, "field 'saleNumAdd'");
    view = finder.findRequiredView(source, R.id.sale_num_del, "field 'saleNumDel'");
    target.saleNumDel = finder.castView(view, R.id.sale_num_del, "field 'saleNumDel'");
  }

  /**
   * Only the holder is cleared; any text and listeners already set stay on the views.
   */
  @Override public void unbind(T target) {
    target.productName = null;
    target.productBarcode = null;
    target.productUnprice = null;
    target.productDisPrice = null;
    target.productTotal = null;
    target.saleNumSub = null;
    target.saleNum = null;
    target.saleNumAdd = null;
    target.saleNumDel = null;
  }
}
