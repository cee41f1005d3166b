/*
 * Web page screen that loads into MyWebView either the education-word URL stored in SPUtils or a
 * customer-service URL taken from the "udeskUrl" extra. Which of the two it loads depends on the
 * "educationWord" boolean extra.
 */
package com.lordenor.parentend.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;

public class HtmlActivity extends BaseActivity {
    private TextView title;
    private MyWebView webView;
    private ImageView back;
    private String udeskUrl;
    private boolean educationWord;

    @Override
    public int layoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initView() {
        back = (ImageView) findViewById(R.id.iv_back);
        webView = (MyWebView) findViewById(R.id.login_web);
    }

    @Override
    public void initListener() {
        // The title view is bound here rather than in initView; initData's customer-service branch
        // writes to it.
        title = (TextView) findViewById(R.id.title);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initData() {
        // Any exception while reading extras is ignored, which leaves udeskUrl null and
        // educationWord false; the screen then takes the customer-service branch and loads
        // nothing.
        try {
            if (getIntent() != null) {
                udeskUrl = getIntent().getStringExtra("udeskUrl");
                // When the intent has no such extra the value defaults to true, so the education
                // page is shown.
                educationWord = getIntent().getBooleanExtra("educationWord", true);
            }
        } catch (Exception e) {

        }
        webView = (MyWebView) findViewById(R.id.login_web);
        if (educationWord) {
            webView.loadUrl(SPUtils.getSPUtils().getEducationWordUrl());
        } else {
            title.setText("联系客服");
            // A null, empty or all-whitespace URL is skipped, and the view keeps its title with a
            // blank page.
            if (!TextUtils.isEmpty(udeskUrl) && !TextUtils.isEmpty(udeskUrl.trim())) {
                webView.loadUrl(udeskUrl);
            }
        }
    }

    @Override
    public void setUpDagger() {

    }

}
