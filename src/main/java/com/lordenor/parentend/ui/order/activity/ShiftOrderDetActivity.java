/*
 * Shows the detail of one transfer order whose main id arrives as the "id" intent extra. initData
 * stores that id, and every onResume asks the injected presenter for the detail with the saved
 * token, or shows a toast when there is no network. The presenter answers through
 * OrderDetailSuccess, which fills the header fields and binds the sub-orders to a RecyclerView;
 * code 50008 sends the user to CodeActivity and closes this screen. Item-child clicks record a
 * position in indexPosition, which the refund popup reads to pick which sub-order's data goes to
 * ApplyRefundActivity. The customer-service row dials only after CALL_PHONE is granted, using
 * request code 1.
 */
package com.lordenor.parentend.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class ShiftOrderDetActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.OrderDetailIView {
    private LinearLayout backLay;
    private TextView titleText, orderName, discount, price, orderNo, time1;
    private RecyclerView rv;
    /**
     * Order main id from the "id" extra, sent with every detail request and otherwise unchanged.
     */
    private String mainId;
    private DetailSubAdapter adapter;
    /**
     * Sub-orders of the most recent successful response; each success replaces it rather than
     * merging.
     */
    private List<SubOrderBean> list;
    /**
     * Refund confirmation popup; openApplyRefund builds a new one on every call.
     */
    private PopupWindow window;
    /**
     * Position of the last item-child click; stays 0 until one happens, so the refund popup falls
     * back to the first sub-order.
     */
    private int indexPosition = 0;

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        titleText.setText("转班订单详情");
        orderName = findViewById(R.id.order_name);
        rv = findViewById(R.id.detail_rv);
        discount = findViewById(R.id.detail_discount_price);
        price = findViewById(R.id.detail_price_sum);
        orderNo = findViewById(R.id.orderNo);
        time1 = findViewById(R.id.createTime);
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
    public void initData() {
        mainId = getIntent().getStringExtra("id");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_shift_order_det;
    }

    /**
     * Fetching here rather than in initData reloads the detail each time the screen comes back to
     * the foreground, for example after returning from ApplyRefundActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            Presenter.getOrderDetail(SPUtils.getSPUtils().getToken(), mainId);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the order detail component with a module that receives this view and calls its
        // Inject3 entry for this activity.
        DaggerOrderDetailComponent.builder().orderDetailModules(new OrderDetailModules(this))
                .build().Inject3(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void OrderDetailSuccess(DetailOrderEntity entity) {
        // The code string is parsed as an int; codes other than 0 and 50008 match no case and
        // leave the screen unchanged.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity == null) {
                    return;
                } else {
                    // The header name comes from the first sub-order, so a successful response is
                    // expected to carry at least one sub-order.
                    orderName.setText(entity.data.subOrderInfoList.get(0).studentName);
                    if (TextUtils.isEmpty(entity.data.discountPrice)) {
                        discount.setVisibility(View.GONE);
                    } else {
                        // The discount row is hidden when the value is empty or parses to zero, so
                        // "0.00" hides it and "5" shows it as "-5".
                        if (Float.valueOf(entity.data.discountPrice) == 0) {
                            discount.setVisibility(View.GONE);
                        } else {
                            discount.setVisibility(View.VISIBLE);
                            discount.setText("优惠金额：  -" + entity.data.discountPrice);
                        }
                    }
                    price.setText("  ¥ " + entity.data.totalAmount);
                    orderNo.setText("订单号：     " + entity.data.mainNo);
                    time1.setText("提交时间： " + entity.data.createTime);
                    list = new ArrayList<>();
                    list = entity.data.subOrderInfoList;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(ShiftOrderDetActivity.this);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    // A new adapter is created on every success, so each onResume rebinds the
                    // whole list; setBaseOrderBean gives the rows the main-order data as well.
                    adapter = new DetailSubAdapter(R.layout.item_shift_order_det, list);
                    adapter.setBaseOrderBean(entity.data);
                    rv.setLayoutManager(layoutManager);
                    rv.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only records the clicked row; the refund popup reads indexPosition
                            // when its confirm button is pressed.
                            indexPosition = position;
                        }
                    });
                }
                break;
            // 50008 shows the server message, opens CodeActivity and finishes this screen so back
            // does not return to it.
            case 50008:
                ToastUtils.showShort(entity.msg);
                Intent intent = new Intent(this, CodeActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void OrderDetailError(String msg) {

    }

    @Override
    public void CancelSuccess(CancelEntity entity) {

    }

    @Override
    public void CancelError(String msg) {

    }

    @Override
    public void checkRefundAppSuccess(ShiftTwoEntity entity) {

    }

    @Override
    public void checkRefundAppError(String msg) {

    }

    /**
     * Builds the refund confirmation popup: a question, a customer-service contact row, and no/yes
     * buttons that close the popup or move on to ApplyRefundActivity.
     */
    private void openApplyRefund() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_fourtype_layout, null, false);
        // The popup fills the screen and gets a transparent background drawable.
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView content = contentView.findViewById(R.id.layout_text);
        content.setText("确认申请退费？");

        TextView phoneTv = contentView.findViewById(R.id.phone_text);
        phoneTv.setText("如对课程不满意请联系客服为您解决~");
        phoneTv.setTextSize(14);
        phoneTv.setTextColor(Color.parseColor("#FF666666"));
        LinearLayout llayout = contentView.findViewById(R.id.contact_lay_id);
        llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without CALL_PHONE the permission is requested with code 1, and
                // onRequestPermissionsResult makes the call once it is granted; with it, the call
                // is made at once.
                if (ContextCompat.checkSelfPermission(ShiftOrderDetActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ShiftOrderDetActivity.this, new String[]{
                            Manifest.permission.CALL_PHONE
                    }, 1);
                } else {
                    callPhone();
                }
            }
        });

        TextView no = contentView.findViewById(R.id.cancel);
        no.setText("否");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        TextView yes = contentView.findViewById(R.id.confirm);
        yes.setText("是");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the refund screen starts, and the extras are read
                // from the sub-order at indexPosition.
                window.dismiss();
                Intent intent = new Intent(ShiftOrderDetActivity.this, ApplyRefundActivity.class);
                intent.putExtra("classId",list.get(indexPosition).getClassId());
                intent.putExtra("className",list.get(indexPosition).getClassName());
                intent.putExtra("studentId",list.get(indexPosition).getStudentId());
                intent.putExtra("studentName",list.get(indexPosition).getStudentName());
                // Appending "" turns the flag into a String extra.
                intent.putExtra("refundTypeFlag",list.get(indexPosition).getRefundTypeFlag()+"");
                intent.putExtra("orderDetailNum",list.get(indexPosition).getSubOrderId());
                startActivity(intent);
            }
        });
    }

    private void callPhone() {
        // Hands the service_tel string resource to UtilsTools.goServiceView along with mContext.
        UtilsTools.goServiceView(mContext, getString(R.string.service_tel));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 1 matches the request made from the contact row; a denied or cancelled request does
        // nothing.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            }
        }
    }
}
