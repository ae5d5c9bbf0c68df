package com.sytadex.top.hsjshpos.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Superclass of the app's screens. onCreate sets the layout from getLayoutId, then runs
 * initViews, initData and loadData in that order. The screen last created or resumed is the top
 * activity until it is destroyed.
 */
public abstract class BaseActivity extends Activity {
    private static Activity topActivity;

    protected ProgressDialog loadingDialog;

    public static Activity getTopActivity() {
        return topActivity;
    }

    public abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topActivity = this;
        loadingDialog = new ProgressDialog(this);
        setContentView(getLayoutId());
        initViews();
        initData();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        topActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topActivity == this) {
            topActivity = null;
        }
    }
}
