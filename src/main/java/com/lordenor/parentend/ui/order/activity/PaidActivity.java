/*
 * Shows a paid order's detail and routes each sub-order's contract, invoice and refund actions.
 * Each onResume asks the presenter for the order detail when the network is up, and
 * OrderDetailSuccess fills the header views and a list adapter from the returned sub-orders. A
 * refund tap records refundPosition and sends an async refund check. checkRefundAppSuccess then
 * builds or reuses the confirmation popup and shows it, and its "是" button opens the refund form
 * for that row. Spinner show and hide are posted through a Handler with short delays, and the
 * customer-service call asks for the phone permission first.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerOrderDetailComponent;
import com.lordenor.parentend.di.modules.OrderDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.order.adapter.DetailSubAdapter;
import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the order-detail view contract so the injected OrderDetailPresenter can report
 * detail, cancel and refund-check results back to this screen. The cancel callbacks do nothing
 * here.
 */
public class PaidActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.OrderDetailIView {
    private View backLay;
    private TextView titleText;
    private TextView orderName;
    private RecyclerView rv;
    private TextView orderNo, contract_id, time1, time2;
    private DetailSubAdapter adapter;
    /**
     * Main order id from the launching Intent's "id" extra. It is sent with every detail request
     * and every refund check.
     */
    private String mainId;
    /**
     * 申请退款弹窗
     */
    private PopupWindow window;
    /**
     * Position of the sub-order tapped last.
     */
    private int indexPosition = 0;
    /**
     * Position of the sub-order whose refund check was sent last. The refund popup's "是" handler
     * reads it only after the async refund check returns, so it must be set before that check is sent.
     */
    private int refundPosition = 0;

    /**
     * Bound by PaidActivity_ViewBinding. It is shown only when the order reports isTransfer == 1.
     */
    @BindView(R.id.wait_pay_status)
    TextView mPaiedTitleStatus;
    //订单详情根view
    @BindView(R.id.paied_detail_scroll)
    ScrollView mPaiedDetailView;

    /**
     * Sub-orders from the latest detail response. Positions from the click handlers and the refund
     * popup index into this list, and it is replaced on each refresh.
     */
    private List<SubOrderBean> list;

