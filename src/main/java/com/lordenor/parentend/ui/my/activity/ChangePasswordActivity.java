/*
 * Lets a signed-in parent set a new login password: two input fields are checked locally, and a
 * passing pair is sent through the injected presenter. A tap on the commit button checks that both
 * fields are non-empty, that the new password passes UtilsTools.isPasswordLegal and that the two
 * values match after trimming. If the network is up, it shows the loading view and calls
 * resetParentPassword with the stored token and account. The presenter answers through
 * resetParentPasswordSuccess or resetParentPasswordError, and each one hides the loading view
 * again. While that view shows, dispatchTouchEvent blocks every touch on the page.
 */
package com.lordenor.parentend.ui.my.activity;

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
import com.lordenor.parentend.di.component.DaggerChangePasswordComponent;
import com.lordenor.parentend.di.modules.ChangePasswordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;
import com.lordenor.parentend.ui.my.presenter.ChangePasswordPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

/**
 * 修改家长端登录密码页面
 */

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.ChangePasswordIView,
        View.OnClickListener {
    private LinearLayout back;
    private TextView title;

    private EditText newPasswordEt;
    private EditText confirmPassEt;
    /**
     * Each clear icon is visible only while its field holds text. Tapping it empties the field,
     * and the field's watcher then hides the icon again.
     */
    private ImageView newPassDelete;
    private ImageView confirmPassDelete;
    private TextView changeCommit;

    @Override
    public int layoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        newPasswordEt = findViewById(R.id.new_password_et);
        newPassDelete = findViewById(R.id.new_pass_delete);
        confirmPassEt = findViewById(R.id.confirm_pass_et);
        confirmPassDelete = findViewById(R.id.confirm_pass_delete);
        changeCommit = findViewById(R.id.change_commit);

        title.setText(R.string.change_password);

        //初始化加载动画控件
        initLoadingView();

    }



    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        back.setOnClickListener(ChangePasswordActivity.this);
        changeCommit.setOnClickListener(ChangePasswordActivity.this);
        newPassDelete.setOnClickListener(ChangePasswordActivity.this);
        confirmPassDelete.setOnClickListener(ChangePasswordActivity.this);
        // Both fields use the same pattern: onTextChanged toggles the matching clear icon, and
        // afterTextChanged hides the keyboard.
        newPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (sequence.length() == 0) {
                    newPassDelete.setVisibility(View.GONE);

                } else {
                    newPassDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The keyboard is closed only when the length is exactly 16. If a paste jumps the
                // length from 10 to 20, it stays open.
                if (editable.length() == 16) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(newPasswordEt.getWindowToken(), 0);
                }

            }
        });
        confirmPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (sequence.length() == 0) {
                    confirmPassDelete.setVisibility(View.GONE);

                } else {
                    confirmPassDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 16) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(confirmPassEt.getWindowToken(), 0);
                }

            }
        });

    }

    @Override
    public void setUpDagger() {
        // This builds the component around a module that holds this activity and injects into it.
        // The Presenter that onClick calls is supplied here.
        DaggerChangePasswordComponent.builder().changePasswordModules(new ChangePasswordModules(ChangePasswordActivity.this)).build().Inject(ChangePasswordActivity.this);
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
            case R.id.change_commit:
                // The empty-text check runs on trimmed text, so a field holding only spaces counts
                // as empty and shows the same prompt.
                if (newPasswordEt.getText() == null ) {
                    new MyToast(ChangePasswordActivity.this, "请输入新密码", 120);
                    return;
                }
                if(newPasswordEt.getText().toString().trim().equals("")){
                    new MyToast(ChangePasswordActivity.this, "请输入新密码", 120);
                    return;
                }
                // The legality rule is defined in UtilsTools and checks the trimmed value, which
                // is also the value that gets sent.
                if (!UtilsTools.isPasswordLegal(newPasswordEt.getText().toString().trim())) {//校验密码是否合法

                    new MyToast(ChangePasswordActivity.this, "密码不正确", 120);
                    return;
                }

                if (confirmPassEt.getText() == null ) {
                    new MyToast(ChangePasswordActivity.this, "请输入确认密码", 120);
                    return;
                }
                if (confirmPassEt.getText().toString().trim().equals("")) {
                    new MyToast(ChangePasswordActivity.this, "请输入确认密码", 120);
                    return;
                }
                // Both sides are trimmed before the comparison. For example, "abc123 " and
                // "abc123" count as equal, and "abc123" is submitted.
                if (!confirmPassEt.getText().toString().trim().equals(newPasswordEt.getText().toString().trim())) {

                    new MyToast(ChangePasswordActivity.this, "输入密码不一致", 120);
                    return;
                }
                // When the network is down, only a toast is shown. No request is made and the
                // loading view stays hidden, so the page stays usable.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(ChangePasswordActivity.this)) {
                    showLoadingView("提交密码中...");
                    // The token and account come from SPUtils and only the new password comes from
                    // the form, so no old password is asked for.
                    Presenter.resetParentPassword(SPUtils.getSPUtils().getToken(),new ResetPasswordBody(SPUtils.getSPUtils().getAccount(),newPasswordEt.getText().toString().trim()));

                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }

                break;
            case R.id.new_pass_delete:
                newPasswordEt.setText("");
                break;

            case R.id.confirm_pass_delete:
                confirmPassEt.setText("");
                break;

            default:

                break;
        }

    }

    @Override
    public void resetParentPasswordSuccess(BaseResult result) {
        hideLoadingView();
        // The code string is parsed as an int. "0" shows the message and closes the page, and "1"
        // shows the message and keeps the form. Any other value only hides the loading view, with
        // nothing shown to the user.
        switch (Integer.parseInt(result.code)) {
            case 0:
                new MyToast(ChangePasswordActivity.this, result.msg, 100);
                finish();
                break;
            case 1:
                new MyToast(ChangePasswordActivity.this, result.msg, 100);
                break;
            // For this code the server message is shown, CodeActivity is opened and this page is
            // closed.
            case 50008:
                ToastUtils.showShort(result.msg);
                Intent intent=new Intent(ChangePasswordActivity.this,CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void resetParentPasswordError(String errorMsg) {
        // Failures are logged and shown to the user, and both fields keep their text.
        hideLoadingView();
        LogX.e(TAG, errorMsg);
        ToastUtils.showShort(errorMsg);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While the loading view is showing, every touch is consumed here and never reaches the
        // views, so the form cannot be submitted twice.
        if (isLoadingViewShowing()){

            return true;
        }
        // On every touch-down, both fields lose focus and the keyboard is closed before the event
        // goes on to its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(newPasswordEt.getWindowToken(), 0);
            newPasswordEt.clearFocus();
            imm.hideSoftInputFromWindow(confirmPassEt.getWindowToken(), 0);
            confirmPassEt.clearFocus();

        }
        return super.dispatchTouchEvent(ev);
    }
}
