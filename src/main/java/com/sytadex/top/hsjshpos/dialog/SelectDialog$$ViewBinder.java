/*
 * ButterKnife binder that assigns the prod_list ListView to SelectDialog.prodListView on bind and
 * sets it back to null on unbind.
 */
package com.sytadex.top.hsjshpos.dialog;

import butterknife.ButterKnife;

import com.top.sytadex.hsjshpos.R;

public class SelectDialog$$ViewBinder<T extends SelectDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.prodListView = finder.castView(finder.findRequiredView(source, R.id.prod_list, "field 'prodListView'"), R.id.prod_list, "field 'prodListView'");
  }

  @Override
  public void unbind(T target) {
    target.prodListView = null;
  }
}
