/*
 * Shows the total, discount and pay amount passed in the starting Intent, then returns to
 * MainActivity when the close button is tapped or an eleven-second countdown runs out. initData
 * reads the extras into fields and writes them to the views that initViews binds. initViews also
 * starts a Timer whose task updates the countdown text once a second. Both exits open
 * MainActivity, cancel the shared timer and finish.
 */
package com.sytadex.top.hsjshpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.top.sytadex.hsjshpos.R;

import java.util.Timer;
import java.util.TimerTask;

public class ShowPayInfo extends BaseActivity {


    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.disPrice)
    TextView disPrice;
    @Bind(R.id.close)
    Button close;
    @Bind(R.id.show_time_info)
    TextView closeTime;
    @Bind(R.id.show_total)
    TextView showTotal;
    //合计
    private double total;
    private double discountTotal;
    private double payAmount;
    private Timer timer;
    private TimerTask countdownTask;
    private int secondsLeft = 11;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_payinfo;
    }

    @Override
    protected void initData() {
        //接收传递过来的参数
        Intent intent = getIntent();
        // A missing extra reads as 0.0, so the screen shows zeros rather than failing.
        total = intent.getDoubleExtra("TOTAL", 0.0);
        discountTotal = intent.getDoubleExtra("DSCTOTAL", 0.0);
        payAmount = intent.getDoubleExtra("amount", 0.0);
        // The total is printed as Java prints a double, so 12.5 gives ¥12.5; the other two amounts
        // go through StringUtil2 instead.
        showTotal.setText("¥" + total);
        disPrice.setText(StringUtil2.toSafeString(discountTotal));
        number.setText(StringUtil2.toSafeString(payAmount));

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        timer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // The count drops before the check. The first tick, 300 ms after scheduling, shows
                // 10. The eleventh tick, about 10.3 s in, reaches 0 and leaves the screen.
                secondsLeft--;
                if (secondsLeft <= 0) {
                    AppHelper.startIntent(new Intent(ShowPayInfo.this, MainActivity.class));
                    // Cancelling from inside the task stops any later ticks, and the return skips
                    // the text update.
                    timer.cancel();
                    ShowPayInfo.this.finish();
                    return;
                }
                // The text change is handed to AppHelper.post2 rather than set on the timer's own
                // thread.
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        closeTime.setText(secondsLeft + "秒后关闭");
                    }
                });
            }
        };
        timer.schedule(countdownTask, 300, 1000);
    }

    @OnClick({R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                AppHelper.startIntent(new Intent(ShowPayInfo.this, MainActivity.class));
                timer.cancel();
                ShowPayInfo.this.finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A screen left another way, such as Back, ends its countdown, so no later tick opens
     * MainActivity over the screen the user went to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
