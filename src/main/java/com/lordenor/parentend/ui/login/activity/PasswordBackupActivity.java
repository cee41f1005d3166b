/*
 * Signs a parent in with a phone number and password, then links the account to WeChat before
 * opening the home screen. A confirm tap is checked field by field; if all checks pass, a CodeBody
 * goes to the presenter's login while a loading view blocks touches. LoginSuccess saves the
 * account, token and first child in SPUtils and sets the push alias. It then asks UMShareAPI for
 * the WeChat profile, whose listener sends bindingWechat. bindingWechatSuccess either calls
 * login() or shows a popup that asks whether to log in anyway, and login() closes this screen and
 * the earlier login screen that getCodeType selects.
 */
package com.lordenor.parentend.ui.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerPasswordBackupComponent;
import com.lordenor.parentend.di.modules.PasswordBackupModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.login.presenter.PasswordBackupPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * The presenter is injected in setUpDagger, and it reports back through LoginSuccess, LoginError,
 * bindingWechatSuccess and bindingWechatError.
 */
public class PasswordBackupActivity extends BaseActivity<PasswordBackupPresenter> implements PasswordBackupContract.PasswordBackupIView, View.OnClickListener {

    private EditText accountEt;
    private EditText passwordEt;
    private ImageView passwordDelete;
    private TextView confirm;
    private TextView codeLogin;
    private ImageView accountDelete;

    /**
     * Set from the launching intent in initData. It is passed on when switching to code login and
     * decides which earlier screen login() finishes.
     */
    private int getCodeType;
    /**
     * Holds the trimmed phone number captured when a login request is sent; LoginSuccess saves it
     * and the WeChat listener puts it in the WechatBody.
     */
    private String account;
    private String password;

    /**
     * Created on the first showConfirmLoginWin call and reused after that, so its click listeners
     * are attached only once.
     */
    private PopupWindow window;


    @Override
    public int layoutId() {
        return R.layout.activity_password_backup;
    }

    @Override
    public void initView() {
        accountEt = findViewById(R.id.code_account);
        accountDelete = findViewById(R.id.code_delete);
        passwordEt = findViewById(R.id.password);
        passwordDelete = findViewById(R.id.password_delete);
        confirm = findViewById(R.id.password_confirm);
        codeLogin = findViewById(R.id.code_login);

        initLoadingView();
    }

