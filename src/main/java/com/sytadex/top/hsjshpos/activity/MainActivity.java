/*
 * Home screen that sends customers into a sale as member or non-member, starts UpDataService if it
 * is not running, and shows the configured picture. The member entry is hidden when MEMBER is "0".
 * The presenter's bind check can send the device back to FristActivity through onUnbound. Five
 * quick taps on the sale_init image clear the cached user and reopen InitActivity.
 */
package com.sytadex.top.hsjshpos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.presenter.UnbindPresenter;
import com.sytadex.top.hsjshpos.server.UpDataService;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.ServiceUtil;
import com.sytadex.top.hsjshpos.view.ResultCallback;
import com.top.sytadex.hsjshpos.R;

public class MainActivity extends BaseActivity implements ResultCallback{
    @Bind(R.id.show_image)
    ImageView showImage;
    @Bind(R.id.activity_main_bot_img)
    ImageView activityMainBotImg;
    @Bind(R.id.activity_main_member)
    Button activityMainMember;
    @Bind(R.id.activity_main_nomember)
    Button activityMainNomember;
    @Bind(R.id.sale_init)
    ImageView saleInit;

    private UnbindPresenter presenter;

    /**
     * isVip is passed to SaleActivity as an extra. Because of finish(), returning from the sale
     * needs a new MainActivity.
     */
    private void startSale(boolean isVip){
        Intent intent=new Intent(this,SaleActivity.class);
        intent.putExtra("isVip",isVip);
        AppHelper.startIntent(intent);
        finish();
    }

    /**
     * Uptimes of the last five sale_init taps, oldest first.
     */
    long[] clickTimes=new long[5];

    /**
     * Shifts the window left, appends the current uptime, and triggers when the oldest of the five
     * taps is at most 2000 ms old. For example, taps at 10000, 10400, 10800, 11200 and 11600 give
     * 10000 >= 9600.
     */
    private void handleSecretTap(){
        //连续点击五次
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length-1);
        clickTimes[clickTimes.length-1] = SystemClock.uptimeMillis();

        if (clickTimes[0] >= (SystemClock.uptimeMillis() - 2000)) {
            clickTimes=new long[5];

            // Without clearing UserCode, InitActivity.initViews would forward straight back here.
            AppHelper.putCache("UserCode","");
            AppHelper.startIntent(new Intent(this,InitActivity.class));
            finish();
        }
    }

    @Override
    protected void loadData() {
        //非会员模式时隐藏会员入口
        String flag = (String) AppHelper.getCache("MEMBER","0");
        if("0".equals(flag)){
            // INVISIBLE rather than GONE keeps the other controls in their layout positions.
            activityMainMember.setVisibility(View.INVISIBLE);
        }
        presenter.checkBindStatus();
    }

    @Override
    public void onUnbound(Object o) {
        AppHelper.startIntent(new Intent(this,FristActivity.class));
        finish();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        presenter=new UnbindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The service is found by its full class-name string, so renaming or moving UpDataService
        // means updating this literal.
        if (!ServiceUtil.isServiceRunning(this, "com.sytadex.top.hsjshpos.server.UpDataService") ) {
            startService(new Intent(getApplication(), UpDataService.class));
        }
        
        // A cached IMAGEURI is decoded from that file path on every creation; an empty value falls
        // back to the bundled picture.
        String imageUri = (String) AppHelper.getCache("IMAGEURI","");
        if(!TextUtils.isEmpty(imageUri)){
            Bitmap bm = BitmapFactory.decodeFile(imageUri);
            BitmapDrawable bd = new BitmapDrawable(bm);
            showImage.setBackgroundDrawable(bd);
        }else{
            showImage.setBackgroundResource(R.mipmap.zzsp_vip_main);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.activity_main_member, R.id.activity_main_nomember,R.id.sale_init})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_main_member:
                startSale(true);
                break;
            case R.id.activity_main_nomember:
                startSale(false);
                break;
            case R.id.sale_init:
                handleSecretTap();
                break;
        }
    }


}
