/*
 * A ProgressDialog that ignores the caller's arguments for two settings: setCancelable always
 * passes true and setProgressStyle always passes STYLE_SPINNER, so neither can be changed.
 */
package com.sytadex.top.hsjshpos.base;

import android.app.ProgressDialog;
import android.content.Context;

public class CancelableProgressDialog extends ProgressDialog {

    public CancelableProgressDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(true);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
    }

    @Override
    public void setProgressStyle(int style) {
        super.setProgressStyle(STYLE_SPINNER);
    }
}
