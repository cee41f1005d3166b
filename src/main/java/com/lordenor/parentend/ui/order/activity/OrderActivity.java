/*
 * Shows the user's orders in a list and sends taps on them to the payment, paid-detail, evaluation
 * or cancellation flows. The list is loaded through the injected Presenter with the stored token.
 * Results come back through OrderSuccess/OrderError and CancelSuccess/CancelError, which hide the
 * loading view and end the pull-to-refresh. The initData flag is set in initData and onResume, so
 * the next window-focus gain starts one load. Pull-to-refresh, a successful cancel and an EventBus
 * MessageEvent with code 0 reload the list through the refresh layout. A response code of 50008
 * opens CodeActivity and closes this screen.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerOrderComponent;
import com.lordenor.parentend.di.modules.OrderModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.adapter.OrderAdapter;
import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;
import com.lordenor.parentend.ui.order.presenter.OrderPresenter;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderIView {

    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView rv;
    private OrderAdapter orderAdapter;
    /**
     * Set when a cancel button is tapped. The popup's confirm handler and CancelSuccess both read
     * this field, because the popup is built only once and cannot capture a per-order value.
     */
    private OrderBean cancleOrder;//待取消的订单
    private OrderBean evaluateOrder;//待评价的订单
    /**
     * Created lazily by initPopupWindow and reused for every cancel request.
     */
    private PopupWindow window;
    private RefreshLayout refreshLayout;
    /**
     * One-shot trigger for onWindowFocusChanged: true means the next focus gain should load the
     * list.
     */
    private boolean initData = false;

    @Override
    public void initView() {
        setNoFastClick(false);
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        rv = findViewById(R.id.order_rv);
        refreshLayout = findViewById(R.id.orderPageSwp);
        orderAdapter = new OrderAdapter(R.layout.order_layout);
        LinearLayoutManager manager = new LinearLayoutManager(null, OrientationHelper.VERTICAL, false);
        rv.setLayoutManager(manager);
        rv.setAdapter(orderAdapter);

        //接收推送收到的orderInfo数据
        String waitPayPush = getIntent().getStringExtra("waitPayPush");
        String type = getIntent().getStringExtra("type");

        // Push path: waitPayPush is a JSON object whose "orderInfo" value is itself a JSON string,
        // and that inner string carries "mainId". When both levels parse, the pending-payment
        // screen for that order opens on top of this list.
        if (!TextUtils.isEmpty(type) && type.equals("6")) {//6:推送消息类型
            Map<String, Object> stringObjectMap = UtilsTools.getUtilsTools().jsonToMap(waitPayPush);
            // An unparseable payload simply ends initView here, because nothing else follows in
            // the method.
            if (stringObjectMap == null) return;
            String orderInfo = (String) stringObjectMap.get("orderInfo");
            if (!TextUtils.isEmpty(orderInfo)) {
                Map<String, Object> orderInfoMap = UtilsTools.getUtilsTools().jsonToMap(orderInfo);
                if (orderInfoMap != null) {
                    Intent intent = new Intent(OrderActivity.this, WaitPayActivity.class);
                    intent.putExtra("id", (String) orderInfoMap.get("mainId"));
                    startActivity(intent);
                }
            }
        }

    }

    @Override
    public void initData() {
        titleText.setText("我的订单");
        initData = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus never triggers a load.
        if (!hasFocus) {
            return;
        }
        // The flag is cleared even when the network is unavailable, so no retry happens until the
        // next onResume or a manual pull-to-refresh.
        if (hasFocus && initData) {
            boolean networkAvailable = UtilsTools.getUtilsTools().isNetworkAvailable(this);
            if (networkAvailable) {
                showLoadingView("加载中...");
                Presenter.getOrderList(SPUtils.getSPUtils().getToken());//订单列表
            } else
                ToastUtils.showShort("请打开无线网络或4G");
            initData = false;
        }
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    //评价按钮
                    case R.id.evaluate_button: {
                        // The position indexes the adapter's current data, which OrderSuccess
                        // replaces on each load.
                        evaluateOrder = (OrderBean) orderAdapter.getData().get(position);

                        if (evaluateOrder == null || evaluateOrder.getSubOrderInfoList() == null ||
                                evaluateOrder.getSubOrderInfoList().size() <= 0) {
                            ToastUtils.showShort("您暂无可评价的订单");
                            return;
                        }
                        List<SubOrderBean> evaluateSubOrders = evaluateOrder.getSubOrderInfoList();
                        // The first sub-order of the tapped order with canAssessFlag "0" is
                        // preselected. Every "0" sub-order across all loaded orders is passed
                        // along as the list to evaluate. For example, if order A has flags "1","0"
                        // and order B has "0", A's second sub-order is preselected and the list
                        // holds two entries. If the tapped order has no "0" sub-order, only the
                        // toast below is shown.
                        for (SubOrderBean subOrderBean : evaluateSubOrders) {//循环要评价的订单
                            if (subOrderBean.getCanAssessFlag().equals("0")) {//判断是否评价过
                                Intent intent;
                                intent = new Intent(mActivity, EvaluateActivity.class);
                                intent.putExtra("subOrderId", subOrderBean.getSubOrderId());//待评价列表默认选中
                                intent.putExtra("studentId", subOrderBean.getStudentId());
                                //要评价的订单列表
                                List<SubOrderBean> SubOrders = new ArrayList<>();
                                for (OrderBean orderBean : (List<OrderBean>) orderAdapter.getData()) {//循环所有订单
                                    List<SubOrderBean> subOrderInfoList = orderBean.getSubOrderInfoList();//获取所有的子订单
                                    // Orders without sub-orders are skipped instead of failing the
                                    // scan.
                                    if (subOrderInfoList == null) continue;
                                    for (SubOrderBean subOrderBean1 : subOrderInfoList) {//获取订单评价状态
                                        if (subOrderBean1.getCanAssessFlag().equals("0")) {//判断是否评价过
                                            SubOrders.add(subOrderBean1);
                                        }
                                    }
                                }
                                // The ArrayList is passed as a Serializable extra, so SubOrderBean
                                // must be serializable for the intent to be delivered.
                                intent.putExtra("SubOrders", (Serializable) SubOrders);
                                startActivity(intent);
                                return;
                            }
                        }
                        ToastUtils.showShort("您暂无可评价的订单");
                        break;
                    }
                    //取消按钮
                    case R.id.order_cancle_button: {
                        // The order is stored before the popup is shown, so the confirm handler
                        // never sees an unset order. titleText serves only as the anchor view for
                        // placing the popup in the centre.
                        cancleOrder = (OrderBean) orderAdapter.getData().get(position);
                        //初始化PopupWindow
                        initPopupWindow();
                        //显示pop
                        window.showAtLocation(titleText, Gravity.CENTER, 0, 0);

                        break;
                    }
                    default:
                        break;
                }
            }
        });
        //条目点击事件
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderBean orderBean = (OrderBean) orderAdapter.getData().get(position);
                Intent intent;
                int mainStatus = orderBean.getMainStatus();
                // Only status 1 (pending payment) and status 3 open a detail screen; other
                // statuses ignore the tap. For status 1, a leftTime of 1 or more opens
                // WaitPayActivity, while 0 or less opens the payment-timeout result screen.
                switch (mainStatus) {
                    case 1://待付款
                        //判断是否超时,超时后禁止前往待付款
                        if (((OrderBean) orderAdapter.getData().get(position)).getLeftTime() >= 1) {
                            intent = new Intent(OrderActivity.this, WaitPayActivity.class);
                            intent.putExtra("id", ((OrderBean) (orderAdapter.getData().get(position))).getMainId());
                            startActivity(intent);
                        }else {
                            goPayResultActivity(((OrderBean) (orderAdapter.getData().get(position))).getMainId());
                        }
                        break;
                    case 3:
                        intent = new Intent(OrderActivity.this, PaidActivity.class);
                        intent.putExtra("id", ((OrderBean) (orderAdapter.getData().get(position))).getMainId());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }

            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unlike the focus-triggered load, this path shows no loading view, since the
                // refresh header already shows progress.
                getOrderList();
            }
        });
    }

    @Override
    public void setUpDagger() {
        // The component is built with this activity as the view for OrderModules, and Inject fills
        // the Presenter field.
        DaggerOrderComponent.builder()
                .orderModules(new OrderModules(this))
                .build()
                .Inject(this);
    }

    //初始化PopupWindow
    private void initPopupWindow() {
        // After the first call this method does nothing, so the listeners set up below stay bound
        // to the same window.
        if (window == null) {
            View view = LayoutInflater.from(OrderActivity.this)
                    .inflate(R.layout.window_layout, null, false);
            // The true passed here for focusable is overridden by setFocusable(false) below.
            window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 背景透明，即可将遮罩层显示出来
            window.setOutsideTouchable(false); //设置PopupWindow外部区域是否可触摸
            window.setFocusable(false);
            window.setTouchable(true);// 设置PopupWindow可触摸
            //替换文本
            ((TextView) view.findViewById(R.id.cancel)).setText("关闭");
            ((TextView) view.findViewById(R.id.confirm)).setText("取消订单");
            ((TextView) view.findViewById(R.id.layout_text)).setText("确认取消订单吗？");
            //取消按钮的点击事件
            view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                }
            });
            //确认按钮的点击事件
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the request is sent. The request goes out only when
                    // the stored order has a main id; otherwise a retry hint is shown.
                    window.dismiss();
                    if (!TextUtils.isEmpty(cancleOrder.getMainId())) {
                        showLoadingView("订单取消中...");
                        Presenter.cancelOrder(SPUtils.getSPUtils().getToken(), new CancelBody(cancleOrder.getMainId()));
                    } else {
                        ToastUtils.showShort("暂未获取到订单id,请稍后重试");
                    }
                }
            });
        }
    }

    @Override
    public void CancelSuccess(CancelEntity cancelEntity) {
        hideLoadingView();
        // The response code arrives as a string and must be numeric; a non-numeric value makes
        // parseInt throw. Code 0 reloads through autoRefresh, which runs the refresh listener.
        // Code 1 is read as a timeout when the stored order has no time left, and otherwise shows
        // the server message. Any other code is ignored once the loading view is hidden.
        switch (Integer.parseInt(cancelEntity.code)) {
            case 0:
                new MyToast(OrderActivity.this, "取消成功", 100);
                refreshLayout.autoRefresh();
                break;
            case 1:
                if (cancleOrder != null && cancleOrder.getLeftTime() <= 0)
                    goPayResultActivity(cancleOrder.getMainId());
                else
                    new MyToast(OrderActivity.this, cancelEntity.msg, 100);
                break;
            case 50008:
                ToastUtils.showShort(cancelEntity.msg);
                startActivity(new Intent(OrderActivity.this, CodeActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void CancelError(String string) {
        hideLoadingView();
        // The error text from the presenter is ignored; the same fixed message is always shown.
        new MyToast(OrderActivity.this, "订单状态有误，无法取消", 100);
    }

    @Override
    public void OrderSuccess(OrderEntity orderInfoBean) {
        hideLoadingView();
        // Codes other than 0 and 50008 only finish the refresh header.
        switch (Integer.parseInt(orderInfoBean.code)) {
            case 0:
                refreshLayoutFinish();
                // Keeps the server's order count in SPUtils.
                SPUtils.getSPUtils().setOrderCount(orderInfoBean.data.orderNum);
                // The backing list is cleared and refilled, so each successful load replaces the
                // shown orders rather than appending to them.
                orderAdapter.getData().clear();
                orderAdapter.addData(orderInfoBean.getData().getDataList());
                // The empty layout is set after the data, so the empty state appears when the
                // returned list is empty.
                orderAdapter.setEmptyView(R.layout.item_order_empty);
                break;
            case 1:
            default:
                refreshLayoutFinish();
                break;
            // The 50008 case is matched even though it comes after the default label.
            case 50008:
                new MyToast(this, orderInfoBean.msg, 100);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }


    }

    @Override
    public void OrderError(String string) {
        hideLoadingView();
        // The refresh header is ended here as well, so a failed request does not leave it
        // spinning.
        refreshLayoutFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if an already registered subscriber registers again. Unregistering first
        // keeps exactly one registration across repeated resumes, which onStop then removes.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Re-arms the one-shot load, so returning to this screen refreshes the list on the next
        // focus gain.
        initData = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        // Only event code 0 triggers a reload; the list is reloaded through the refresh header on
        // the main thread.
        if (event.getCode() == 0) refreshLayout.autoRefresh();
    }

    private void getOrderList() {
        boolean networkAvailable = UtilsTools.getUtilsTools().isNetworkAvailable(this);
        if (networkAvailable)
            Presenter.getOrderList(SPUtils.getSPUtils().getToken());
        else {
            ToastUtils.showShort("请打开无线网络或4G");
            // Ends the header that pull-to-refresh started, because no response will arrive to end
            // it.
            refreshLayoutFinish();
        }
    }

    public void refreshLayoutFinish() {
        // The refresh is always reported as successful, including on error and offline paths.
        refreshLayout.finishRefresh(true);
    }

    /**
     * The version-update and dialog callbacks required by the contract do nothing on this screen.
     */
    @Override
    public void affairsVersionUpdateAndroidSuccess(UpDateEntity bean) {

    }

    @Override
    public void affairsVersionUpdateAndroidError(String error) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void showDialog() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so no events arrive while the screen is
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent is not stored with setIntent and initView is not run again, so push
        // extras in it are not handled here.
        super.onNewIntent(intent);
    }

    /**
     * Shared by the item tap and by cancel code 1 to show a closed-by-timeout result for the given
     * main order id, using state "3".
     */
    private void goPayResultActivity(String mainId){
        Intent intent = new Intent(this,PayResultActivity.class);
        intent.putExtra("state","3");
        intent.putExtra("mainId",mainId);
        intent.putExtra("text","支付超时，交易关闭");
        startActivity(intent);
    }

}
