/*
 * Shows a payment's outcome from the launching Intent's "state" and "text" extras and routes the
 * user onward. States "0", "1" and "3" show success, failure and timeout, and any other value
 * shows a waiting screen. Each resume shows a spinner and, one second later, fetches the order
 * detail once. If the order's main status is 3, the screen switches to success. The button opens
 * the paid order detail or the unpaid order screen, or just closes, depending on the current
 * state.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerPayResultComponent;
import com.lordenor.parentend.di.modules.PayResultModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.contract.PayResultContract;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.presenter.PayResultPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;

public class PayResultActivity extends BaseActivity<PayResultPresenter> implements PayResultContract.PayResultIView {

    private ImageView imageView;
    private TextView textView1;
    private TextView textView2;
    private Button button;
    /**
     * Starts as the Intent's "state" extra and is set to "0" when a refresh reports main status 3.
     * The extra must be present, because showStateView and the button call equals on it.
     */
    private String state;
    private String mainId;
    /**
     * Message 0 triggers one order-detail fetch. The fetch is skipped, and the spinner hidden, when
     * mainId is empty or the presenter has not been injected.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (!TextUtils.isEmpty(mainId) && Presenter != null) {
                    Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), mainId);
                } else {
                    hideLoadingView();
                }
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData() {
        // Uses state and the views set in initView, so initView must run first.
        showStateView();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With state "0", the paid detail opens only when the screen was not started with
                // fromOther. For example, state "0" with fromOther true falls to the final else
                // and just finishes.
                if (state.equals("0") && !fromOther) {
                    Intent intent = new Intent(PayResultActivity.this, PaidActivity.class);
                    intent.putExtra("id", mainId);
                    startActivity(intent);
                    finish();
                } else if (state.equals("1")) {
                    Intent intent = new Intent(PayResultActivity.this, WaitPayActivity.class);
                    intent.putExtra("id", mainId);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            }
        });
    }

    private void showStateView(){
        // Visibility is reset first because this method runs again after a refresh. Only the
        // success branch hides the detail text.
        textView2.setVisibility(View.VISIBLE);
        if (state.equals("0")) {
            imageView.setBackgroundResource(R.mipmap.right2);
            textView1.setText("支付成功");
            textView2.setVisibility(View.GONE);
            textView2.setText(getIntent().getStringExtra("text"));
        } else if (state.equals("1")) {
            imageView.setBackgroundResource(R.mipmap.wrong);
            textView1.setText("支付失败");
            textView2.setText(getIntent().getStringExtra("text"));

        } else if (state.equals("3")) {
            imageView.setBackgroundResource(R.drawable.ic_pay_out_time);
            textView1.setText("支付超时");
            textView2.setText(getIntent().getStringExtra("text"));

        } else {
            imageView.setBackgroundResource(R.mipmap.paying);
            textView1.setText("等待中");
            textView2.setText(getIntent().getStringExtra("text"));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setUpDagger() {
        DaggerPayResultComponent.builder().payResultModules(new PayResultModules(this)).build().Inject(this);
    }

    /**
     * Read from the "fromOther" extra in initView, and false when the extra is absent.
     */
    private boolean fromOther = false;

    @Override
    public void initView() {
        Log.d("okhttp", "payResult initView");
        imageView = (ImageView) findViewById(R.id.result_img);
        textView1 = (TextView) findViewById(R.id.result_text);
        textView2 = (TextView) findViewById(R.id.result_detail);
        button = (Button) findViewById(R.id.result_back);
        state = getIntent().getStringExtra("state");
        mainId = getIntent().getStringExtra("mainId");
        fromOther = getIntent().getBooleanExtra("fromOther", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingView("刷新中...");
        // The fetch waits one second after the spinner appears.
        mhandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the pending fetch message if the screen pauses before the message fires.
        mhandler.removeMessages(0);
    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity data) {
        // Hidden first, so every response clears the spinner shown in onResume, whatever its code.
        hideLoadingView();
        Integer code = Integer.parseInt(data.code);
        switch (code) {
            case 50008:
                new MyToast(this, data.msg, 100);
                startActivity(new Intent(this, CodeActivity.class));
                finish();

                break;
            case 0:
                if (data != null && data.getData() != null){
                    // Only main status 3 changes the screen, switching it to success. Other
                    // statuses keep the state from the Intent.
                    switch (data.getData().getMainStatus()){
                        case 3:
                            state = "0";
                            textView2.setVisibility(View.GONE);
                            showStateView();
                            break;
                    }
                }
                break;
        }

    }

    @Override
    public void OrderDetailError(String data) {
        // An error only clears the spinner. The shown state stays unchanged.
        hideLoadingView();
    }

    /**
     * The spinner is driven by onResume and the handler, so the presenter's show and hide
     * callbacks do nothing here.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
