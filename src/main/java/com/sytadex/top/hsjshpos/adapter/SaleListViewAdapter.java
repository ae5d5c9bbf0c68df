/*
 * Feeds a list of sale detail rows to a ListView and turns taps on each row's delete, add and
 * subtract buttons into calls on a callback. getView reuses row views through a ViewHolder kept in
 * the view's tag, and fills the texts from the DetailBean at that position. It also stores the
 * position in each button's tag. The adapter is the click listener for every button and passes the
 * tapped view to OnClickCallback, which can read the view's id and tag to tell which action and
 * which row were meant.
 */
package com.sytadex.top.hsjshpos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.top.sytadex.hsjshpos.R;

import java.util.List;

public class SaleListViewAdapter extends BaseAdapter implements View.OnClickListener {

    private List<DetailBean> details;
    //获取上下文对象
    private Context context;
    //回调接口对象
    private OnClickCallback callback;


    public SaleListViewAdapter(Context context, List<DetailBean> details, OnClickCallback callback) {
        this.context = context;
        // The list is kept by reference, so getCount and getView see the caller's later changes to
        // it.
        this.details = details;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView inflates a new row; a recycled row already carries its holder in
        // its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.sale_lv, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailBean detailBean = details.get(position);
        //商品名称
        holder.productName.setText(detailBean.getProdName());
        String code = detailBean.getBarCode();
        // When the barcode is blank, the product code is shown in its place.
        if (StringUtil2.isBlank(code)) {
            code = detailBean.getProdCode();
        }
        //商品条码
        holder.productBarcode.setText(code);
        //商品单价
        holder.productUnprice.setText(StringUtil2.toSafeString(detailBean.getPrice()));
        //商品折扣价
        holder.productDisPrice.setText(StringUtil2.toSafeString(detailBean.getDscTotal()));
        //商品金额
        holder.productTotal.setText(StringUtil2.toSafeString(detailBean.getTotal()));
        //商品数量
        holder.saleNum.setText(StringUtil2.toSafeString(detailBean.getAmount()));
        //tag
        holder.saleNumDel.setTag(position);
        // The tags are set again on every call because a recycled row may now show a different
        // position.
        holder.saleNumAdd.setTag(position);
        holder.saleNumSub.setTag(position);
        //监听
        holder.saleNumDel.setOnClickListener(this);
        holder.saleNumAdd.setOnClickListener(this);
        holder.saleNumSub.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // A null callback would throw here, so one must be supplied before any row button is
        // tapped.
        callback.onRowButtonClick(view);
    }

    /**
     * 回调接口声明
     */
    public interface OnClickCallback {
        void onRowButtonClick(View view);
    }

    class ViewHolder {
        @Bind(R.id.product_name)
        TextView productName;
        @Bind(R.id.product_barcode)
        TextView productBarcode;
        @Bind(R.id.product_unprice)
        TextView productUnprice;
        @Bind(R.id.product_dis_price)
        TextView productDisPrice;
        @Bind(R.id.product_total)
        TextView productTotal;
        @Bind(R.id.sale_num_sub)
        Button saleNumSub;
        @Bind(R.id.sale_num)
        TextView saleNum;
        @Bind(R.id.sale_num_add)
        Button saleNumAdd;
        @Bind(R.id.sale_num_del)
        Button saleNumDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
