/*
 * Routes the app at launch: while the cached "Frist" flag is false or unset it opens
 * RegisterComputerActivity, otherwise InitActivity, and it finishes itself either way so Back
 * never returns here.
 */
package com.sytadex.top.hsjshpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sytadex.top.hsjshpos.util.AppHelper;

public class FristActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        Boolean b= (Boolean) AppHelper.getCache("Frist",false);
        if(!b){
            intent=new Intent(this,RegisterComputerActivity.class);
        }else{
         intent=new Intent(this,InitActivity.class);
        }
        startActivity(intent);
        finish();
    }

}
