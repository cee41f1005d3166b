/*
 * Takes a new phone number from the parent and checks it before a verification code is requested.
 * The get_code button checks the trimmed number with UtilsTools.isMobileNO and, if the network is
 * up, asks the presenter to check the old and new numbers. On code 0, checkParentPhoneSuccess
 * opens ChangePhoneCodeActivity with both numbers. The back button and the back key both open a
 * confirm popup, and the page closes only through its give-up action. While the loading view
 * shows, dispatchTouchEvent blocks touches.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerChangePhoneComponent;
import com.lordenor.parentend.di.modules.ChangePhoneModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;
import com.lordenor.parentend.ui.my.presenter.ChangePhonePresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.UtilsTools;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改手机号页面
 */

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements ChangePhoneContract.ChangePhoneIView,
        View.OnClickListener {
    private LinearLayout back;
    private TextView title;
    private EditText newPhone;
    private ImageView phoneDelete;
    private TextView getCode;

    /**
     * This holds the trimmed number captured on the get_code tap. checkParentPhoneSuccess forwards
     * it to the next page.
     */
    private String newPhoneNum;
    private String oldPhone;

    /**
     * Rebuilt by backToPreviousPageWindow each time the popup is opened, and null until the first.
     */
    private PopupWindow backWin;

    @Override
    public int layoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initView() {
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        newPhone = findViewById(R.id.new_phone);
        phoneDelete = findViewById(R.id.phone_delete);
        getCode = findViewById(R.id.get_code);

        title.setText("修改手机号");

        //初始化加载动画控件
        initLoadingView();

    }

    @Override
    public void initListener() {
        back.setOnClickListener(ChangePhoneActivity.this);
        phoneDelete.setOnClickListener(ChangePhoneActivity.this);
        getCode.setOnClickListener(ChangePhoneActivity.this);
        newPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (sequence.length() == 0) {
                    phoneDelete.setVisibility(View.GONE);

                } else {
                    phoneDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The keyboard closes only when the length is exactly 11, the length of a full
                // mobile number.
                if (editable.length() == 11) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(newPhone.getWindowToken(), 0);
                }

            }
        });

    }

    @Override
    public void initData() {
        // This stays null if the launching intent carries no "oldPhone" extra. It is passed
        // unchanged to the presenter and to the next page.
        oldPhone = getIntent().getStringExtra("oldPhone");
    }

    @Override
    public void setUpDagger() {
        DaggerChangePhoneComponent.builder().changePhoneModules(new ChangePhoneModules(ChangePhoneActivity.this)).build().Inject(ChangePhoneActivity.this);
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
                // A new popup is inflated on every tap and then shown centred in the window of the
                // get_code view.
                backToPreviousPageWindow();
                backWin.showAtLocation(getCode, Gravity.CENTER, 0, 0);
                break;
            case R.id.get_code:
                // Null and blank-after-trim input get the same prompt in one check.
                if (newPhone.getText() == null || newPhone.getText().toString().trim().equals("")) {
                    new MyToast(ChangePhoneActivity.this, "请输入手机号", 120);
                    return;
                }
                if (!UtilsTools.isMobileNO(newPhone.getText().toString().trim())) {
                    new MyToast(ChangePhoneActivity.this, "手机号码不正确", 120);
                    return;
                }

                if (UtilsTools.getUtilsTools().isNetworkAvailable(ChangePhoneActivity.this)) {
                    showLoadingView("");
                    // The arguments 2 and "" are passed as given, together with the stored old
                    // number and the trimmed new one.
                    Presenter.checkParentPhone(2, oldPhone, "", newPhone.getText().toString().trim());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                // This value is recorded whether or not the request was sent, so it always matches
                // the last number that passed validation.
                newPhoneNum = newPhone.getText().toString().trim();

                break;
            case R.id.phone_delete:
                newPhone.setText("");
                break;

            default:

                break;
        }

    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to the same confirmation as the back button. The page
        // then closes only through the popup's confirm action. A back press while the popup shows
        // closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backWin != null && backWin.isShowing()) {
                backWin.dismiss();
                return true;
            }
            backToPreviousPageWindow();
            backWin.showAtLocation(getCode, Gravity.CENTER, 0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回上个页面提示框
     */
    private void backToPreviousPageWindow() {
        View backListView;

        backListView = LayoutInflater.from(ChangePhoneActivity.this).inflate(R.layout.window_twotype_layout, null, false);
        backWin = new PopupWindow(backListView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        backWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the popup do not dismiss it. It closes only through cancel, confirm or
        // the back key.
        backWin.setOutsideTouchable(false);
        backWin.setClippingEnabled(false);
        // This overrides the focusable flag passed to the constructor. Because the popup does not
        // take focus, key events still reach the activity, so onKeyDown can close the popup when
        // back is pressed.
        backWin.setFocusable(false);
        backWin.setTouchable(true);

        ((TextView) backListView.findViewById(R.id.layout_text)).setText("提示");
        ((TextView) backListView.findViewById(R.id.phone_text)).setText("放弃修改手机号？");
        ((TextView) backListView.findViewById(R.id.cancel)).setText("取消");
        backListView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backWin.dismiss();
            }
        });

        ((TextView) backListView.findViewById(R.id.confirm)).setText("放弃");
        // The popup is dismissed before finish so it is not left attached to a closing window.
        backListView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                backWin.dismiss();
                finish();
            }
        });

    }

    @Override
    public void checkParentPhoneSuccess(BaseResult result) {
        hideLoadingView();
        // On "0" an analytics event is recorded and the code page is opened with editPhoneType 3.
        // This page stays open underneath. On "1" the server message is shown. Any other code only
        // hides the loading view.
        switch (Integer.parseInt(result.code)) {
            case 0:
                MobclickAgent.onEvent(mContext,"getCode");
                Intent intent = new Intent(ChangePhoneActivity.this, ChangePhoneCodeActivity.class);
                intent.putExtra("oldPhone", oldPhone);
                intent.putExtra("newPhone", newPhoneNum);
                intent.putExtra("editPhoneType", 3);
                startActivity(intent);
                break;
            case 1:
                Toast.makeText(getApplicationContext(), result.msg, Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * On failure the message is only logged and the loading view hidden. The user sees no toast.
     */
    @Override
    public void checkParentPhoneError(String errorMsg) {
        LogX.e(TAG, errorMsg);
        hideLoadingView();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // While the loading view is showing, all touches are consumed so the button cannot send a
        // second request.
        if (isLoadingViewShowing()) {

            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

}
