/*
 * Setup and login screen shown before selling. It restores cached settings into the form, starts
 * table sync and data download through LoginPresenter, and compares the server version to offer an
 * upgrade. The presenter calls back into this class: onProgress drives the inherited loading
 * dialog, onServerVersion may open the upgrade dialog that leads to downloadApk, and onLoggedIn
 * saves the form and moves to MainActivity. Switch and radio clicks mostly write their setting at
 * once, while the category codes and image path are saved only on login. If a user code is already
 * cached, initViews skips the form entirely.
 */
package com.sytadex.top.hsjshpos.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.barcode.DbSession;
import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.executor.ThreadPools;
import com.sytadex.top.hsjshpos.presenter.LoginPresenter;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.AppInfo;
import com.sytadex.top.hsjshpos.util.AssetCopier;
import com.sytadex.top.hsjshpos.util.FileDownloader;
import com.sytadex.top.hsjshpos.util.PosOptSync;
import com.sytadex.top.hsjshpos.util.StringToIntParser;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.UriPathHelper;
import com.sytadex.top.hsjshpos.util.ViewUtil;
import com.sytadex.top.hsjshpos.view.ProgressCallback;
import com.sytadex.top.hsjshpos.view.SwitchButton;
import com.top.sytadex.hsjshpos.R;

import java.io.File;

