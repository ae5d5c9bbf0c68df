/*
 * Registers this device with a back end before first use. initData creates posNames, the
 * SubmitPresenter and the SysGuid, so these exist before any button is pressed. btnLink must
 * succeed before onShopInfo can fill the shop spinner, and the spinner listeners must fire before
 * shopCode and posCode hold anything for btnOK to send. A successful bind caches the chosen shop,
 * both codes and the URL, then InitActivity takes over.
 */
package com.sytadex.top.hsjshpos.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytadex.top.hsjshpos.base.BaseActivity;
import com.sytadex.top.hsjshpos.bean.response.ResponseBean;
import com.sytadex.top.hsjshpos.bean.response.ShopInfoBean;
import com.sytadex.top.hsjshpos.presenter.SubmitPresenter;
import com.sytadex.top.hsjshpos.util.ApiClient;
import com.sytadex.top.hsjshpos.util.AppHelper;
import com.sytadex.top.hsjshpos.util.LsNoUtil;
import com.sytadex.top.hsjshpos.util.Md5Util;
import com.sytadex.top.hsjshpos.util.StringUtil2;
import com.sytadex.top.hsjshpos.util.UrlValidator;
import com.sytadex.top.hsjshpos.view.DataCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.top.sytadex.hsjshpos.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Device registration. Link checks the URL and fetches shops and POS terminals. The cashier then
 * picks one of each, and OK binds this device under a freshly generated SysGuid. The bind result
 * comes back through onBindResult.
 */
