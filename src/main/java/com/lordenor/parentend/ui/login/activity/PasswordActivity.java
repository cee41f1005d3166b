/*
 * Runs the phone-and-password login screen. It checks the input, sends a CodeBody through the
 * injected presenter, and handles the presenter's callbacks by storing session data and moving to
 * the next screen. A WeChat path runs through two Umeng listeners in turn, first authorization and
 * then the profile fetch, and ends in the same presenter login call with the openid. The account
 * field carries the typed phone number from the click handler into LoginSuccess. The static
 * passwordActivity reference is set in initData and cleared in onDestroy.
 */
package com.lordenor.parentend.ui.login.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerPasswordComponent;
import com.lordenor.parentend.di.modules.PasswordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.contract.PasswordContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.presenter.PasswordPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Implements the password-login view contract, so the presenter reports results through
 * LoginSuccess, LoginError and the editParentPassword callbacks; it is also the click listener for
 * every view wired in initListener.
 */
public class PasswordActivity extends BaseActivity<PasswordPresenter> implements PasswordContract.PasswordIView, View.OnClickListener {
    private ImageView passwordDelete, accountDelete;
    private EditText passwordEt;
    private EditText accountEt;
    private CheckBox checkBox;
    private TextView userAgreement;
    private TextView sendLogin;
    private TextView codeLogin;
    private View checkBoxRl;
    private LinearLayout wxLogin;
    private TextView forgetPassword;
    /**
     * Non-null only between initData and onDestroy, so other code can use it to reach or finish
     * the running instance.
     */
    public static PasswordActivity passwordActivity;

