/*
 * Drives the screen where the user types the SMS code sent to the stored account, and uses that
 * code for one of several flows picked by the GET_CODE_TYPE intent extra: code login, code login
 * followed by WeChat binding, or code checking before a password reset or change. A completed code
 * input or a resend tap calls the presenter, and its success and error callbacks decide what is
 * saved and where the user goes next. In the bind modes a successful login first saves the token,
 * then the share SDK fetches the WeChat profile, and getPlatformInfoListener hands it back to the
 * presenter for binding. A Handler shows and hides one shared loading popup after a delay, and
 * both the back key and the on-screen back area ask for confirmation before the screen finishes.
 */
package com.lordenor.parentend.ui.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerLoginComponent;
import com.lordenor.parentend.di.modules.LoginModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.contract.LoginContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginBean;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;
import com.lordenor.parentend.ui.login.presenter.LoginPresenter;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity;
import com.lordenor.parentend.utils.CountDownTextView;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.HasNet;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.VerifyCodeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginIView {

    /**
     * Mode values carried in the GET_CODE_TYPE extra. Any other value, including the default 0,
     * takes the plain-login branches in inputComplete and LoginSuccess, but without finishing
     * CodeActivity.
     */
    public static int CODE_LOGIN = 1;
    public static int CODE_BIND_WX = 2;
    public static int PASSWORD_BIND_WX = 3;

    //判断是修改密码还是忘记密码
    public static int RESET_PASSWORD = 4;

    //修改密码
    public static int CHANGE_PASSWORD = 5;
    //放于intent的  获取验证码类型 key
    public static String GET_CODE_TYPE = "getCodeType";
    /**
     * Counts down 60000 ms after each successful code request. It is started once in initData and
     * again by CodeSuccess or editParentPasswordSuccess.
     */
    private CountDownTextView countDownTextView;
    /**
     * Gate for the resend button. 1 means a request may be sent, and 2 means one is in flight.
     * Success and error callbacks, and a tap while offline, set it back to 1.
     */
    private int sendType = 1;
    /**
     * Back-confirmation popup. backToPreviousPageWindow replaces it on every call, so callers must
     * build it before calling showAtLocation on it.
     */
    private PopupWindow window;
    /**
     * Loading popup built once in initView. Its text is changed through updateLoadingView, and it
     * is shown or hidden only through popupHandler.
     */
    private PopupWindow window2;
    private VerifyCodeView codeView;
    private TextView phone;
    //判断是登录过来的，还是修改或者重置密码过来的
    private int getCodeType = 0;
    /**
     * Built lazily on the first "already bound to another WeChat" reply and then reused, so its
     * click listeners read getCodeType as it is when clicked.
     */
    private PopupWindow bindWXWindow;
    private LinearLayout lin;
    private LinearLayout backLay;

    /**
     * Separate inflation of the screen layout, used only as the anchor when window2 is shown.
     */
    private View view2;

    /**
     * Runs on the thread that created the activity, so popup changes posted by ShowDialog and
     * HideDialog happen in the order of their due times.
     */
    private Handler popupHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 0 shows the loading popup, with a 100 ms delay from ShowDialog. The isShowing
                // check keeps a second show request from showing it twice.
                case 0:
                    if (!window2.isShowing()) {
                        // 显示窗口
                        window2.showAtLocation(view2, Gravity.CENTER,5, 150); // 设置layout在PopupWindow中显示的位置
                    }
                    break;
                // 1 hides it, with a 110 ms delay from HideDialog. If ShowDialog posts at t=0 and
                // HideDialog at t=5, the show runs at 100 and the hide at 115, so the hide still
                // wins.
                case 1:
                    if (window2.isShowing()) {
                        //关闭弹窗
                        window2.dismiss();
                    }
                    break;
            }
        }
    };


    // 授权登录=====================================================
    UMAuthListener getPlatformInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogX.d(TAG," getPlatformInfoListener onStart");
        }

        // Reached only from LoginSuccess in the bind modes, after the new token and account have
        // already been saved.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> stringStringMap) {
            LogX.d(TAG, "getPlatformInfoListener onComplete");
            // The network is checked again here because the profile fetch may finish much later
            // than the login did.
            if (UtilsTools.getUtilsTools().isNetworkAvailable(LoginActivity.this)) {
                String account = SPUtils.getSPUtils().getAccount();
                // Builds the bind request from the saved account and the platform's openid, screen
                // name and avatar URL. Any of these can be null if the map lacks the key.
                String wechat = stringStringMap.get("openid");
                String wechatName = stringStringMap.get("screen_name");
                String wechatImage = stringStringMap.get("profile_image_url");
                WechatBody wechatBody = new WechatBody(account, wechat, wechatName, wechatImage);
                updateLoadingView("绑定微信中...");
                // The result arrives in bindingWechatSuccess or bindingWechatError.
                Presenter.bindingWechat(wechatBody);
            }else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LogX.d(TAG, "getPlatformInfoListener onError i:" + i + " throwable:" + throwable.getMessage());
            // String.valueOf keeps a null message from throwing. Only errors whose text contains
            // 2008 get the install prompt, and all other errors are just logged.
            if (String.valueOf(throwable.getMessage()).contains("2008")){
                ToastUtils.showShort(" 您还未安装微信，请安装微信");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LogX.d(TAG, "getPlatformInfoListener onCancel");
        }
    };


    /**
     * 配置布局文件
     */
    @Override
    public int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Swipe-back is turned off so that leaving this screen always goes through the
        // confirmation popup.
        setSwipeBackEnable(false);

        lin = findViewById(R.id.login_lin1);
        countDownTextView = findViewById(R.id.count_down);
        codeView = findViewById(R.id.login_code);
        phone = findViewById(R.id.login_phone);
        backLay = findViewById(R.id.back);

        // The loading popup is not focusable and ignores outside touches, so it does not take key
        // events away from the activity, and onKeyDown still sees back presses while it is up.
        View loadingView = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        window2 = new PopupWindow(loadingView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        DisplayUtil.setViewShadow(loadingView.findViewById(R.id.loading_rl));
        window2.setBackgroundDrawable(new ColorDrawable(0));
        window2.setOutsideTouchable(false); //点击外部不关闭。
        window2.setFocusable(false);
        window2.setTouchable(true); //设置PopupWindow可触摸
        // Inflated, not looked up, so this view is not part of the screen hierarchy. It serves
        // only as the anchor for window2.showAtLocation.
        view2 = LayoutInflater.from(this).inflate(R.layout.activity_login,null);

        TextView loadingText = loadingView.findViewById(R.id.loading_text);
        loadingText.setText("登录中...");

    }


    @Override
    public void initListener() {
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Fires once the code view reports a full code. Password modes only check the
                // code, and every other mode logs in with it.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(LoginActivity.this)) {
                    if (getCodeType == RESET_PASSWORD || getCodeType == CHANGE_PASSWORD){
                        updateLoadingView("校验中...");
                        Presenter.verificationCode(SPUtils.getSPUtils().getAccount(), codeView.getEditContent());
                    } else {
                        // loginType 0 marks a code login. Both branches read the account from
                        // SPUtils, not from this screen.
                        CodeBody body = new CodeBody(SPUtils.getSPUtils().getAccount(), codeView.getEditContent());
                        body.loginType = 0;
                        updateLoadingView("登录中...");
                        Presenter.login(body);
                    }
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }

            @Override
            public void invalidContent() {

            }
        });


        countDownTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while a request is in flight (sendType 2) is ignored. Every path
                // that ends a request sets sendType back to 1.
                if (sendType == 1) {
                    sendType = 2;
                    // The old code is cleared first, so a half-typed code cannot fire
                    // inputComplete after a new one is requested.
                    codeView.clear();
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(LoginActivity.this)) {
                        // Password modes request the code through editParentPassword, and the
                        // reply lands in editParentPasswordSuccess instead of CodeSuccess.
                        if (getCodeType == RESET_PASSWORD || getCodeType == CHANGE_PASSWORD){
                            Presenter.editParentPassword(SPUtils.getSPUtils().getAccount());
                        } else {
                            Presenter.getCode(SPUtils.getSPUtils().getAccount());
                        }
                    }else {
                        ToastUtils.showShort("请打开无线网络或4G");
                        sendType = 1;
                    }
                }

            }
        });

        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup has to be rebuilt before showAtLocation, because window is null until
                // the first call.
                backToPreviousPageWindow();
                window.showAtLocation(view, Gravity.CENTER,0, 0);
            }
        });
    }


    @Override
    public void initData() {
        //获取登录、重置、修改密码的标识
        getCodeType = getIntent().getIntExtra(GET_CODE_TYPE, 0);

        // The label below says a code was already sent, so the 60 s (60000 ms) resend lock starts
        // as soon as the screen opens.
        countDownTextView.setCountDownMillis(60000);
        countDownTextView.start();
        phone.setText("验证码已发送至手机 : " + SPUtils.getSPUtils().getAccount());
    }


    @Override
    public void setUpDagger() {
        // Injection fills in Presenter, which every listener and callback here relies on.
        DaggerLoginComponent.builder()
                .loginModules(new LoginModules(this))
                .build().Inject(this);
    }


    // 获取验证码成功
    @Override
    public void CodeSuccess(CodeEntity data) {
        sendType = 1;
        // Integer.parseInt throws NumberFormatException if the code is null or not numeric. Codes
        // other than 0 and 1 change nothing except releasing the resend gate.
        int code = Integer.parseInt(data.code);
        switch (code) {
            case 0:
                sendType = 1;
                MobclickAgent.onEvent(mContext, "getCode");
                countDownTextView.setCountDownMillis(60000);
                countDownTextView.start();
                break;

            case 1:
                sendType = 1;
                Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_SHORT).show();
                break;

        }

    }
    @Override
    public void CodeError(String error) {
        sendType = 1;
    }

    /**
     * 登录
     * @param data 登录成功返回参数
     */
    @Override
    public void LoginSuccess(LoginEntity data) {
        // 0 is success. 1 and 50008 show the server message. Any other code is ignored.
        int code = Integer.parseInt(data.code);
        switch (code) {
            case 0:
                if (data.data != null){
                    // The payload is serialised and parsed again so that it ends up as a
                    // LoginBean, whatever type Gson first gave data.data.
                    Gson gson = new Gson();
                    String json = gson.toJson(data.data);
                    if (!TextUtils.isEmpty(json)) {
                        LoginBean loginBean = gson.fromJson(json, LoginBean.class);
                        if (loginBean == null) {
                            return;
                        }

                        // A login without children stops here with a toast, and nothing is saved.
                        // The code below reads child 0 without a check, so this guard must stay in
                        // front of it.
                        if (loginBean.childIds==null||loginBean.childIds.size() == 0){
                            ToastUtils.showShort("暂无学员，请联系管理员添加学员");
                            return;
                        }

                        // Reset and change modes save nothing here. Their success path is
                        // verificationCodeSuccess.
                        if (getCodeType != RESET_PASSWORD && getCodeType != CHANGE_PASSWORD) {
                            // Bind modes skip the login event here. bindingWechatSuccess or the
                            // confirm popup records it once the binding is resolved.
                            if (getCodeType != CODE_BIND_WX && getCodeType != PASSWORD_BIND_WX)
                             MobclickAgent.onEvent(mContext, "login");
                            SPUtils.getSPUtils().setAccount(loginBean.phone);
                            SPUtils.getSPUtils().setToken(loginBean.token);
                            // The first child becomes the selected student, and the full list is
                            // saved for later switching.
                            SPUtils.getSPUtils().setStudentId(loginBean.childIds.get(0).id);
                            SPUtils.getSPUtils().setStudentName(loginBean.childIds.get(0).name);
                            SPUtils.getSPUtils().setPhoto(loginBean.childIds.get(0).getPhoto());
                            Log.d("okhttp","学生集合长度： " + loginBean.childIds.size());
                            SPUtils.getSPUtils().setStudentList(loginBean.childIds);
                            // The push alias is set to the account just saved, with sequence 1.
                            JPushInterface.setAlias(LoginActivity.this, 1, SPUtils.getSPUtils().getAccount());

                            // Plain code login also closes the earlier CodeActivity, if it is
                            // still alive, so back from home does not return to it.
                            if (getCodeType == CODE_LOGIN) {
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                                finish();
                                if (CodeActivity.codeActivity != null) {
                                    CodeActivity.codeActivity.finish();
                                }
                            } else if (getCodeType == CODE_BIND_WX || getCodeType == PASSWORD_BIND_WX) {
                                // In the bind modes the flow goes on in getPlatformInfoListener.
                                // onActivityResult must forward results to UMShareAPI for this
                                // call to finish.
                                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, getPlatformInfoListener);
                            }else {
                                Intent intent = new Intent(mContext, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }

                    }
                }
                break;
            case 1:
                ToastUtils.showShort(data.msg);
                break;
            case 50008:
                 ToastUtils.showShort(data.msg);
                 break;



        }
    }

    @Override
    public void LoginError(String error) {
        // An error is only shown when the device has no network. Other failures just leave the
        // user on the code screen.
        if (!HasNet.hasNetwork(this)) {
            new MyToast(LoginActivity.this, "请检查网络", 120);
        }
    }


    @Override
    public void bindingWechatSuccess(WechatEntity data) {
        // 0 means the account is now bound: go home and close the earlier screens of the flow that
        // led here.
        int code = Integer.parseInt(data.code);
        switch (code) {
            case 0:
                MobclickAgent.onEvent(mContext, "login");
                Intent intent = new Intent(mContext, HomeActivity.class);
                startActivity(intent);
                finish();
                // CODE_BIND_WX came through the code screens, and PASSWORD_BIND_WX through the
                // password screen. Each closes its own stack of screens.
                if (getCodeType == CODE_BIND_WX) {
                    if (CodeBackupActivity.codeBackupActivity != null) {
                        CodeBackupActivity.codeBackupActivity.finish();
                    }
                    if (CodeActivity.codeActivity != null) {
                        CodeActivity.codeActivity.finish();
                    }
                } else if (getCodeType == PASSWORD_BIND_WX) {
                    if (CodeBackupActivity.codeBackupActivity != null) {
                        CodeBackupActivity.codeBackupActivity.finish();
                    }
                    if (PasswordActivity.passwordActivity != null) {
                        PasswordActivity.passwordActivity.finish();
                    }
                }

                break;
            case 1:
                // A phone already bound to another WeChat account gets a choice instead of a
                // failure. Any other 1 reply drops the token saved by LoginSuccess, so the
                // half-finished session cannot be reused.
                if (!TextUtils.isEmpty(data.msg) && data.msg.contains("该手机号已绑定其他微信号")) {
                    showConfirmLoginWin();
                }else {
                    // The token stored during LoginSuccess is cleared because the binding step
                    // failed.
                    SPUtils.getSPUtils().setToken("");
                    new MyToast(LoginActivity.this, data.msg, 100);
                }
                break;
        }

    }

    @Override
    public void bindingWechatError(String error) {
        LogX.d(TAG,error);
        // Clears the token from the bind-mode login, the same as a rejected bind.
        SPUtils.getSPUtils().setToken("");
    }

    @Override
    public void editParentPasswordSuccess(BaseResult data) {
        sendType = 1;
        // Here success restarts the 60 s countdown, and a code of 1 shows the server message. The
        // resend gate has already been released above.
        int code = Integer.parseInt(data.code);
        switch (code) {
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                countDownTextView.setCountDownMillis(60000);
                countDownTextView.start();
                break;

            case 1:
                Toast.makeText(getApplicationContext(), data.msg, Toast.LENGTH_SHORT).show();
                break;

        }

    }

    @Override
    public void editParentPasswordError(String error) {
        sendType = 1;
    }

    @Override
    public void verificationCodeSuccess(BaseResult data) {
        // On 0 this screen finishes first, then opens the page for the current password mode. In
        // any other mode only finish happens.
        int code = Integer.parseInt(data.code);
        switch (code) {
            //跳转至重置页面
            case 0:
                finish();
                //校验成功之后根据页面的类型，跳转到对应页面
                if (getCodeType ==RESET_PASSWORD){
                    startActivity(new Intent(this,ResetNewPasswordActivity.class));
                }else if (getCodeType == CHANGE_PASSWORD){
                    startActivity(new Intent(this,ChangePasswordActivity.class));
                }
                break;

           case 1:
               new MyToast(this, data.msg, 100);
               break;
        }
    }

    @Override
    public void verificationCodeError(String error) {
        LogX.d(TAG,error);
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    /**
     * 显示弹窗===============
     */
    @Override
    public void ShowDialog() {
        // The show is delayed 100 ms, and HideDialog waits 110 ms, so a hide asked for right after
        // a show still runs last.
        popupHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * 隐藏/关闭 Dialog
     */
    @Override
    public void HideDialog() {
        popupHandler.sendEmptyMessageDelayed(1, 110);
    }

    /**
     * loading布局的文字更新
     */
    public void updateLoadingView(String s){
        // The text is swapped on the shared content view, so the label can change before the popup
        // is shown or while it is up.
        if (window2 != null){
            View contentView = window2.getContentView();
            TextView loadingText = contentView.findViewById(R.id.loading_text);
            loadingText.setText(s);
        }
    }

    //===========弹窗控制===================

    /**
     * 弹出是否退出页面的窗口
     */
    private void backToPreviousPageWindow(){
        // Inflated again on every call; the previous window is dismissed and replaced.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        // A new popup is built each time and wired to this exact instance. The cancel and confirm
        // listeners below always act on the window that was just built.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.window_layout, null,false);
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false); //点击外部不关闭。
        // Clipping is turned off so the full-screen popup can cover system-bar areas too.
        window.setClippingEnabled(false);
        window.setFocusable(false);
        window.setTouchable(true); //设置PopupWindow可触摸
        TextView tv1 = view.findViewById(R.id.layout_text);
        tv1.setText("确认返回？");

        TextView tv2 = view.findViewById(R.id.cancel);
        tv2.setText("取消");
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        TextView tv3 = view.findViewById(R.id.confirm);
        tv3.setText("确认");
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // Confirm is the only path out of this screen by back, because onKeyDown consumes
                // the back key.
                finish();
            }
        });

    }

    /**
     * 弹出确认登录窗口
     */
    private void showConfirmLoginWin(){
        // Listeners are set only on first creation. The confirm path mirrors the navigation in
        // bindingWechatSuccess case 0.
        if (bindWXWindow == null){
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.window_bindwx_layout, null,false);
            bindWXWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,true);
            bindWXWindow.setBackgroundDrawable(new ColorDrawable(0));
            bindWXWindow.setOutsideTouchable(false); //点击外部不关闭。
            bindWXWindow.setFocusable(false);
            bindWXWindow.setTouchable(true); //设置PopupWindow可触摸
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //清空 token fitter 拿不到token
                    SPUtils.getSPUtils().setToken("");
                    bindWXWindow.dismiss();
                }
            });

            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bindWXWindow.dismiss();
                    MobclickAgent.onEvent(mContext, "login");
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    if (getCodeType == CODE_BIND_WX) {
                        if (CodeBackupActivity.codeBackupActivity != null) {
                            CodeBackupActivity.codeBackupActivity.finish();
                        }
                        if (CodeActivity.codeActivity != null) {
                            CodeActivity.codeActivity.finish();
                        }
                    } else if (getCodeType == PASSWORD_BIND_WX) {
                        if (CodeBackupActivity.codeBackupActivity != null) {
                            CodeBackupActivity.codeBackupActivity.finish();
                        }
                        if (PasswordActivity.passwordActivity != null) {
                            PasswordActivity.passwordActivity.finish();
                        }
                    }
                }
            });
        }

        // Anchored to the root child of the content view, because this is called from a network
        // callback and not from a click that has a view.
        bindWXWindow.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);

    }

    //重写back按钮的事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes the activity directly. It only opens the confirmation popup,
        // anchored to codeView.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToPreviousPageWindow();
            window.showAtLocation(codeView, Gravity.CENTER, 0, 0);
            // Returning true stops the default handling, so super.onKeyDown never sees back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed so the share SDK gets the WeChat authorisation result and calls
        // getPlatformInfoListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



}