public class RegisterComputerActivity extends BaseActivity implements DataCallback {
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.register_et)
    EditText registerEt;
    @Bind(R.id.textView6)
    TextView textView6;
    @Bind(R.id.spinner)
    Spinner spinner;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.btnLink)
    Button btnLink;
    @Bind(R.id.btnOK)
    Button btnOK;
    @Bind(R.id.btnclose)
    Button btnclose;
    private String[] shopNames;
    private ArrayAdapter<String> shopAdapter;
    @Bind(R.id.spinner2)
    Spinner spinner2;
    private SubmitPresenter presenter;
    private ArrayAdapter<String> posAdapter;
    private List<String> posNames;
    private String sysGuid;

    /**
     * Sends the chosen codes together with the GUID through the presenter; the outcome is handled
     * in onBindResult.
     */
    private void bindDevice(String shopNo, String posNo, String guid) {
        presenter.submit(shopNo, posNo, guid);
    }


    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }

    private String shopCode, posCode;

    /**
     * Only retcode 1 fills the spinners; any other reply leaves them unchanged, and hideLoading
     * runs in both cases. tblRow lists the shops and tblRow1 lists the terminals of all shops,
     * which are filtered per shop on selection.
     */
    @Override
    public void onShopInfo(Object data) {
        ShopInfoBean bean = (ShopInfoBean) data;
        if (bean.getRetcode() == 1) {
            final List<ShopInfoBean.TblRowBean> shopRows = bean.getTblRow();
            final List<ShopInfoBean.TblRow1Bean> posRows = bean.getTblRow1();
            // Each entry reads code-name, for example shop code S01 with name Main becomes
            // "S01-Main".
            shopNames = new String[shopRows.size()];
            for (int i = 0; i < shopRows.size(); i++) {
                ShopInfoBean.TblRowBean rowBean = shopRows.get(i);
                String code = rowBean.getShopCode();
                String name = rowBean.getShopName();
                shopNames[i] = code + "-" + name;
            }
            // The POS adapter starts empty and is refilled each time a shop is selected.
            posAdapter = new ArrayAdapter<>(getApplication(), R.layout.spinner_item);
            posAdapter.setDropDownViewResource(R.layout.spinner_dropiitem);

            shopAdapter = new ArrayAdapter<>(getApplication(), R.layout.spinner_item, shopNames);
            shopAdapter.setDropDownViewResource(R.layout.spinner_dropiitem);
            spinner.setAdapter(shopAdapter);
            // Android also reports the spinner's initial selection, so the first shop's terminals
            // load without a tap.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    shopCode = shopRows.get(position).getShopCode();
                    String selectedShopCode = shopRows.get(position).getShopCode();
                    // posNames and posAdapter are emptied together and refilled in the same order,
                    // because the spinner2 listener looks up the picked position in posNames.
                    posNames.clear();
                    posAdapter.clear();
                    for (int i = 0; i < posRows.size(); i++) {
                        String shopCode = posRows.get(i).getShopCode();
                        if (selectedShopCode.equals(shopCode)) {
                            posNames.add(posRows.get(i).getPosCode() + "-" + posRows.get(i).getMachName());
                        }
                    }
                    posAdapter.addAll(posNames);
                    spinner2.setAdapter(posAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // posCode is the text before the first dash, for example "P01-Front" gives
                    // index 3 and posCode "P01".
                    int index = posNames.get(position).indexOf("-");
                    posCode = posNames.get(position).substring(0, index);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        hideLoading();
    }

    @Override
    public void onBindResult(Object data) {
        ResponseBean bean = (ResponseBean) data;
        // Only retcode 1 completes registration: it caches the Frist flag, the shown shop text,
        // both codes and the trimmed URL, runs LsNoUtil.getLsNo, and then InitActivity replaces
        // this screen. Otherwise the server's message is shown and the user can try again.
        if (bean.getRetcode() == 1) {
            AppHelper.putCache("Frist", true);
            // ShopName is the whole code-name string shown in the spinner, not only the name.
            String shopName = (String) spinner.getSelectedItem();
            AppHelper.putCache("ShopName", shopName);
            AppHelper.putCache("shopCode", shopCode);
            AppHelper.putCache("posCode", posCode);
            AppHelper.putCache("Url", registerEt.getText().toString().trim());
            LsNoUtil.getLsNo();
            Intent intent = new Intent(this, InitActivity.class);
            AppHelper.startIntent(intent);
            finish();
        } else {
            AppHelper.showToast(bean.getMsg());
        }
    }

    @Override
    protected void initData() {
        posNames = new ArrayList<>();
        presenter = new SubmitPresenter(this);
        // The GUID is the MD5 of the current millisecond time plus StringUtil2.randomCode(),
        // cached under SysGuid at once; each run of initData replaces it with a new value.
        String time = String.valueOf(System.currentTimeMillis());
        sysGuid = Md5Util.md5(time + StringUtil2.randomCode());
        AppHelper.putCache("SysGuid", sysGuid);
        // request emits one Boolean that is true only when all three permissions are granted, and
        // a denial only shows a toast, so registration can still go on.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (!aBoolean) {
                            AppHelper.showToast("部分功能无法使用!");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_computer;
    }

    @Override
    public void showLoading() {
        // loadingDialog is inherited; these checks skip a null dialog and avoid showing it twice.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.btnLink, R.id.btnOK, R.id.btnclose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLink:
                // The URL is trimmed and lower-cased before validation, and empty input, a failed
                // UrlValidator check or an exception while configuring ApiClient each end in a
                // toast without fetching.
                String url = registerEt.getText().toString().trim().toLowerCase();
                if (TextUtils.isEmpty(url)) {
                    AppHelper.showToast("网址不能为空!");
                } else {
                    if (UrlValidator.isUrl(url)) {
                        try {
                            // The shared ApiClient is pointed at the typed URL and initialised
                            // before presenter.fetch, so the shop request goes to that address.
                            ApiClient.getInstance().setBaseUrl(url);
                            ApiClient.getInstance().init(this);
                            presenter.fetch();
                        } catch (Exception e) {
                            AppHelper.showToast("地址格式不正确!");
                            e.getStackTrace();
                        }
                    } else {
                        AppHelper.showToast("地址格式不正确!");
                    }
                }
                break;
            case R.id.btnOK:
                // OK does nothing until spinner2 has a selection, which means a shop with at least
                // one terminal has been chosen.
                if (spinner2.getSelectedItem() == null) {
                    return;
                }
                bindDevice(shopCode, posCode, sysGuid);
                break;
            case R.id.btnclose:
                // Close ends the whole process rather than finishing only this activity.
                System.exit(0);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}