    @Override
    public void setUpDagger() {
        // Builds the order-detail component with this activity as its view and injects the
        // presenter. Presenter is used from onResume and the item click handler, so it must be
        // injected before they run.
        DaggerOrderDetailComponent.builder().orderDetailModules(new OrderDetailModules(this)).build().Inject2(this);
    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.tv_back);
        titleText = findViewById(R.id.title);
        // The shared title view is hidden on this screen.
        titleText.setVisibility(View.GONE);
        orderName = findViewById(R.id.order_name);
        rv = findViewById(R.id.detail_rv);
        orderNo = findViewById(R.id.orderNo);
        contract_id = findViewById(R.id.contract_id);
        time1 = findViewById(R.id.createTime);
        time2 = findViewById(R.id.payTime);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_paid;
    }

    @Override
    public void initData() {
        // If the "id" extra is missing, mainId stays null and is sent as null to the detail
        // request.
        mainId = getIntent().getStringExtra("id");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so coming back from the refund, invoice or
        // contract screens shows the current sub-order states. When offline, only a toast appears
        // and the old views stay as they are.
        if (UtilsTools.getUtilsTools().isNetworkAvailable(PaidActivity.this)) {
            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), mainId); //获取订单详情
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }

    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity data) {
        // The response code arrives as a string and is parsed to an int. Codes other than 0, 1 and
        // 50008 match no case and change nothing.
        Integer code = Integer.parseInt(data.code);
        switch (code) {
            case 1://fail
                ToastUtils.showShort(data.msg);
                break;
            // Code 50008 shows the server message, opens CodeActivity and closes this screen.
            case 50008:
                ToastUtils.showShort(data.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();

                break;
            case 0:
                if (data == null || data.getData() == null) {
                    return;
                }
                if (data.getData().isTransfer == 1) {//have transfered
                    mPaiedTitleStatus.setVisibility(View.VISIBLE);
                } else {
                    mPaiedTitleStatus.setVisibility(View.GONE);
                }

                if (data.getData().getOrderSource() == 3) { //订单来源为3时不显示详情
                    mPaiedDetailView.setVisibility(View.GONE);
                    return;
                }

                mPaiedDetailView.setVisibility(View.VISIBLE);

                // The student name is taken from the first sub-order, so this step needs
                // subOrderInfoList to hold at least one entry.
                orderName.setText(data.data.subOrderInfoList.get(0).studentName);
                orderNo.setText(data.data.mainNo);
                time1.setText(data.data.createTime);
                time2.setText(data.data.payTime);

                list = new ArrayList<>();
                // The adapter is given this same list instance, so item-click positions index
                // straight into it.
                list = data.data.subOrderInfoList;
                LinearLayoutManager layoutManager = new LinearLayoutManager(PaidActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                // A new layout manager, adapter and child-click listener are created on every
                // successful response. setBaseOrderBean gives each row the whole order alongside
                // its own sub-order.
                adapter = new DetailSubAdapter(R.layout.order_pay_layout, list);
                adapter.setBaseOrderBean(data.data);
                rv.setLayoutManager(layoutManager);
                rv.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Saved in a field; the refund branch copies it to refundPosition for
                        // the popup opened later, in checkRefundAppSuccess.
                        indexPosition = position;
                        // Each child view id selects one action. Taps on any other child id do
                        // nothing.
                        switch (view.getId()) {
                            case R.id.contract_id:
                                Intent intent = new Intent(mContext, PdfHtmlActivity.class);
                                // Opens the row's contract PDF in PdfHtmlActivity under a fixed
                                // title.
                                intent.putExtra("pdfUrl", list.get(indexPosition).getPdfUrl());
                                intent.putExtra("title", "电子合同");
                                startActivity(intent);
                                break;
                            case R.id.invoiceTextId://发票
                                Intent invoiceIntent = new Intent(PaidActivity.this, InvoiceActivity.class);
                                // The invoice screen receives only the sub-order id.
                                invoiceIntent.putExtra("orderDetailId", list.get(indexPosition).getSubOrderId());
                                startActivity(invoiceIntent);
                                break;
                            case R.id.refundButTextRelId://申请退款
                                // A refund check is sent only when showRefundFlag and
                                // canRefundFlag are both 0. Flags 4, 5 or 6 open the details of an
                                // existing refund instead, and any other combination does nothing.
                                // For example, showRefundFlag 5 with canRefundFlag 0 opens
                                // RefundDetailsActivity.
                                if (list.get(indexPosition).getShowRefundFlag() == 0 && list.get(indexPosition).getCanRefundFlag() == 0) {
                                    refundPosition = indexPosition;
                                    Presenter.checkRefundApp(SPUtils.getSPUtils().getToken(),list.get(indexPosition).getStudentId(),
                                            list.get(indexPosition).getClassId(), list.get(indexPosition).getCanRefundAmount(), mainId, list.get(indexPosition).subOrderId);
                                } else if (list.get(indexPosition).getShowRefundFlag() == 4 || list.get(indexPosition).getShowRefundFlag() == 5 || list.get(indexPosition).getShowRefundFlag() == 6) {
                                    // Reuses the intent variable declared in the contract branch.
                                    // showRefundFlag is passed as a String, while refundTypeFlag
                                    // keeps its own type.
                                    intent = new Intent(PaidActivity.this, RefundDetailsActivity.class);
                                    intent.putExtra("showRefundFlag", String.valueOf(list.get(indexPosition).getShowRefundFlag()));
                                    intent.putExtra("studentId", list.get(indexPosition).getStudentId());
                                    intent.putExtra("orderDetailNum", list.get(indexPosition).getSubOrderId());
                                    intent.putExtra("refundTypeFlag", list.get(indexPosition).getRefundTypeFlag());
                                    intent.putExtra("revokedBth", list.get(indexPosition).isRevokedBth());//是否有撤销按钮
                                    startActivity(intent);
                                }
                                break;
                        }
                    }
                });
                break;
        }

    }


    /**
     * 申请退款
     */
    private void openApplyRefund() {
        // The popup is built once and then reused. Its handlers read refundPosition when clicked,
        // so a reused window acts on the sub-order whose refund check was sent most recently.
        if (window == null) {
            // Inflated with a null parent. The PopupWindow constructor then gives it a full-screen
            // size.
            View view = LayoutInflater.from(PaidActivity.this).inflate(R.layout.window_fourtype_layout, null, false);
            window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            // A transparent background drawable is set so the full-screen window shows only the
            // inflated layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Outside touches do not close it. The 否 and 是 buttons dismiss it.
            window.setOutsideTouchable(false);
            window.setFocusable(false);
            window.setTouchable(true);

            TextView dialog_title = (TextView) view.findViewById(R.id.layout_text);
            dialog_title.setText("确认申请退费？");

            TextView contact_content = view.findViewById(R.id.phone_text);
            contact_content.setText("如对课程不满意请联系客服为您解决~");
            contact_content.setTextSize(14);
            contact_content.setTextColor(Color.parseColor("#FF666666"));

            LinearLayout contact_lay_id = view.findViewById(R.id.contact_lay_id);
            contact_lay_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //动态申请拨号权限
                    if (ContextCompat.checkSelfPermission(PaidActivity.this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 links the answer to onRequestPermissionsResult, which
                        // places the call once the permission is granted.
                        ActivityCompat.requestPermissions(PaidActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        callPhone();
                    }
                }
            });
            //否
            TextView cancel = (TextView) view.findViewById(R.id.cancel);
            cancel.setText("否");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing keeps the window object, so the next successful refund check
                    // shows the same popup again.
                    window.dismiss();
                }
            });
            //是
            TextView confim = (TextView) view.findViewById(R.id.confirm);
            confim.setText("是");
            confim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                    Intent refundIntent = new Intent(PaidActivity.this, ApplyRefundActivity.class);
                    // All extras come from the row at refundPosition when "是" is tapped.
                    // refundTypeFlag is sent as a String here.
                    refundIntent.putExtra("classId", list.get(refundPosition).getClassId());
                    refundIntent.putExtra("className", list.get(refundPosition).getClassName());
                    refundIntent.putExtra("studentId", list.get(refundPosition).getStudentId());
                    refundIntent.putExtra("studentName", list.get(refundPosition).getStudentName());
                    refundIntent.putExtra("orderDetailNum", list.get(refundPosition).getSubOrderId());
                    refundIntent.putExtra("refundTypeFlag", list.get(refundPosition).getRefundTypeFlag() + "");
                    refundIntent.putExtra("canRefundAmount",list.get(refundPosition).getCanRefundAmount());
                    startActivity(refundIntent);
                }
            });
        }

    }


    @Override
    public void OrderDetailError(String data) {

    }

    @Override
    public void showDialog() {
        // Shows the spinner 200 ms later, and hideDialog hides it 250 ms later. This keeps a hide
        // after its matching show. For example, show at t=0 fires at 200 and hide at t=10 fires at
        // 260.
        mHandle.sendEmptyMessageDelayed(1, 200);

    }

    /**
     * Message 1 shows the loading view and message 2 hides it. Other message codes are ignored.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showLoadingView("加载中...");
            } else if (msg.what == 2) {
                hideLoadingView();
            }
        }
    };

    @Override
    public void hideDialog() {
        mHandle.sendEmptyMessageDelayed(2, 250);
    }

    private void callPhone() {
        // Reached directly when CALL_PHONE is already granted, or from onRequestPermissionsResult
        // after a grant. The number comes from the service_tel string resource.
        UtilsTools.goServiceView(mContext, getString(R.string.service_tel));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // A denied or cancelled request, which gives an empty grantResults, places no
                // call.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
        }
    }

    @Override
    public void CancelSuccess(CancelEntity data) {

    }

    @Override
    public void CancelError(String data) {

    }

    @Override
    public void checkRefundAppSuccess(ShiftTwoEntity entity) {
        // Code 0 opens the popup. openApplyRefund builds it on first use, so window is non-null
        // here, and it is shown centred, anchored on backLay.
        Integer code = Integer.parseInt(entity.code);
        switch (code) {
            case 0:
                openApplyRefund();
                window.showAtLocation(backLay, Gravity.CENTER, 0, 0);
                break;
            case 1://fail
                ToastUtils.showShort(entity.msg);

                break;
            case 2://存在未确认课次
                ToastUtils.showShort("存在未确认课次，请等待老师确认考勤后申请退款!");
                break;
            // Like the detail response, code 50008 shows the message, opens CodeActivity and
            // closes this screen.
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();

                break;
        }
    }

    @Override
    public void checkRefundAppError(String error) {
        // The error text is not shown. The user sees only this fixed message.
        ToastUtils.showShort("获取课次考勤状态失败");
    }
}
