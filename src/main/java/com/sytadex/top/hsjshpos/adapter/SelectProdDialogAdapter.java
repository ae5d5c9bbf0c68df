/*
 * Adapts the DetailBean list handed to the constructor for an Android list view. The constructor
 * keeps the same list reference, so later changes to that list change what getCount and getView
 * report, and getView fills one row for each position.
 */
package com.sytadex.top.hsjshpos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.top.sytadex.hsjshpos.R;

import java.util.List;

/**
 * Rows of the products that matched one code, in list order, each showing code, name and price.
 */
public class SelectProdDialogAdapter extends BaseAdapter {

    private Context context;
    private List<DetailBean> details;

    public SelectProdDialogAdapter(Context context, List<DetailBean> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so an id stays with a place in the list and not with a product
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. All three text fields are overwritten below, so no
        // text from an earlier product stays on it.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_select_prod, null);
        }
        DetailBean detailBean = details.get(position);
        ((TextView) convertView.findViewById(R.id.item_prod_code)).setText(detailBean.getProdCode());
        ((TextView) convertView.findViewById(R.id.item_prod_name)).setText(detailBean.getProdName());
        ((TextView) convertView.findViewById(R.id.item_prod_price)).setText(StringUtil2.toSafeString(detailBean.getPrice()));
        return convertView;
    }
}
