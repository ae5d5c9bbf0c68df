/*
 * Dialog that lists a given list of DetailBean products; tapping a row passes the bean at that
 * position to a ProductPickListener. onCreate inflates the layout and binds prodListView, and only
 * then builds the adapter, because initList needs the bound view.
 */
package com.sytadex.top.hsjshpos.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sytadex.top.hsjshpos.adapter.SelectProdDialogAdapter;
import com.sytadex.top.hsjshpos.bean.db.DetailBean;
import com.top.sytadex.hsjshpos.R;

import java.util.List;

public class SelectDialog extends Dialog {
    @Bind(R.id.prod_list)
    ListView   prodListView;
    private Context         context;
    private List<DetailBean> details;
    private ProductPickListener listener;

    public SelectDialog(Context context, List<DetailBean> details) {
        super(context);
        this.context = context;
        // Kept as the same list the adapter shows, so click positions index the right bean.
        this.details = details;
    }

    private void initList() {
        final SelectProdDialogAdapter adapter = new SelectProdDialogAdapter(this.context, this.details);
        this.prodListView.setAdapter(adapter);
        this.prodListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at click time, so setListener may come after show, but a
                // tap with no listener set throws NullPointerException.
                SelectDialog.this.listener.onProductSelected(SelectDialog.this.details.get(position));
            }
        });
    }

    public void setListener(ProductPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_prod);
        ButterKnife.bind(this);
        initList();
    }

    public interface ProductPickListener {
        void onProductSelected(DetailBean detailBean);
    }
}