    @Override
    public int layoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        accountEt = findViewById(R.id.code_account);
        accountDelete = findViewById(R.id.code_delete);
        passwordEt = findViewById(R.id.password);
        passwordDelete = findViewById(R.id.password_delete);
        checkBox = findViewById(R.id.code_check);
        checkBoxRl = findViewById(R.id.code_check_rl);
        // Starts unchecked, so the agreement must be accepted on each visit before the login
        // button passes validation.
        checkBox.setChecked(false);
        userAgreement = findViewById(R.id.code_text);
        sendLogin = findViewById(R.id.code_send);
        forgetPassword = findViewById(R.id.forget_password);
        codeLogin = findViewById(R.id.code_login);
        wxLogin = findViewById(R.id.wx_login);
        // Prepares the loading overlay that showLoadingView uses during requests and that
        // dispatchTouchEvent checks.
        initLoadingView();
    }

    @Override
    public void initListener() {
        // All eight clickable views share onClick, which dispatches on the view id.
        passwordDelete.setOnClickListener(this::onClick);
        accountDelete.setOnClickListener(this::onClick);
        userAgreement.setOnClickListener(this::onClick);
        sendLogin.setOnClickListener(this::onClick);
        codeLogin.setOnClickListener(this::onClick);
        wxLogin.setOnClickListener(this::onClick);
        checkBoxRl.setOnClickListener(this::onClick);
        forgetPassword.setOnClickListener(this::onClick);
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds text, so emptying the field by
                // typing or by the clear button hides it again.
                if (s.length() == 0) {
                    accountDelete.setVisibility(View.GONE);
                } else {
                    accountDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the keyboard only when the length is exactly 11, for example on typing the
                // eleventh digit; pasting text that jumps from 10 to 12 characters skips it.
                if (s.length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);            //强制隐藏键盘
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
                // Same rule as the account field, triggered when the password reaches exactly 16
                // characters.
                if (s.length() == 16) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);            //强制隐藏键盘
                }
            }
        });
    }

    @Override
    public void initData() {
        // Publishes this instance through the static field; onDestroy undoes it.
        passwordActivity = this;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case matches one view registered in initListener; any other id falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.code_text:
                intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("educationWord", true);//跳转到教育居间服务协议
                startActivity(intent);
                break;
            case R.id.code_check_rl:
                // The row around the checkbox toggles it, so a tap anywhere on the row counts.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            case R.id.code_delete:
                accountEt.setText("");
                break;
            case R.id.password_delete:
                passwordEt.setText("");
                break;
            case R.id.code_send:
                // Checks run in order, and the first failure shows its toast and returns, so no
                // request is sent; the agreement is checked last, after phone and password both
                // pass.
                if (accountEt.getText() == null) {
                    new MyToast(this, "请输入手机号", 120);
                    return;
                } else if (accountEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入手机号", 120);
                    return;
                } else if (!UtilsTools.isMobileNO(accountEt.getText().toString().trim())) {
                    new MyToast(this, "手机号码不正确", 120);
                    return;
                } else if (passwordEt.getText() == null) {
                    new MyToast(this, "请输入密码", 120);
                    return;
                } else if (passwordEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入密码", 120);
                    return;
                } else if (!UtilsTools.isPasswordLegal(passwordEt.getText().toString().trim())) {
                    new MyToast(this, "密码不正确", 120);
                    return;
                } else if (!checkBox.isChecked()) {
                    new MyToast(this, "请同意《用户服务协议与隐私政策》", 120);
                    return;
                }
                // Without a network only a toast appears and the loading view is never shown, so
                // touches stay enabled.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    showLoadingView("登录中...");
                    CodeBody body = new CodeBody();
                    body.setAccount(accountEt.getText().toString().trim());
                    body.setPassword(passwordEt.getText().toString().trim());
                    // Login type 1 is sent with account and password; the WeChat path sends type 2
                    // with an openid instead.
                    body.setLoginType(1);
                    Presenter.login(body);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                // Saved even when offline; LoginSuccess reads account when it stores the session,
                // since the response itself is handled without the typed number.
                account = accountEt.getText().toString().trim();
                password = passwordEt.getText().toString().trim();
                break;
            case R.id.code_login:
                // Switches to the code-login screen and closes this one, so back does not return
                // here.
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;

            case R.id.wx_login:
                //微信登录
                UMShareConfig config = new UMShareConfig();
                // Asks for authorization when fetching user info, so the later getPlatformInfo
                // call can return the openid.
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(this).setShareConfig(config);
                // Starts step one of the WeChat flow; authListener receives the result and starts
                // step two.
                UMShareAPI.get(this).doOauthVerify(PasswordActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.forget_password:
                // 重置密码
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * First of the two WeChat listeners: on success it asks Umeng for the profile and routes the
     * answer to getPlatformInfoListener.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogX.d(TAG, " UMAuthListener onStart");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            LogX.d(TAG, "UMAuthListener onComplete");
            UMShareAPI.get(PasswordActivity.this).getPlatformInfo(PasswordActivity.this, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogX.d(TAG, "UMAuthListener onError i:" + action + " throwable:" + t.getMessage());
            // String.valueOf turns a null message into "null", so contains cannot throw; the
            // install prompt appears only when the text contains the checked code, and other
            // failures are only logged.
            if (String.valueOf(t.getMessage()).contains("2008"))
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogX.d(TAG, "UMAuthListener onCancel");
        }
    };

    /**
     * Second listener: turns the returned profile into a login request.
     */
    UMAuthListener getPlatformInfoListener = new UMAuthListener() {
        /**
         * @desc 获取用户资料开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogX.d(TAG, " getPlatformInfoListener onStart");
        }

        /**
         * @desc 获取用户资料成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            LogX.d(TAG, "getPlatformInfoListener onComplete");
            if (UtilsTools.getUtilsTools().isNetworkAvailable(PasswordActivity.this)) {
                CodeBody body = new CodeBody();
                // Only the "openid" entry is read; if the map lacks it, get returns null and the
                // body is sent with a null id.
                body.weixinOpenId = data.get("openid");
                body.loginType = 2;
                // The loading view is shown only after the network check passes, as on the
                // password path.
                showLoadingView("登录中...");
                Presenter.login(body);
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }

        /**
         * @desc 获取用户资料失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogX.d(TAG, "getPlatformInfoListener onError i:" + action + " throwable:" + t.getMessage());
            if (String.valueOf(t.getMessage()).contains("2008"))
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
        }

        /**
         * @desc 获取用户资料取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogX.d(TAG, "getPlatformInfoListener onCancel");
        }
    };

    @Override
    public void setUpDagger() {
        // Builds the component with a module holding this view and injects the presenter that
        // every request here goes through.
        DaggerPasswordComponent.builder().passwordModules(new PasswordModules(this)).build().Inject(this);
    }

    private PopupWindow errWin;

    /**
     * Inflates the one-button layout into a full-screen PopupWindow with a transparent background;
     * setFocusable(false) overrides the constructor's true, and with outside touches off the
     * confirm button is the way to close it.
     */
    private void errWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.window_one_button, null, false);
        errWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        errWin.setBackgroundDrawable(new ColorDrawable(0x00000000));
        errWin.setOutsideTouchable(false);
        errWin.setClippingEnabled(false);
        errWin.setFocusable(false);
        errWin.setTouchable(true);
        ((TextView) view.findViewById(R.id.layout_text)).setText("提示");
        ((TextView) view.findViewById(R.id.phone_text)).setText("账号或登录密码错误，再输错X次账号将被锁定");
        ((TextView) view.findViewById(R.id.confirm)).setText("确认");
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errWin.dismiss();
            }
        });
    }

    private PopupWindow accountLockWin;

    /**
     * Same construction as errWindow with the lock message; confirm dismisses it through
     * accountLockWin.
     */
    private void accountLockWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.window_one_button, null, false);
        accountLockWin = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        accountLockWin.setBackgroundDrawable(new ColorDrawable(0x00000000));
        accountLockWin.setOutsideTouchable(false);
        accountLockWin.setClippingEnabled(false);
        accountLockWin.setFocusable(false);
        accountLockWin.setTouchable(true);
        ((TextView) view.findViewById(R.id.layout_text)).setText("提示");
        ((TextView) view.findViewById(R.id.phone_text)).setText("账号已锁定，请点击忘记密码重置");
        ((TextView) view.findViewById(R.id.confirm)).setText("确认");
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountLockWin.dismiss();
            }
        });
    }


    /**
     * Left empty; request progress is shown through showLoadingView and hideLoadingView instead.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void LoginSuccess(LoginEntity entity) {
        // The overlay is hidden before branching, so every result code, including unmatched ones,
        // re-enables touches.
        hideLoadingView();
        // code must be a decimal string; null or non-numeric text makes parseInt throw
        // NumberFormatException, and codes other than 0, 1 and 50008 are ignored.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                //登录成功
                if (entity.data != null) {
                    Gson gson = new Gson();
                    // data arrives untyped, so it is serialized back to JSON and parsed as
                    // LoginBean to get typed fields.
                    String json = gson.toJson(entity.data);
                    if (!TextUtils.isEmpty(json)) {
                        LoginBean bean = gson.fromJson(json, LoginBean.class);
                        if (bean == null) return;
                        // A first login stores the typed account and asks the presenter to start a
                        // password change; the result arrives in editParentPasswordSuccess, and no
                        // token is saved here.
                        if (bean.isFirst) {
                            ToastUtils.showShort("请您修改密码");
                            SPUtils.getSPUtils().setAccount(account);
                            Presenter.editParentPassword(account);
                        } else {
                            SPUtils.getSPUtils().setAccount(account);
                            // The password is not kept on the device; this clears one an earlier version stored.
                            SPUtils.getSPUtils().setPassword("");
                            // With no children the login stops at a toast: no token is stored and
                            // the screen stays open.
                            if (bean.childIds == null || bean.childIds.size() == 0) {
                                ToastUtils.showShort("暂无学员，请联系管理员添加学员");
                            } else {
                                MobclickAgent.onEvent(mContext, "login");
                                // Overwrites the typed account with the server's phone value,
                                // which the alias call below reads back.
                                SPUtils.getSPUtils().setAccount(bean.phone);
                                SPUtils.getSPUtils().setToken(bean.token);
                                // The first child becomes the selected student, and the full list
                                // is stored as well.
                                SPUtils.getSPUtils().setStudentId(bean.childIds.get(0).id);
                                SPUtils.getSPUtils().setStudentName(bean.childIds.get(0).name);
                                SPUtils.getSPUtils().setPhoto(bean.childIds.get(0).getPhoto());
                                Log.d("okhttp", "学生集合长度： " + bean.childIds.size());
                                SPUtils.getSPUtils().setStudentList(bean.childIds);
                                // The 1 is the sequence number JPush uses to match this alias
                                // request with its callback.
                                JPushInterface.setAlias(this, 1, SPUtils.getSPUtils().getAccount());
                                startActivity(new Intent(mContext, HomeActivity.class));
                                finish();
                                // Also closes the code-login screen if it is still alive, so back
                                // from HomeActivity does not land on a login screen.
                                if (CodeActivity.codeActivity != null) {
                                    CodeActivity.codeActivity.finish();
                                }
                            }

                        }
                    } else {
                        ToastUtils.showShort("登录失败，请稍后重试");
                    }
                }
                break;
            case 1:
                if (entity.data != null) {
                    // data may be an Integer or a Double (Gson reads untyped JSON numbers as
                    // Double), so the value 1 in either form opens the bind-WeChat code screen;
                    // anything else shows msg.
                    if (((entity.data instanceof Integer) && ((int) entity.data == 1)) || ((entity.data instanceof Double) && ((double) entity.data == 1))) {
                        Intent intent = new Intent(this, CodeBackupActivity.class);
                        intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.PASSWORD_BIND_WX);
                        startActivity(intent);
                    } else {
                        new MyToast(this, entity.msg, 100);
                    }
                    return;
                } else {
                    new MyToast(this, entity.msg, 100);
                }
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                break;
        }
    }

    @Override
    public void LoginError(String error) {
        // Request failures land here; the raw error is only logged, and the user sees a generic
        // message.
        LogX.e(TAG, error);
        hideLoadingView();
        ToastUtils.showShort("登录失败，请稍后重试");
    }

    @Override
    public void editParentPasswordSuccess(BaseResult entity) {
        hideLoadingView();
        // Same parse rule as LoginSuccess; only 0 and 1 are handled.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                // Opens LoginActivity in change-password mode for the first-login account, while
                // this screen stays open beneath it.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra(LoginActivity.GET_CODE_TYPE, LoginActivity.CHANGE_PASSWORD);
                startActivity(intent);
                break;
            case 1:
                new MyToast(this, entity.msg, 120);
                break;
        }
    }

    @Override
    public void editParentPasswordError(String error) {
        LogX.e(TAG, error);
        hideLoadingView();
    }

    /**
     * Holds the trimmed phone number from the last login tap, which LoginSuccess reads when
     * storing the account.
     */
    private String account;
    private String password;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the loading overlay is up, every touch is consumed and never reaches the views,
        // blocking repeat taps during a request.
        if (isLoadingViewShowing()) {
            return true;
        }
        // Each new touch hides the keyboard and clears focus from both fields before normal
        // dispatch, so a tap anywhere dismisses input.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountEt.getWindowToken(), 0);            //强制隐藏键盘
            accountEt.clearFocus();
            imm.hideSoftInputFromWindow(passwordEt.getWindowToken(), 0);            //强制隐藏键盘
            passwordEt.clearFocus();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to Umeng, which needs them to deliver the WeChat authorization
        // callbacks to the listeners above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so a destroyed activity is not kept reachable through it.
        passwordActivity = null;
    }

}