public class InitActivity extends BaseActivity  implements ProgressCallback{
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.switch_but1)
    SwitchButton switchBut1;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.switch_but3)
    SwitchButton switchBut3;
    @Bind(R.id.et2)
    EditText et2;
    @Bind(R.id.init_butback)
    Button initButback;
    @Bind(R.id.init_butok)
    Button initButok;
    @Bind(R.id.big_code)
    EditText bigCode;
    @Bind(R.id.mid_code)
    EditText midCode;
    @Bind(R.id.siml_code)
    EditText simlCode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.image_uri)
    EditText imageUri;

    /**
     * Horizontal 0–100 dialog used only by the APK download; table-download progress goes through
     * the inherited loadingDialog instead.
     */
    private ProgressDialog progressDialog;


    /**
     * Taken from the user field when login is pressed and read back in onLoggedIn, so it holds the
     * name that was actually submitted.
     */
    private  String userCode;

    private LoginPresenter presenter;

    @Bind(R.id.pay_miya)
    RadioButton payMiya;
    @Bind(R.id.pay_hui)
    RadioButton payHui;

    private final int defaultFlag=1;

    /**
     * Installed version code, filled in initViews and compared with the server's number in
     * onServerVersion.
     */
    private int versionCode=0;

    /**
     * Downloads the package from the cached "Url" server's /down/ path into the external storage
     * root, then opens the system installer on success. filePath must name the same file the
     * downloader writes under savePath, or the install intent points at nothing.
     */
    private void downloadApk() {


        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        final String filePath = Environment.getExternalStorageDirectory() + "/安卓自助.apk";
        String url = (String) AppHelper.getCache("Url","");

        FileDownloader.getInstance().download(url + "/down/安卓自助.apk", savePath, new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess() {

                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });

                Intent intentCust = new Intent();
                intentCust.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentCust.setAction(Intent.ACTION_VIEW);
                intentCust.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
                startActivity(intentCust);
            }

            @Override
            public void onProgress(int progress, long bytes) {
                // The value is set directly, but showing the dialog is handed to AppHelper.post2.
                // As a result the dialog appears on the first progress report, not when the
                // download starts.
                progressDialog.setProgress(progress);
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        if(!progressDialog.isShowing()){
                            progressDialog.show();
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                AppHelper.post2(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
                AppHelper.showToast("更新失败!");
            }
        });
    }

    @Override
    protected void loadData() {
        // An unset PAY_METHOD defaults to "A", which checks payMiya. Any other stored value,
        // including the "B" written by onClick, checks payHui.
        String method = (String) AppHelper.getCache("PAY_METHOD", "A");
        if("A".equals(method)){
            payMiya.setChecked(true);
        }else{
            payHui.setChecked(true);
        }
    }

    /**
     * Progress callback that reconfigures the inherited loadingDialog on every call as a
     * horizontal bar whose max is total, cast to int. Once progress reaches 6 the dialog is closed
     * and the post-download steps run.
     */
    @Override
    public void onProgress(long total, long progress) {
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMax((int) total);
        loadingDialog.setProgress((int) progress);
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
        if (progress>=6){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
                // The tables are stored in the background; the options are copied once they are in.
                DbSession.getInstance().getAsyncSession().waitForCompletion();
                PosOptSync.syncPosOptions();

            }
        }

    }
    @Override
    public void showMessage(Object t) {
        // Expects a String; the cast rejects any other payload.
        String result=(String)t;

        AppHelper.showToast(result);
    }

    @Override
    public void onLoggedIn() {
        // The form is read when login succeeds, not when the button is pressed. Empty fields are
        // stored as empty strings, which initViews treats as unset.
        String big=ViewUtil.getTrimmedText(bigCode);
        String mid=ViewUtil.getTrimmedText(midCode);
        String siml=ViewUtil.getTrimmedText(simlCode);
        String image=ViewUtil.getTrimmedText(imageUri);

        AppHelper.putCache("UserCode",userCode);
        AppHelper.putCache("BIGCODE",big);
        AppHelper.putCache("MIDCODE",mid);
        AppHelper.putCache("SMALLCODE",siml);
        AppHelper.putCache("IMAGEURI",image);
        // finish() keeps this screen off the back stack, so Back from MainActivity does not return
        // to login.
        AppHelper.startIntent(new Intent(this, MainActivity.class));
        finish();
    }


    /**
     * Only the Yes button acts: on a small-pool thread it checks that external storage is mounted
     * and then calls downloadApk. If storage is unmounted nothing happens and no message is shown.
     * The last setCancelable(false) is the one in effect.
     */
    public void showUpgradeDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否升级？");
        builder.setTitle("提示");
        builder.setCancelable(false);
        //设置可以通过返回键取消
        builder.setCancelable(true);
        //设置返回键不会被取消
        builder.setCancelable(false);
        builder.setPositiveButton("是",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {

                        //当点确定按钮时从服务器上下载 新的apk 然后安装
                        ThreadPools.getSmallPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                String state = Environment.getExternalStorageState();
                                if (state.equals(Environment.MEDIA_MOUNTED)) {
                                    //开启下载
                                    downloadApk();
                                }
                            }
                        });

                    }
                });
        builder.setNegativeButton("否",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        builder.show();
    }


    /**
     * Strips quotes and whitespace from the server reply before parsing. For example, "\"12\""
     * becomes "12", and with versionCode 10 the upgrade dialog opens. A reply that fails to parse
     * leaves version at 0, so no upgrade is offered.
     */
    @Override
    public void onServerVersion(Object t) {
        String result=(String)t;
        int version=0;
        try {
            version=StringToIntParser.toInt(result.replace("\"", "").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (versionCode<version){
            AppHelper.post2(new Runnable() {
                @Override
                public void run() {
                    showUpgradeDialog();
                }
            });
        }
    }

    /**
     * Sets up the download dialog and records the installed version first. If a user code is
     * cached, it then jumps to MainActivity and returns before the presenter is created.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        progressDialog =new ProgressDialog(this);
        //设置进度条风格，风格为水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        //设置最大进度为100
        progressDialog.setMax(100);

        versionCode= AppInfo.getVersionCode(this);
        String user= (String) AppHelper.getCache("UserCode","");
        if(!StringUtil2.isBlank(user)){
            Intent intent=new Intent(this,MainActivity.class);
            AppHelper.startIntent(intent);
            finish();
            return;
        }
        // MEMBER defaults to "0"; only "1" turns the member switch on, matching what the
        // switch_but3 click writes.
        String flag = (String) AppHelper.getCache("MEMBER","0");
        if("1".equals(flag)){
            switchBut3.setBackgroundResource( R.mipmap.init_2 );
            switchBut3.setFlag( true );
        }
        String big = (String) AppHelper.getCache("BIGCODE","");
        String mid = (String) AppHelper.getCache("MIDCODE","");
        String small = (String) AppHelper.getCache("SMALLCODE","");
        // One non-blank code is enough to show all three fields with the switch on. For example, a
        // cached BIGCODE of "01" alone still reveals the empty mid and small fields.
        if(!StringUtil2.isBlank(big)||!StringUtil2.isBlank(mid)||!StringUtil2.isBlank(small)){
            switchBut1.setBackgroundResource( R.mipmap.init_2 );
            switchBut1.setFlag( true );
            bigCode.setVisibility(View.VISIBLE);
            bigCode.setText(big);

            midCode.setVisibility(View.VISIBLE);
            midCode.setText(mid);

            simlCode.setVisibility(View.VISIBLE);
            simlCode.setText(small);
        }
        // The presenter gets this activity as its view, and downloadData also receives it as the
        // ProgressCallback whose onProgress later closes the loading dialog.
        presenter=new LoginPresenter(this);
        presenter.syncAllTables();
        presenter.downloadData(this);
        // The image path is only shown here; like the codes, it is written back to IMAGEURI only
        // in onLoggedIn.
        String imageUriCache = (String) AppHelper.getCache("IMAGEURI","");
        imageUri.setText(imageUriCache);
        
        String posPath = Environment.getExternalStorageDirectory().getAbsolutePath() +"/miyajpos/";
        File file = new File( posPath );
        file.exists();

        // Copies the "miyajpos" assets asynchronously. Success needs no action here, and a failure
        // is only printed.
        AssetCopier.getInstance( this ).copyAssetsAsync( "miyajpos", "miyajpos" ).setListener( new AssetCopier.CopyListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String msg) {
                System.out.println( "error=" + msg );
            }
        } );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_init;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Request code 1 is the image picker started by the image_uri click, and its content Uri is
     * converted to a file path for display. Anything other than RESULT_OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case 1: {
                    Uri uri = data.getData();
                    final String path=UriPathHelper.getInstance(this).getPath(uri);
                    imageUri.setText(path);
                    break;
                }

                default: {

                    break;
                }
            }
        }
    }


    /**
     * The pay radios and member switch persist their choice immediately. switch_but1 clears the
     * cached codes only when turned off; turning it on just shows the fields.
     */
    @OnClick({R.id.image_uri,R.id.init_butback, R.id.init_butok,R.id.switch_but1,R.id.switch_but3,R.id.pay_miya,R.id.pay_hui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_uri:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, 1);
                break;
            case R.id.init_butback:
                // System.exit ends the whole process, not just this activity.
                System.exit(0);
                break;
            case R.id.pay_miya:
                AppHelper.putCache("PAY_METHOD", "A");
                break;
            case R.id.pay_hui:
                AppHelper.putCache("PAY_METHOD", "B");
                break;
            case R.id.init_butok:

                userCode= ViewUtil.getTrimmedText(et2);
                String pwd=ViewUtil.getTrimmedText(etPwd);

                // Only the user name is required; an empty password is still sent to
                // presenter.login.
                if(StringUtil2.isBlank(userCode)){
                    showMessage("请输入用户名!");
                    return;
                }
                //进行登陆
                presenter.login(userCode,pwd);
                break;
            case R.id.switch_but1:
                // getFlag tracks the on state alongside the init_1/init_2 background, so both must
                // be changed together.
                if (switchBut1.getFlag()){
                    switchBut1.setBackgroundResource( R.mipmap.init_1 );
                    switchBut1.setFlag( false );
                    bigCode.setVisibility(View.INVISIBLE);
                    midCode.setVisibility(View.INVISIBLE);
                    simlCode.setVisibility(View.INVISIBLE);
                    bigCode.setText("");
                    midCode.setText("");
                    simlCode.setText("");

                    // Because the cache is cleared here, switching the codes off takes effect even
                    // without a later login.
                    AppHelper.putCache("BIGCODE","");
                    AppHelper.putCache("MIDCODE","");
                    AppHelper.putCache("SMALLCODE","");
                }else {
                    switchBut1.setBackgroundResource( R.mipmap.init_2 );
                    switchBut1.setFlag( true );
                    bigCode.setVisibility(View.VISIBLE);

                    midCode.setVisibility(View.VISIBLE);

                    simlCode.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.switch_but3:
                if (switchBut3.getFlag()){
                    AppHelper.putCache("MEMBER","0");
                    switchBut3.setBackgroundResource( R.mipmap.init_1 );
                    switchBut3.setFlag( false );
                }
                else {
                    AppHelper.putCache("MEMBER","1");
                    switchBut3.setBackgroundResource( R.mipmap.init_2 );
                    switchBut3.setFlag( true );

                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when initViews forwarded early, so it is checked before detachView.
        if(presenter!=null){
            presenter.detachView();
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog is shared with onProgress; these checks keep show and dismiss calls from
        // piling up.
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
}
