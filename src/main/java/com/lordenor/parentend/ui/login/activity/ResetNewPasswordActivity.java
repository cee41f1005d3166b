/*
 * Lets a parent set a new password for the account saved in SPUtils. The field is checked the same
 * way as on the login screens, and ResetPasswordBody is sent through the injected presenter while
 * a loading view blocks touches. On success the screen closes and PasswordActivity opens; on code
 * 1 the server message is shown. A failure hides the loading view and warns only when there is no
 * network.
 */
package com.lordenor.parentend.ui.login.activity;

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
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerResetNewPasswordComponent;
import com.lordenor.parentend.di.modules.ResetNewPasswordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.login.presenter.ResetNewPasswordPresenter;
import com.lordenor.parentend.utils.HasNet;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

/**
 * 重置新密码
 */
public class ResetNewPasswordActivity extends BaseActivity<ResetNewPasswordPresenter> implements ResetNewPasswordContract.ResetNewPasswordIView, View.OnClickListener {

    private LinearLayout back;
    private EditText newPasswordEt;
    private ImageView passwordDelete;
    private TextView comfirmPassword;


    @Override
    public int layoutId() {
        return R.layout.activity_reset_new_password;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        newPasswordEt = findViewById(R.id.new_password);
        passwordDelete = findViewById(R.id.password_delete);
        comfirmPassword = findViewById(R.id.comfirm_password);

        initLoadingView();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        passwordDelete.setOnClickListener(this);
        comfirmPassword.setOnClickListener(this);

        // Shows the clear icon only while there is text, and hides the keyboard when the password
        // reaches 16 characters.
        newPasswordEt.addTextChangedListener(new TextWatcher() {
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
                if (s.length() == 16) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    /*隐藏软键盘*/
                    imm.hideSoftInputFromWindow(newPasswordEt.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setUpDagger() {
        DaggerResetNewPasswordComponent.builder().resetNewPasswordModules(new ResetNewPasswordModules(this)).build().Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.password_delete:
                newPasswordEt.setText("");
                break;
            case R.id.comfirm_password:
                // The first check that fails, whether missing, blank or rejected by
                // isPasswordLegal, shows a toast and returns without sending a request.
                if (newPasswordEt.getText() == null) {
                    new MyToast(this, "请输入新密码",120);
                    return;
                }
                if (newPasswordEt.getText().toString().trim().equals("")) {
                    new MyToast(this, "请输入新密码",120);
                    return;
                }
                if (!UtilsTools.isPasswordLegal(newPasswordEt.getText().toString().trim())) {
                    new MyToast(this, "密码不正确",120);
                    return;
                }
                // The loading view shown here is hidden by either presenter callback, and while it
                // shows dispatchTouchEvent blocks repeat taps.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    showLoadingView("重置密码中...");
                    // The account comes from SPUtils, so it is whatever a login screen saved last,
                    // not something entered here.
                    ResetPasswordBody resetPasswordBody = new ResetPasswordBody(
                            SPUtils.getSPUtils().getAccount(),
                            newPasswordEt.getText().toString().trim()
                    );
                    Presenter.resetParentPassword(resetPasswordBody);
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
        }
    }

    @Override
    public void resetParentPasswordSuccess(BaseResult baseResult) {
        hideLoadingView();
        // parseInt throws on a null or non-numeric code, and codes other than 0 and 1 only hide
        // the loading view.
        switch (Integer.parseInt(baseResult.code)) {
            case 0:
                // finish() comes first but PasswordActivity still starts, and this screen is not
                // kept in the back stack.
                finish();
                startActivity(new Intent(this, PasswordActivity.class));
                break;
            case 1:
                new MyToast(this, baseResult.msg,120);
                break;
        }
    }

    @Override
    public void resetParentPasswordError(String error) {
        LogX.d(TAG, error);
        hideLoadingView();
        // The error is only logged; the user sees a toast only when HasNet finds no network.
        if (!HasNet.hasNetwork(this)) {
            new MyToast(this, "请检查网络",120);
        }
    }

    /**
     * 点击空白区域键盘自动消失
     * 防止重复点击
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consumes all touches while loading. Otherwise each press hides the keyboard and clears
        // the field's focus before normal dispatch.
        if (isLoadingViewShowing()) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(newPasswordEt.getWindowToken(), 0);
            newPasswordEt.clearFocus();
        }
        return super.dispatchTouchEvent(ev);
    }
}
