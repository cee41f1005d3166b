/*
 * Shows one help article. initView reads a title and a help id from the launching intent, and
 * initData then asks the injected presenter for that article using the stored token.
 * getHelpContentSuccess renders the returned content as HTML in the web view, or shows the empty
 * view instead. A Handler shows a loading view 100 ms after the request and hides it 110 ms after
 * any response. Because the hide is posted later than the show, it always lands after the show,
 * even when the reply is immediate.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerUserHelpContentComponent;
import com.lordenor.parentend.di.modules.UserHelpContentModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;
import com.lordenor.parentend.ui.my.entity.UserHelpContentEntity;
import com.lordenor.parentend.ui.my.presenter.UserHelpContentPresenter;
import com.lordenor.parentend.utils.MyWebView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

public class UserHelpContentActivity extends BaseActivity<UserHelpContentPresenter> implements UserHelpContentContract.UserHelpContentIView {

    /**
     * These view fields are bound in initView and stay null until then; initListener and the
     * response callbacks depend on that having happened.
     */
    ImageView mBackIg;

    TextView mTitle;

    MyWebView mWebView;

    View mNoDataView;

    private String title; // 标题
    /**
     * When this is null or empty, initData sends no request and only shows a toast.
     */
    private String hid; // 帮助id

    @Override
    public int layoutId() {
        return R.layout.activity_userhelp_content;
    }

    @Override
    public void initView() {
        mBackIg = findViewById(R.id.iv_back);
        mTitle = findViewById(R.id.title);
        mWebView = findViewById(R.id.help_content_web);
        mNoDataView = findViewById(R.id.help_content_no_data);

        // Missing extras leave title and hid null, and TextUtils.isEmpty treats null as empty.
        if (this.getIntent() != null) {
            title = getIntent().getStringExtra("title");
            hid = getIntent().getStringExtra("hid");
        }

        // Falls back to the user_help string resource when no title was passed.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        } else {
            mTitle.setText(getResources().getString(R.string.user_help));
        }
    }

    @Override
    public void initListener() {
        mBackIg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Relies on initView having already read hid from the intent.
        if (!TextUtils.isEmpty(hid)) {
            // Message 1 shows the loading view; every response path posts message 0 to hide it.
            Message message = new Message();
            message.what = 1;
            mHandle.sendMessageDelayed(message, 100);

            // Presenter is set by setUpDagger through UserHelpContentActivity_MembersInjector, so
            // injection must happen before this call.
            Presenter.getHelpContent(SPUtils.getSPUtils().getToken(), hid);
        } else {
            ToastUtils.showShort("请稍后重试");
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void setUpDagger() {
        // The module is built around this activity as the view, and Inject fills the Presenter
        // field.
        DaggerUserHelpContentComponent.builder().userHelpContentModules(new UserHelpContentModules(this)).build().Inject(this);
    }

    @Override
    public void getHelpContentSuccess(UserHelpContentEntity entity) {
        // The hide is posted before the response code is checked, so the loader is cleared on
        // every outcome, including the 50008 redirect.
        Message message = new Message();
        message.what = 0;
        mHandle.sendMessageDelayed(message, 110);

        // Codes other than 0, 1 and 50008 leave both views as they are and only hide the loader.
        switch (Integer.parseInt(entity.code)) {
            case 0: // 成功
                if (entity != null && entity.getData() != null && !TextUtils.isEmpty(entity.getData().getContent())) {
                    // The raw content is wrapped by getHtmlData before loading. A null base URL
                    // makes WebView use about:blank as the base.
                    mWebView.loadDataWithBaseURL(null, UtilsTools.getUtilsTools().getHtmlData(entity.getData().getContent()), "text/html", "utf-8", null);
                    mNoDataView.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                }
                break;

            case 1: // 失败
                ToastUtils.showShort(entity.msg);

                mNoDataView.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
                break;

            // Opens CodeActivity and finishes, so pressing back does not return to this stale
            // screen.
            case 50008://授权过期
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void getHelpContentError(String msg) {
        Message message = new Message();
        message.what = 0;
        mHandle.sendMessageDelayed(message, 110);

        // A failed request shows the same empty view as an empty article.
        mNoDataView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void hideDialog() {

    }

    /**
     * The handler uses the looper of the thread that constructs the activity. What 0 hides the
     * loader, what 1 shows it, and other values are ignored.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                hideLoadingView();
            } else if (msg.what == 1) {
                showLoadingView("加载中...");
            }

        }
    };
}
