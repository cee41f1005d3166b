/*
 * Shows an unpaid order and leads it to payment or cancellation. initData reads the main id and
 * requests the detail; a show-loading message is posted with the request and a hide-loading
 * message with each reply. On success with time left, it picks the transfer or normal price layout
 * from isTransfer, starts the countdown and binds the sub-orders; with no time left it opens
 * PayResultActivity as a timeout. The pay button and the countdown's end both re-fetch when time
 * has run out, so the server's leftTime decides expiry. Cancelling goes through a confirmation
 * popup, then cancelOrder and CancelSuccess or CancelError.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerOrderDetailComponent;
import com.lordenor.parentend.di.modules.OrderDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.order.adapter.TobeDetailSubAdapter;
import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 订单待支付
 */
public class WaitPayActivity extends BaseActivity<OrderDetailPresenter>
        implements OrderDetailContract.OrderDetailIView {
    @BindView(R.id.tv_back)
    TextView backLay;
    /**
     * Order main id from the "id" extra, used for the detail, cancel and next-screen intents.
     */
    private String mainId;
    /**
     * Looked up in initView rather than bound by annotation; initListener dereferences them, so
     * they must be found first.
     */
    private Button cancel, pay;
    /**
     * Cancel confirmation popup, created once by initPopupWindow and reused on later taps.
     */
    private PopupWindow window;

    @BindView(R.id.wait_pay_price_rl)
    View normalPriceView;
    @BindView(R.id.wait_pay_class_price_rl)
    View classPriceView;
    @BindView(R.id.wait_pay_title)
    TextView statusTitle;
    @BindView(R.id.detail_count_down_time)
    CountdownView countdownView;
    @BindView(R.id.detail_normal_discount_price)
    TextView discount;
    @BindView(R.id.detail_normal_all_sum)
    TextView normalOrderSum;
    @BindView(R.id.detail_normal_price_sum)
    TextView normalTotalTv;
    @BindView(R.id.detail_class_price)
    TextView orderClassPrice;
    @BindView(R.id.detail_class_price_sum)
    TextView orderClassSum;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.wait_pay_order_commit_time)
    TextView orderCommitTv;
    @BindView(R.id.detail_rv)
    RecyclerView rv;

    private TobeDetailSubAdapter adapter;
    /**
     * Remaining payment time in seconds from the last successful fetch; 0 until one succeeds.
     */
    private int leftTime;
    /**
     * totalAmount string from the last success, forwarded to the desk or signing screen.
     */
    private String price1;
    /**
     * Sub-orders of the last success, filtered by goContractActivity.
     */
    private List<SubOrderBean> list;

    @Override
    public void initView() {
        orderName = findViewById(R.id.order_name);
        cancel = findViewById(R.id.cancel_order);
        pay = findViewById(R.id.pay_order);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initPopupWindow returns early once the window exists, so repeat taps show the
                // same popup.
                initPopupWindow();
                View contentView = View.inflate(getApplicationContext(), R.layout.activity_wait_pay, null);
                window.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            }
        });

        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decided by the fetched leftTime. Before any successful fetch it is 0, so a tap
                // fetches the detail again.
                if (leftTime > 0) {
                    goContractActivity();
                } else {
                    // Showing waits 200 ms after the request and hiding waits 250 ms after the
                    // reply, so the hide message always lands after the show message.
                    mHandler.sendEmptyMessageDelayed(1, 200);
                    Presenter.getOrderDetail(
                            SPUtils.getSPUtils().getToken(),
                            mainId);
                }
            }
        });

        // A finished countdown re-fetches; the next success then sees leftTime of 0 or less and
        // opens the timeout screen.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mHandler.sendEmptyMessageDelayed(1, 200);
                Presenter.getOrderDetail(
                        SPUtils.getSPUtils().getToken(),
                        mainId);
            }
        });
    }

    @Override
    public void initData() {
        mainId = getIntent().getStringExtra("id");
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            // Same ordering as the pay button: for a reply after 50 ms, show runs at 200 ms and
            // hide at 300 ms.
            mHandler.sendEmptyMessageDelayed(1, 200);
            Presenter.getOrderDetail(
                    SPUtils.getSPUtils().getToken(),
                    mainId);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_wait_pay;
    }

    @Override
    public void setUpDagger() {
        DaggerOrderDetailComponent.builder().orderDetailModules(new OrderDetailModules(this))
                .build().Inject(this);
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    /**
     * what 1 shows the loading view and what 2 hides it; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showLoadingView("加载中...");
            } else if (msg.what == 2) {
                hideLoadingView();
            }
        }
    };

    @Override
    public void OrderDetailSuccess(DetailOrderEntity entity) {
        // The hide is scheduled first, so the loading view goes away whatever code came back.
        mHandler.sendEmptyMessageDelayed(2, 250);
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity == null) {
                    return;
                } else {
                    leftTime = entity.getData().getLeftTime();
                    if (leftTime > 0) {
                        // isTransfer 1 selects the transfer price layout; any other value selects
                        // the normal one.
                        if (entity.getData().isTransfer == 1) {
                            classPriceView.setVisibility(View.VISIBLE);
                            normalPriceView.setVisibility(View.GONE);
                            statusTitle.setText("转班待支付");
                        } else {
                            normalPriceView.setVisibility(View.VISIBLE);
                            classPriceView.setVisibility(View.GONE);
                            statusTitle.setText("等待您支付订单");
                        }
                        orderCommitTv.setText(entity.getData().createTime);
                        countdownView.setVisibility(View.VISIBLE);
                        // leftTime is in seconds and the countdown takes milliseconds, so 900
                        // becomes 900000, a 15-minute countdown.
                        countdownView.start(leftTime * 1000);
                        price1 = entity.data.totalAmount;
                        orderName.setText(entity.data.subOrderInfoList.get(0).studentName);
                        // Both layouts' fields are filled whichever is visible; a discount shows
                        // only when non-empty and above zero, so "" or "0" both display " ¥ 0 ".
                        if (!TextUtils.isEmpty(entity.data.discountPrice)
                            && Float.valueOf(entity.data.discountPrice) > 0) {
                            discount.setText(" ¥ " + entity.data.discountPrice);
                            orderClassPrice.setText(" ¥ " + entity.data.discountPrice);
                        } else {
                            discount.setText(" ¥ 0 ");
                            orderClassPrice.setText(" ¥ 0 ");
                        }
                        normalTotalTv.setText("  ¥ " + entity.data.totalAmount);
                        orderClassSum.setText("  ¥ " + entity.data.totalAmount);
                        orderNo.setText(entity.data.mainNo);
                        list = new ArrayList<>();
                        list = entity.data.subOrderInfoList;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(WaitPayActivity.this);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        // A new adapter is built on every success, so each re-fetch rebinds the
                        // list from scratch.
                        adapter = new TobeDetailSubAdapter(R.layout.order_wait_pay_layout, list);
                        rv.setLayoutManager(layoutManager);
                        rv.setAdapter(adapter);
                    } else {
                        // No time left means the order has expired, so the timeout result screen
                        // replaces this one.
                        goPayResultActivity();
                    }
                }
                break;
            // Code 1 only shows the server's message.
            case 1:
                new MyToast(this, entity.msg, 100);
                break;
            case 50008:
                new MyToast(this, entity.msg, 100);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void OrderDetailError(String msg) {
        mHandler.sendEmptyMessageDelayed(2, 250);
        new MyToast(this, "获取订单信息失败", 100);
    }

    @Override
    public void CancelSuccess(CancelEntity entity) {
        // Hides the loading view that the popup's confirm button showed before calling
        // cancelOrder.
        hideLoadingView();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                new MyToast(this, "取消成功", 100);
                // After a successful cancel the order list opens and this screen closes.
                startActivity(new Intent(this, OrderActivity.class));
                finish();
                break;
            case 1:
                // A code-1 refusal once time has run out is treated as a payment timeout; with
                // time left the server's message is shown.
                if (leftTime <= 0) {
                    goPayResultActivity();
                } else {
                    new MyToast(this, entity.msg, 100);
                }
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void CancelError(String msg) {
        hideLoadingView();
        new MyToast(this, "订单状态有误，无法取消", 100);
    }

    @Override
    public void checkRefundAppSuccess(ShiftTwoEntity entity) {

    }

    @Override
    public void checkRefundAppError(String msg) {

    }

    private void initPopupWindow() {
        if (window == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.window_layout, null, false);
            window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(false);
            window.setFocusable(false);
            window.setTouchable(true);
            TextView no = contentView.findViewById(R.id.cancel);
            no.setText("否");
            TextView yes = contentView.findViewById(R.id.confirm);
            yes.setText("取消订单");
            TextView up = contentView.findViewById(R.id.layout_text);
            up.setText("确认取消订单吗？");
            contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });
            // Confirm dismisses the popup, shows a loading view and asks the presenter to cancel
            // mainId; CancelSuccess or CancelError then hides that view.
            contentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                    showLoadingView("订单取消中...");
                    Presenter.cancelOrder(
                            SPUtils.getSPUtils().getToken(),
                            new CancelBody(mainId));
                }
            });
        }


    }

    /**
     * Opens PayResultActivity with state "3", the main id and a message, then finishes so back
     * does not return to the unpaid order.
     */
    private void goPayResultActivity() {
        Intent intent = new Intent(WaitPayActivity.this, PayResultActivity.class);
        intent.putExtra("state", "3");
        intent.putExtra("mainId", mainId);
        intent.putExtra("text", "支付超时，交易关闭");
        startActivity(intent);
        finish();
    }

    private void goContractActivity() {
        // Routing depends on unsigned sub-orders (hasSign == 0). With none, the flow goes straight
        // to DeskActivity with the countdown and price. Otherwise it goes to SignContractActivity
        // with just the unsigned items.
        Iterator<SubOrderBean> iterator = list.iterator();
        // Holds only sub-orders with hasSign 0; for hasSign values of 1, 0, 1 it ends with the
        // middle item alone.
        List<SubOrderBean> subList = new ArrayList<>();
        while (iterator.hasNext()) {
            SubOrderBean item = iterator.next();
            if (item.hasSign == 0) {
                subList.add(item);
            }
        }
        if (subList.size() == 0) {
            Intent itt = new Intent(this, DeskActivity.class);
            // leftTime goes on in seconds, the same unit the server supplied.
            itt.putExtra("count", leftTime);
            itt.putExtra("price", price1);
            itt.putExtra("mainId", mainId);
            startActivity(itt);
            finish();
        } else {
            Intent itt = new Intent(this, SignContractActivity.class);
            itt.putExtra("payTotalPrice", price1);
            itt.putExtra("id", mainId);
            itt.putExtra("leftTime", leftTime);
            // The cast makes putExtra take the Serializable overload; subList is an ArrayList, so
            // the cast holds.
            itt.putExtra("detailList", (Serializable)subList);
            startActivity(itt);
            finish();
        }
    }
}
