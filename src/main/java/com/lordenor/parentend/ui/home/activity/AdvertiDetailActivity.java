/*
 * Shows a promotion's content in a MyWebView and reports a view of it. initData reads three Intent
 * extras. When jumpContentStatus is "0", jumpContentText is wrapped by getHtmlData and loaded as
 * HTML; otherwise it is loaded as a URL. It then sends a CumulativeHitsBody carrying the id extra
 * through the presenter, whose results are only logged except code 50008, which opens
 * CodeActivity.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdvertiDetailComponent;
import com.lordenor.parentend.di.modules.AdvertiDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsEntity;
import com.lordenor.parentend.ui.home.presenter.AdvertiDetailPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

public class AdvertiDetailActivity extends BaseActivity<AdvertiDetailPresenter> implements AdvertiDetailContract.AdvertiDetailIView, View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;
    private MyWebView extension_web;
    private String jumpContentText,jumpContentStatus;
    private String idStr;

    @Override
    public int layoutId() {
        return R.layout.activity_adverti_detail;
    }

    @Override
    public void setUpDagger() {
        DaggerAdvertiDetailComponent.builder()
                .advertiDetailModules(new AdvertiDetailModules(this))
                .build().Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        extension_web = findViewById(R.id.extension_web_id);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        jumpContentText = getIntent().getStringExtra("jumpContentText");//跳转内容
        jumpContentStatus = getIntent().getStringExtra("jumpContentStatus");//跳转内容状态 0文字 1网页
        idStr = getIntent().getStringExtra("id");
        titleText.setText("推广");

        if(jumpContentStatus.equals("0")){
            // Empty or missing text is not loaded, so the page stays blank.
            if(!TextUtils.isEmpty(jumpContentText)) {
                // A null base URL with text/html and utf-8 renders the wrapped string as inline
                // HTML.
                extension_web.loadDataWithBaseURL(null, UtilsTools.getUtilsTools().getHtmlData(jumpContentText), "text/html", "utf-8", null);
            }
        }else{
            extension_web.loadUrl(jumpContentText);
        }

        // The hit is reported every time initData runs, after either content branch.
        CumulativeHitsBody cumulativeHitsBody = new CumulativeHitsBody();
        cumulativeHitsBody.setId(idStr);
        Presenter.cumulativeHits(SPUtils.getSPUtils().getToken(),cumulativeHitsBody);

    }

    @Override
    public void onClick(View v) {
        // Only the back control is registered with this listener, so this one case covers every
        // click it gets.
        switch (v.getId()){
            case R.id.back:
                Log.d("okhttp","111111");
                finish();
                break;
        }
    }

    @Override
    public void cumulativeHitsSuccess(CumulativeHitsEntity d) {
        // Codes 0 and 1 only log, and any code besides these and 50008 is ignored.
        switch (Integer.valueOf(d.code)) {
            case 0:
                Log.d("1111","111");
                break;
            case 1:
                Log.d("1111","111");
                break;
            case 50008:
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                Log.d("1111","111");
                break;
        }
    }

    @Override
    public void cumulativeHitsError(String msg) {
        // A failed hit report is only logged; the shown content is unaffected.
        Log.d("1111","111");
    }
}
