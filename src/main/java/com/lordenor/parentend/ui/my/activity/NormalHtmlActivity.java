/*
 * Shows a web page, or an empty-state view, with the url, title and empty text taken from the
 * launching intent's extras "loadUrl", "title" and "emptyTips". The extras are read once in
 * initData, after the bound views are available. A non-empty url is loaded and the empty view is
 * hidden; otherwise the empty view is shown in place of the web view. The back button finishes the
 * activity.
 */
package com.lordenor.parentend.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.utils.MyWebView;

/**
 * @Description: web
 */
public class NormalHtmlActivity extends BaseActivity {

    @BindView(R.id.normal_html_web)
    MyWebView mWeb;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.normal_html_empty_tips)
    TextView mEmptyTipsTv;
    @BindView(R.id.normal_html_empty_view)
    View mEmptyView;
    private String loadUrl;
    private String title;
    private String emptyTips;

    @Override
    public int layoutId() {
        return R.layout.activity_normal_web;
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        if (getIntent() != null){
            loadUrl = getIntent().getStringExtra("loadUrl");
            title = getIntent().getStringExtra("title");
            emptyTips = getIntent().getStringExtra("emptyTips");
        }
        // emptyTips is applied even when a url loads, but its view is hidden in that case.
        if (!TextUtils.isEmpty(loadUrl)){
            mWeb.loadUrl(loadUrl);
            mEmptyView.setVisibility(View.GONE);
            mWeb.setVisibility(View.VISIBLE);
        }else {
            mEmptyView.setVisibility(View.VISIBLE);
            mWeb.setVisibility(View.GONE);
        }
        // If title or emptyTips is missing or empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(title)){
            mTitleTv.setText(title);
        }
        if (!TextUtils.isEmpty(emptyTips)){
            mEmptyTipsTv.setText(emptyTips);
        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
