/*
 * Phone-number screen that asks the presenter for a verification code and, when the reply code is
 * "0", stores the number and opens LoginActivity. onClick validates the input and calls
 * Presenter.getCode. The answer comes back through CodeSuccess or CodeError, and both hide the
 * loading view shown before the request. The get-code type read in initData is passed unchanged to
 * whichever screen opens next. While that loading view is up, dispatchTouchEvent blocks all input.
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
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerCodeBackupComponent;
import com.lordenor.parentend.di.modules.CodeBackupModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.contract.CodeBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.presenter.CodeBackupPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;

public class CodeBackupActivity extends BaseActivity<CodeBackupPresenter> implements CodeBackupContract.CodeBackupIView, View.OnClickListener{

    private EditText codeAccountEt;
    private ImageView codeDelete;
    private TextView sendCode;
    private TextView passwordLogin;
    /**
     * Static handle to the live instance, set in initData and cleared in onDestroy, so it is null
     * before setup and after destruction.
     */
    public static CodeBackupActivity codeBackupActivity;
    /**
     * Trimmed number captured when a valid number is confirmed; CodeSuccess saves this value
     * rather than rereading the field.
     */
    private String account;
    /**
     * Mode received from the launching intent (default 0) and only forwarded to LoginActivity or
     * PasswordBackupActivity.
     */
    private int getCodeType = 0;
    @Override
    public int layoutId() {
        return R.layout.activity_code_backup;
    }

    @Override
    public void initView() {
        codeAccountEt = (EditText) findViewById(R.id.code_account);
        codeDelete = (ImageView) findViewById(R.id.code_delete);
        sendCode = (TextView) findViewById(R.id.code_confirm);
        passwordLogin = (TextView) findViewById(R.id.password_login);

    }

    @Override
    public void initListener() {
        codeDelete.setOnClickListener(this);
        sendCode.setOnClickListener(this);
        passwordLogin.setOnClickListener(this);
        codeAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field holds text, so an empty field has
                // nothing to clear.
                if (s.length()==0){
                    codeDelete.setVisibility(View.GONE);
                }else{
                    codeDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyboard is hidden once the text is exactly 11 characters long; longer or
                // shorter text leaves it open.
                if (s.length() == 11) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(CodeBackupActivity.this.codeAccountEt.getWindowToken(), 0);
                }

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
        codeBackupActivity = this;
        // A missing extra yields 0, the same value the field starts with.
        getCodeType = getIntent().getIntExtra(LoginActivity.GET_CODE_TYPE, 0);
    }

    @Override
    public void setUpDagger() {
        // Builds the component around this view and injects the presenter field, which onClick
        // needs before it can call getCode.
        DaggerCodeBackupComponent.builder()
                .codeBackupModules(new CodeBackupModules(this))
                .build()
                .Inject(this);

    }

    @Override
    public void CodeSuccess(CodeEntity codeEntity) {
        hideLoadingView();
        // Only codes 0 and 1 get a response; any other numeric code just leaves the screen with
        // the loading view hidden.
        switch (Integer.parseInt(codeEntity.code)){
            case 0:
                MobclickAgent.onEvent(mContext, "getCode");
                // Persists the number that was confirmed so the next screen can read it back.
                SPUtils.getSPUtils().setAccount(account);
                Intent loginIntent = new Intent(new Intent(CodeBackupActivity.this, LoginActivity.class));
                loginIntent.putExtra(LoginActivity.GET_CODE_TYPE, getCodeType);
                startActivity(loginIntent);
                break;
            case 1:
                // The server's message is shown to the user when the code is refused.
                new MyToast(this,codeEntity.msg,120);
                break;
        }
    }

    @Override
    public void CodeError(String msg) {
        // A failure only removes the loading view; the user stays on this screen to retry.
        hideLoadingView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.code_delete:
                codeAccountEt.setText("");
                break;
            case R.id.code_confirm:
                // Empty and whitespace-only input get the same prompt, and a non-empty number that
                // fails UtilsTools.isMobileNO gets a different message.
                if (codeAccountEt.getText() == null) {
                    new MyToast(CodeBackupActivity.this, "请输入手机号", 120);
                } else if (codeAccountEt.getText().toString().trim().equals("")) {
                    new MyToast(CodeBackupActivity.this, "请输入手机号", 120);
                } else if (!UtilsTools.isMobileNO(codeAccountEt.getText().toString().trim())) {
                    new MyToast(CodeBackupActivity.this, "手机号码不正确", 120);
                } else {
                    // With no network no request is sent and no loading view is shown, so no
                    // callback follows.
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(CodeBackupActivity.this)) {
                        showLoadingView("");
                        Presenter.getCode(codeAccountEt.getText().toString().trim());
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                    account = codeAccountEt.getText().toString().trim();
                }
                break;
            case R.id.password_login:
                Intent intent = new Intent(CodeBackupActivity.this, PasswordBackupActivity.class);
                intent.putExtra(LoginActivity.GET_CODE_TYPE, getCodeType);
                startActivity(intent);
                // This screen is finished after switching, so going back from the password screen
                // does not return here.
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a request is pending every touch is consumed, so buttons cannot start a second
        // request.
        if (isLoadingViewShowing()) {
            return true;
        }
        // On each finger-down the keyboard is hidden and the field loses focus, and then the event
        // is dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(codeAccountEt.getWindowToken(), 0); //隐藏键盘
            codeAccountEt.clearFocus();
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so it does not keep a destroyed activity reachable.
        codeBackupActivity = null;
    }
}