    @Override
    public void initListener() {
        passwordDelete.setOnClickListener(this);
        accountDelete.setOnClickListener(this);
        confirm.setOnClickListener(this);
        codeLogin.setOnClickListener(this);
        // Shows the clear icon only while the field has text, and closes the keyboard once 11
        // characters are typed; typing is not blocked.
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    accountDelete.setVisibility(View.GONE);
                } else {
                    accountDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    /*隐藏软键盘*/
                    imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);
                }
            }
        });

        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    passwordDelete.setVisibility(View.GONE);
                } else {
                    passwordDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // At 16 characters the keyboard is hidden using accountEt's window token, which
                // works because both fields live in this activity's window.
                if (s.length() == 16) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    /*隐藏软键盘*/
                    imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Falls back to 0 when the extra is missing, which matches neither bind type checked in
        // login().
        getCodeType = getIntent().getIntExtra(LoginActivity.GET_CODE_TYPE, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_delete:
                accountEt.setText("");
                break;
            case R.id.password_delete:
                passwordEt.setText("");
                break;
            case R.id.password_confirm:
                // The checks run in order: text present, not blank, phone format, then the same
                // for the password. The first check that fails shows a toast and returns before
                // any request is sent.
                if (accountEt.getText() == null) {
                    new MyToast(this, "请输入手机号",120);
                    return;
                }
                if (accountEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入手机号",120);
                    return;
                }
                if (!UtilsTools.isMobileNO(accountEt.getText().toString().trim())) {
                    new MyToast(this, "手机号码不正确",120);
                    return;
                }
                if (passwordEt.getText() == null) {
                    new MyToast(this, "请输入密码",120);
                    return;
                }
                if (passwordEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入密码",120);
                    return;
                }
                if (!UtilsTools.isPasswordLegal(passwordEt.getText().toString().trim())) {
                    new MyToast(this, "密码不正确",120);
                    return;
                }
                // The loading view stays until LoginSuccess or LoginError hides it, and while it
                // shows dispatchTouchEvent swallows every touch, so the button cannot send a
                // second request.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    showLoadingView("登录中");
                    CodeBody codeBody = new CodeBody();
                    codeBody.setAccount(accountEt.getText().toString().trim());
                    codeBody.setPassword(passwordEt.getText().toString().trim());
                    codeBody.setLoginType(1);
                    Presenter.login(codeBody);
                    // Kept for LoginSuccess and the WeChat binding request, which need the values
                    // that were submitted.
                    account = accountEt.getText().toString().trim();
                    password = passwordEt.getText().toString().trim();
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case R.id.code_login:
                // Carries getCodeType over to the code login screen and finishes this one, so
                // going back does not return here.
                Intent intent = new Intent(PasswordBackupActivity.this, CodeBackupActivity.class);
                intent.putExtra(LoginActivity.GET_CODE_TYPE, getCodeType);
                startActivity(intent);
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

    @Override
    public void setUpDagger() {
        // Builds the component with a module that wraps this view, then injects the presenter into
        // this activity.
        DaggerPasswordBackupComponent.builder().passwordBackupModules(new PasswordBackupModules(this)).build().Inject(this);
    }

    @Override
    public void LoginSuccess(LoginEntity loginEntity) {
        hideLoadingView();
        // parseInt throws on a null or non-numeric code. Codes other than 0, 1 and 50008 do
        // nothing more once the loading view is hidden.
        switch (Integer.parseInt(loginEntity.code)) {
            case 0:
                if (loginEntity.data != null) {
                    // The untyped data is turned into JSON and parsed back to get a typed
                    // LoginBean.
                    Gson gson = new Gson();
                    String data = gson.toJson(loginEntity.data);
                    if (!TextUtils.isEmpty(data)) {
                        //将json串解析成具体的类
                        LoginBean loginBean = gson.fromJson(data, LoginBean.class);
                        if (loginBean == null) {
                            return;
                        } else {
                            // The typed account is saved first and then replaced by the server's
                            // phone value, but only when the user has children.
                            SPUtils.getSPUtils().setAccount(account);
                            // The password is not kept on the device; this clears one an earlier version stored.
                            SPUtils.getSPUtils().setPassword("");
                            // With no children the user only sees a toast: no token is saved and
                            // no WeChat binding or navigation happens.
                            if (loginBean.childIds == null || loginBean.childIds.size() == 0) {
                                ToastUtils.showShort("暂无学员，请联系管理员添加学员");
                            } else {
                                SPUtils.getSPUtils().setAccount(loginBean.phone);
                                SPUtils.getSPUtils().setToken(loginBean.token);
                                // The first child becomes the current student, and the full list
                                // is saved alongside it.
                                SPUtils.getSPUtils().setStudentId(loginBean.childIds.get(0).id);
                                SPUtils.getSPUtils().setStudentName(loginBean.childIds.get(0).name);
                                SPUtils.getSPUtils().setPhoto(loginBean.childIds.get(0).getPhoto());

                                Log.d("okhttp", "学生集合长度： " + loginBean.childIds.size());
                                SPUtils.getSPUtils().setStudentList(loginBean.childIds);
                                // The alias is the account just saved from loginBean.phone, sent
                                // with sequence number 1.
                                JPushInterface.setAlias(this, 1, SPUtils.getSPUtils().getAccount());
                                // The result arrives in getPlatformInfoListener, whose onComplete
                                // sends the binding request that ends in bindingWechatSuccess or
                                // bindingWechatError.
                                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
                            }
                        }
                    }
                }
                break;
            case 1:
                new MyToast(this, loginEntity.msg,100);
                break;
            case 50008:
                ToastUtils.showShort(loginEntity.msg);
                break;
        }
    }

    @Override
    public void LoginError(String error) {
        hideLoadingView();
    }


    @Override
    public void bindingWechatSuccess(WechatEntity wechatEntity) {
        // Code 0 completes the login. For code 1, a message about the number already being linked
        // to another WeChat opens the confirm popup; any other code-1 message clears the saved
        // token and is shown. Other codes are ignored.
        switch (Integer.parseInt(wechatEntity.code)) {
            case 0:
                login();
                break;
            case 1:
                if (!TextUtils.isEmpty(wechatEntity.msg) && wechatEntity.msg.contains("该手机号已绑定其他微信号")) {
                    showConfirmLoginWin();
                } else {
                    SPUtils.getSPUtils().setToken("");
                    new MyToast(this, wechatEntity.msg,100);
                }
                break;
        }
    }

    @Override
    public void bindingWechatError(String error) {
        // Clears the token saved in LoginSuccess; the error is only logged, so the user gets no
        // message.
        SPUtils.getSPUtils().setToken("");
        LogX.d(TAG, error);
    }

    /**
     * Receives the WeChat profile request made in LoginSuccess.
     */
    UMAuthListener getPlatformInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogX.d(TAG, " getPlatformInfoListener onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            LogX.d(TAG, "getPlatformInfoListener onComplete");
            if (UtilsTools.getUtilsTools().isNetworkAvailable(PasswordBackupActivity.this)) {
                // Any of these keys missing from the map gives null, and the null is passed into
                // WechatBody unchanged.
                String openid = map.get("openid");
                String name = map.get("screen_name");
                String headImg = map.get("profile_image_url");

                WechatBody wechatBody = new WechatBody(
                        account,
                        openid,
                        name,
                        headImg
                );
                Presenter.bindingWechat(wechatBody);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogX.d(TAG, "getPlatformInfoListener onError i:" + i + " throwable:" + throwable.getMessage());
            // String.valueOf turns a null message into the text "null", so contains() never throws
            // here.
            if (String.valueOf(throwable.getMessage()).contains("2008")) {
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // A cancel only logs, so the user stays on this screen with the token from
            // LoginSuccess still saved.
            LogX.d(TAG, "getPlatformInfoListener onCancel");
        }
    };

    /**
     * Shows a full-screen popup centred on the content root. Cancel clears the saved token and
     * closes it; confirm closes it and finishes the login anyway.
     */
    private void showConfirmLoginWin() {
        if (window == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.window_bindwx_layout, null, false);
            // The true focusable flag passed here is overridden by the setFocusable(false) call
            // below.
            window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(false);
            window.setFocusable(false);
            window.setTouchable(true);
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getSPUtils().setToken("");
                    window.dismiss();
                }
            });
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                    login();
                }
            });
        }
        window.showAtLocation(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Records the login event, opens HomeActivity and finishes this screen. It then finishes the
     * screen that getCodeType names, through its static reference; any other value finishes
     * nothing more.
     */
    private void login() {
        MobclickAgent.onEvent(mContext, "login");

        startActivity(new Intent(mContext, HomeActivity.class));
        finish();

        if (getCodeType == LoginActivity.CODE_BIND_WX) {
            if (CodeActivity.codeActivity != null)
                CodeActivity.codeActivity.finish();
        } else if (getCodeType == LoginActivity.PASSWORD_BIND_WX) {
            if (PasswordActivity.passwordActivity != null)
                PasswordActivity.passwordActivity.finish();
        }
    }

    /**
     * 点击空白区域键盘自动消失
     * 防止重复点击按钮
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes every touch while the loading view is showing, so no click
        // reaches the views until the request ends.
        if (isLoadingViewShowing()) {
            return true;
        }
        // Each press first hides the keyboard and clears focus from both fields, then the event is
        // passed on as usual, so tapping an empty area closes the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);
            accountEt.clearFocus();
            imm.hideSoftInputFromWindow(passwordEt.getWindowToken(), 0);
            passwordEt.clearFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to UMShareAPI so the WeChat profile request can deliver its outcome
        // to getPlatformInfoListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
