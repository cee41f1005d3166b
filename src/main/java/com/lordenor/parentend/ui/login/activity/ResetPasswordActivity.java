/*
 * Collects a phone number for a password reset, checks it locally, and asks the injected presenter
 * to send a verification code. On result code 0 it saves the number and opens LoginActivity in
 * reset mode. initListener uses the widgets that initView looks up, so it can only work after
 * initView has run. The account field links the send tap to the later asynchronous result. The
 * keyboard is hidden once the field reaches 11 characters and on every touch-down.
 */
package com.lordenor.parentend.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerResetPasswordComponent;
import com.lordenor.parentend.di.modules.ResetPasswordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;
import com.lordenor.parentend.ui.login.presenter.ResetPasswordPresenter;
import com.lordenor.parentend.utils.HasNet;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;

/***
 * 忘记密码界面1
 *
 */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements ResetPasswordContract.ResetPasswordIView, View.OnClickListener {


    private LinearLayout back;
    private EditText codeAccountEt;
    private ImageView codeDelete;
    private TextView codeSend;
    /**
     * Set on each send tap that passes validation, and saved to SPUtils only after the server
     * answers with code 0.
     */
    private String account;

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        codeAccountEt = (EditText) findViewById(R.id.code_account);
        codeDelete = (ImageView) findViewById(R.id.code_delete);
        codeSend = (TextView) findViewById(R.id.code_send);
        // Sets up the loading view that onClick shows before the request and that both result
        // callbacks hide.
        initLoadingView();
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        codeDelete.setOnClickListener(this);
        codeSend.setOnClickListener(this);
        codeAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text; tapping it empties the
                // field, the length drops to 0 and the icon hides again.
                if (s.length() == 0) {
                    codeDelete.setVisibility(View.GONE);
                } else {
                    codeDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard hides only when the length equals 11 exactly, so typing a 12th
                // character does not hide it again, but deleting back to 11 does.
                if (s.length() == 11) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(codeAccountEt.getWindowToken(), 0); //强制隐藏键盘
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.code_delete:
                codeAccountEt.setText("");
                break;
            case R.id.code_send:
                // Checks run in order: null text, then blank after trimming, then
                // UtilsTools.isMobileNO. Only input that passes all three reaches the network
                // check.
                if (codeAccountEt.getText() == null) {
                    new MyToast(this, "请输入手机号", 120);
                } else if (codeAccountEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入手机号", 120);
                } else if (!UtilsTools.isMobileNO(codeAccountEt.getText().toString().trim())) {
                    new MyToast(this, "手机号码不正确", 120);
                } else {
                    // Without a network no request is sent and no loader is shown, but account is
                    // still overwritten below.
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                        showLoadingView("获取验证码...");
                        Presenter.editParentPassword(codeAccountEt.getText().toString().trim());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                    // The success callback saves this value rather than re-reading the field, so
                    // edits made while the request is in flight are not what gets stored.
                    account = codeAccountEt.getText().toString().trim();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the Dagger component with a module bound to this view and injects it. That fills
        // Presenter through ResetPasswordActivity_MembersInjector before onClick can use it.
        DaggerResetPasswordComponent.builder().resetPasswordModules(new ResetPasswordModules(this)).build().Inject(this);
    }

    @Override
    public void editParentPasswordSuccess(BaseResult baseResult) {
        hideLoadingView();
        // parseInt throws on a null or non-numeric code. 0 continues the reset; 1 and 50008 show
        // the server message; any other code only dismisses the loader, with no feedback.
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                SPUtils.getSPUtils().setAccount(account);//保存用户手机号
                Intent intent = new Intent(new Intent(this, LoginActivity.class));
                // GET_CODE_TYPE set to RESET_PASSWORD puts LoginActivity in the reset flow.
                // Finishing here keeps Back from returning to this screen.
                intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.RESET_PASSWORD);
                startActivity(intent);
                finish();
                break;
            case 1:
            case 50008:
                new MyToast(this, baseResult.msg, 120);
                break;
        }
    }

    @Override
    public void editParentPasswordError(String errormsg) {
        hideLoadingView();
        // A message appears only when there is no network; other failures dismiss the loader
        // silently and ignore errormsg.
        if (!HasNet.hasNetwork(this)) {
            new MyToast(this, "请检查网络", 120);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On any touch-down the keyboard closes and the field loses focus. The event is still
        // passed to super, so buttons keep receiving taps.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(codeAccountEt.getWindowToken(), 0);
            codeAccountEt.clearFocus();
        }
        return super.dispatchTouchEvent(ev);
    }
}
