/*
 * Drives the SMS-code step of changing the account phone number with a four-value state kept in
 * currentEditPhoneType. States 0 and 2 mean a code is still to be requested for the old or the new
 * number, and 1 and 3 mean that code has been sent. Tapping the countdown view asks the presenter
 * for a code, and checkParentPhoneSuccess then moves 0 to 1 or 2 to 3. A completed entry either
 * checks the old-number code or submits the change. An accepted old-number code hands over to
 * ChangePhoneActivity, and a successful change stores the new number and closes both screens.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.di.component.DaggerChangePhoneCodeComponent;
import com.lordenor.parentend.di.modules.ChangePhoneCodeModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;
import com.lordenor.parentend.ui.my.entity.EditPhoneBody;
import com.lordenor.parentend.ui.my.presenter.ChangePhoneCodePresenter;
import com.lordenor.parentend.utils.CountDownTextView;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.VerifyCodeView;
import com.umeng.analytics.MobclickAgent;

public class ChangePhoneCodeActivity extends BaseActivity<ChangePhoneCodePresenter> implements ChangePhoneCodeContract.ChangePhoneCodeIView, View.OnClickListener {
    private LinearLayout back;
    private TextView title;
    private TextView oldPhoneText;
    private TextView newPhoneText;
    private VerifyCodeView codeView;
    private CountDownTextView countDownTextView;

    private PopupWindow backWin;
    private String oldPhone;
    private String newPhone;

    /**
     * Set to 1 when a code request from the countdown view is allowed; onClick sets it to 2 while
     * a request is pending, so repeated taps send nothing until either check callback resets it to
     * 1.
     */
    private int sendType = 1;
    /**
     * Read from the "editPhoneType" extra with 0 as default; even values mean no code is
     * outstanding and odd values mean one was sent for the matching number.
     */
    private int currentEditPhoneType = 0;

    @Override
    public int layoutId() {
        return R.layout.activity_change_phone_code;
    }

    @Override
    public void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("修改手机号");

        oldPhoneText = (TextView) findViewById(R.id.old_text);
        newPhoneText = (TextView) findViewById(R.id.new_text);
        codeView = (VerifyCodeView) findViewById(R.id.change_phone_code);
        countDownTextView = (CountDownTextView) findViewById(R.id.change_phone_count_down);

        initLoadingView();
    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        countDownTextView.setOnClickListener(this);
        codeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (UtilsTools.getUtilsTools().isNetworkAvailable(ChangePhoneCodeActivity.this)) {
                    // If the presenter has not been injected yet, setUpDagger builds the component
                    // and injects it here before its first use.
                    if (Presenter == null) {
                        setUpDagger();
                    }
                    // In state 3 the new number's code has already been sent, so a completed entry
                    // submits the change with that code. All other states ask the server to check
                    // the entered code.
                    if (currentEditPhoneType != 3) {
                        Presenter.checkParentPhone(currentEditPhoneType, oldPhone, codeView.getEditContent(), newPhone);
                    } else {
                        showLoadingView("");
                        Presenter.editParentPhone(new EditPhoneBody(newPhone, oldPhone, codeView.getEditContent()));
                    }
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }

            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    public void initData() {
        oldPhone = getIntent().getStringExtra("oldPhone");
        newPhone = getIntent().getStringExtra("newPhone");
        currentEditPhoneType = getIntent().getIntExtra("editPhoneType", 0);
        // States 0 and 1 belong to the old number and states 2 and 3 to the new one, so only the
        // matching label is shown.
        if (currentEditPhoneType == 0 || currentEditPhoneType == 1) {
            oldPhoneText.setVisibility(View.VISIBLE);
            newPhoneText.setVisibility(View.GONE);
        } else {
            oldPhoneText.setVisibility(View.GONE);
            newPhoneText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module holding this activity and injects the presenter
        // field; inputComplete also calls this when the presenter is still null.
        DaggerChangePhoneCodeComponent.builder()
                .changePhoneCodeModules(new ChangePhoneCodeModules(this))
                .build().Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // A new confirmation popup is built on each press and shown centred over the
                // screen.
                backToPreviousPageWindow();
                backWin.showAtLocation(codeView, Gravity.CENTER, 0, 0);
                break;
            case R.id.change_phone_count_down:
                // Ignored while sendType is 2, so only one code request is in flight at a time.
                if (sendType == 1) {
                    codeView.clear();
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                        sendType = 2;
                        // Resending falls back to the request state for the same number: 1 becomes
                        // 0 and 3 becomes 2. The code argument is empty because no code is being
                        // checked.
                        if (currentEditPhoneType == 1) {
                            currentEditPhoneType = 0;
                        } else if (currentEditPhoneType == 3) {
                            currentEditPhoneType = 2;
                        }
                        Presenter.checkParentPhone(currentEditPhoneType, oldPhone, "", newPhone);
                    } else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Builds and shows the popup only when none is visible; the key is consumed either
            // way, so back never closes the screen without confirmation.
            if (backWin == null || !backWin.isShowing()) {
                backToPreviousPageWindow();
                backWin.showAtLocation(codeView, Gravity.CENTER, 0, 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void checkParentPhoneSuccess(BaseResult baseBean) {
        sendType = 1;
        // baseBean.code is parsed as an integer, so a non-numeric code throws
        // NumberFormatException; results other than 0 and 1 change nothing beyond the sendType
        // reset above.
        switch (Integer.parseInt(baseBean.code)) {
            case 0:
                // A code was sent. For example, state 2 becomes 3 and the countdown runs for 60000
                // ms (60 s). After that, a completed entry goes to editParentPhone instead of
                // another check.
                if (currentEditPhoneType == 0 || currentEditPhoneType == 2) {
                    MobclickAgent.onEvent(mContext, "getCode");
                    if (currentEditPhoneType == 0) {
                        currentEditPhoneType = 1;
                    } else if (currentEditPhoneType == 2) {
                        currentEditPhoneType = 3;
                    }
                    countDownTextView.setCountDownMillis(60000);
                    countDownTextView.start();
                } else if (currentEditPhoneType == 1) {
                    Intent intent = new Intent(ChangePhoneCodeActivity.this, ChangePhoneActivity.class);
                    intent.putExtra("oldPhone", oldPhone);
                    startActivity(intent);
                    finish();
                } else {
                    LogX.e(TAG, "currentEditPhoneType" + currentEditPhoneType);
                }
                break;
            case 1:
                Toast.makeText(getApplicationContext(), baseBean.msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void checkParentPhoneError(String msg) {
        // Resets sendType so the countdown view can request a code again after a failed call.
        sendType = 1;
        LogX.e(TAG, msg);
    }

    @Override
    public void editParentPhoneSuccess(BaseResult baseBean) {
        hideLoadingView();
        switch (Integer.parseInt(baseBean.code)) {
            case 0:
                // On success the earlier ChangePhoneActivity screen is closed too and the stored
                // account becomes the new number. The toast uses the application context, so it
                // still shows after finish.
                ActivityCollectorUtil.finishActivity(ChangePhoneActivity.class);
                SPUtils.getSPUtils().setAccount(newPhone);
                finish();
                Toast.makeText(getApplicationContext(), baseBean.msg, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(getApplicationContext(), baseBean.msg, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void editParentPhoneError(String msg) {
        LogX.e(TAG, msg);
        // Hiding the loading view lets dispatchTouchEvent pass touches through again.
        hideLoadingView();
    }

    private void backToPreviousPageWindow() {
        View layout_top = LayoutInflater.from(this).inflate(R.layout.window_layout, null, false);
        // Builds a full-screen window with a transparent background; setFocusable(false) below
        // overrides the focusable flag passed here, so the popup does not take focus.
        backWin = new PopupWindow(layout_top, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        backWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        backWin.setOutsideTouchable(false);
        backWin.setClippingEnabled(false);
        backWin.setFocusable(false);
        backWin.setTouchable(true);
        ((TextView) layout_top.findViewById(R.id.layout_text)).setText("确认返回？");
        ((TextView) layout_top.findViewById(R.id.cancel)).setText("取消");
        layout_top.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backWin.dismiss();
            }
        });
        ((TextView) layout_top.findViewById(R.id.confirm)).setText("确认");
        layout_top.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before finishing, so its window is not left attached to a
                // finishing activity.
                backWin.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the loading view is up during a phone change, every touch is swallowed, so the
        // code cannot be resubmitted and no view reacts.
        if (isLoadingViewShowing()) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }
}
