/*
 * Shows the details of one refund. The "showRefundFlag" extra picks the status layout: 4
 * completed, 6 rejected, 5 under review. initData then asks RefundDetailPresenter for the refund
 * record by token, orderDetailNum and studentId, and a code 0 reply fills in the texts. With
 * status 5 and revokedBth true, a cancel button opens a yes/no popup whose "yes" sends a revoke
 * request built from the loaded record. All loading indicators go through popupHandler messages: 3
 * and 4 toggle the base class's loading view, and 0 and 1 show and dismiss loadingWindow around
 * the revoke. Replies with code 50008 open CodeActivity and close this screen.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerRefundDetailComponent;
import com.lordenor.parentend.di.modules.RefundDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.contract.RefundDetailContract;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailEntity;
import com.lordenor.parentend.ui.order.entity.RevokeRefundEntity;
import com.lordenor.parentend.ui.order.presenter.RefundDetailPresenter;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;

public class RefundDetailsActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.RefundDetailIView, View.OnClickListener {
    /**
     * Both come from the intent and are sent with the detail request; the revoke request takes its
     * ids from the loaded record instead.
     */
    private String orderDetailNum, studentId;
    private LinearLayout backLay;
    /**
     * Null until a detail reply with code 0 arrives. refreshUIData and the revoke confirmation
     * read it.
     */
    private RefundDetailEntity refundDetailEntity;
    private TextView titleText;
    private ImageView refundAppliImage;
    private TextView refundAppliText, twoRefundAppliText, refundAppliTime, classNameText, refundReasonText, refundCompleteTime, refundTips;
    private TextView cancelRefundText;
    /**
     * Status code that picks the layout in initView and the extra texts in refreshUIData.
     */
    private int refundDetailsInt;
    private int refundTypeFlag;
    /**
     * Shows the cancel button only in status 5; other statuses keep it hidden.
     */
    private boolean revokedBth;

    @Override
    public int layoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        // The extra is a string that must be a decimal number, because a missing or non-numeric
        // value makes Integer.valueOf throw.
        refundDetailsInt = Integer.valueOf(getIntent().getStringExtra("showRefundFlag"));
        studentId = getIntent().getStringExtra("studentId");
        refundTypeFlag = getIntent().getIntExtra("refundTypeFlag", 0);
        refundTypeFlag = getIntent().getIntExtra("refundTypeFlag", 0);
        orderDetailNum = getIntent().getStringExtra("orderDetailNum");
        revokedBth = getIntent().getBooleanExtra("revokedBth", false);

        cancelRefundText = findViewById(R.id.cancelRefundTextId);

        refundAppliImage = findViewById(R.id.refundAppliImageId);
        refundAppliText = findViewById(R.id.refundAppliTextId);
        twoRefundAppliText = findViewById(R.id.twoRefundAppliTextId);
        refundAppliTime = findViewById(R.id.refundAppliTimeId);
        classNameText = findViewById(R.id.classNameTextId);
        refundReasonText = findViewById(R.id.refundReasonTextId);
        refundCompleteTime = findViewById(R.id.refundCompleteTimeId);
        refundTips = findViewById(R.id.refundTips);
        // Optional views start hidden so a status other than 4, 5 or 6 shows only what the layout
        // defines. The branches below turn on what each status needs.
        refundTips.setVisibility(View.GONE);

        refundCompleteTime.setVisibility(View.GONE);
        cancelRefundText.setVisibility(View.GONE);
        // For example, flag 4 switches to refund_one with "退款已完成" (refund completed) and reveals
        // the amount line, the completion time and the tips. refreshUIData later hides the tips
        // again if no refund document comes back.
        if (refundDetailsInt == 4) {
            refundAppliImage.setImageResource(R.mipmap.refund_one);
            refundAppliText.setText("退款已完成");
            twoRefundAppliText.setVisibility(View.VISIBLE);
            refundCompleteTime.setVisibility(View.VISIBLE);
            refundTips.setVisibility(View.VISIBLE);
        } else if (refundDetailsInt == 6) {
            refundAppliImage.setImageResource(R.mipmap.refund_two);
            refundAppliText.setText("退款审核未通过，如有疑问请联系客服");
            twoRefundAppliText.setVisibility(View.VISIBLE);
        } else if (refundDetailsInt == 5) {
            refundAppliImage.setImageResource(R.mipmap.refund_three);
            refundAppliText.setText("申请已提交，退款审核中");
            twoRefundAppliText.setVisibility(View.GONE);
            cancelRefundText.setVisibility(revokedBth ? View.VISIBLE : View.GONE);
        }

        // Full-screen loading popup for the revoke request, driven by messages 0 and 1.
        View contentView = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        loadingWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View popView = contentView.findViewById(R.id.loading_rl);
        DisplayUtil.setViewShadow(popView);
        loadingWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingWindow.setOutsideTouchable(false);
        loadingWindow.setFocusable(false);
        loadingWindow.setTouchable(true);
        // A freshly inflated activity_login view, used only as the anchor passed to showAtLocation
        // for message 0.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
        TextView loadingText = contentView.findViewById(R.id.loading_text);
        // Clears the caption so the full-screen loading shows only its spinner area.
        loadingText.setText("");
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
        cancelRefundText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("退款详情");
        // The reply arrives in getRefundInfoDetailByAppSuccess or getRefundInfoDetailByAppError.
        Presenter.getRefundInfoDetailByApp(SPUtils.getSPUtils().getToken(), orderDetailNum, studentId);

    }

    @Override
    public void setUpDagger() {
        // Builds the Dagger component from a module that receives this activity as the view, then
        // injects this activity so Presenter is set.
        DaggerRefundDetailComponent.builder()
                .refundDetailModules(new RefundDetailModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void showDialog() {
        // Delayed show and hide share one queue ordered by due time. A show at t=0 is due at 200
        // ms and a hide at t=10 is due at 260 ms, so the hide still runs last.
        popupHandler.sendEmptyMessageDelayed(3, 200);
    }

    @Override
    public void hideDialog() {
        popupHandler.sendEmptyMessageDelayed(4, 250);
    }

    private PopupWindow loadingWindow;
    private View rootView;
    /**
     * Created on the main thread, so every delayed loading change runs on the UI thread. Messages
     * 0 and 1 assume initView has already built loadingWindow and rootView.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0://显示全屏加载
                    loadingWindow.showAtLocation(rootView, Gravity.CENTER,
                            5, 150);
                    break;
                case 1://取消显示全屏加载
                    loadingWindow.dismiss();

                    break;
                case 3://显示低层加载的loading
                    // Shows the base class's loading view with the caption "加载中..." (loading).
                    showLoadingView("加载中...");
                    break;
                case 4://隐藏低层加载的loading
                    hideLoadingView();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancelRefundTextId:
                openCancelRefundWindow();
                // A new popup is built on every tap and replaces the previous one in the field; it
                // fills the screen and is centered on the tapped view.
                cancelRefundWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
                break;
        }

    }

    private PopupWindow cancelRefundWindow;

    /**
     * "否" only closes the popup. "是" closes it, shows the full-screen loading after 100 ms and
     * sends the revoke request. The ids come from refundDetailEntity, which is assigned only when
     * the detail request returned code 0; before that "是" only shows a toast.
     */
    private void openCancelRefundWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.window_fivetype_layout, null, false);
        cancelRefundWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        cancelRefundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancelRefundWindow.setOutsideTouchable(false);
        // Dismissed only through its "否" and "是" buttons, since it is neither focusable nor closed
        // by outside touches.
        cancelRefundWindow.setFocusable(false);
        cancelRefundWindow.setTouchable(true);
        TextView layoutText = contentView.findViewById(R.id.layout_text);
        layoutText.setText("确认撤销");
        TextView cancel = contentView.findViewById(R.id.cancel);
        cancel.setText("否");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRefundWindow.dismiss();
            }
        });
        TextView confirm = contentView.findViewById(R.id.confirm);
        confirm.setText("是");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelRefundWindow.dismiss();
                if (refundDetailEntity == null) {
                    ToastUtils.showShort("获取退款详情失败");
                    return;
                }
                popupHandler.sendEmptyMessageDelayed(0, 100);
                RefundDetailBody body = new RefundDetailBody();
                body.setOrderDetailId(refundDetailEntity.getData().getOrderDetailId());
                body.setStudentId(refundDetailEntity.getData().getStudentId());
                body.setTaskIds(refundDetailEntity.getData().getTaskIds());
                // Each reply path posts message 1 with the same 100 ms delay as the show posted
                // above, so the dismiss is queued after the show.
                Presenter.refundApprovalCancellationByApp(SPUtils.getSPUtils().getToken(), body);
            }
        });
    }

    @Override
    public void getRefundInfoDetailByAppSuccess(RefundDetailEntity refundDetailEntity) {
        // The code is a string parsed as an int, so a non-numeric code throws. Codes other than 0,
        // 1 and 50008 change nothing, so the screen keeps its status-only content and the revoke
        // stays blocked.
        switch (Integer.parseInt(refundDetailEntity.code)) {
            case 0:
                this.refundDetailEntity = refundDetailEntity;
                refreshUIData();
                break;
            case 1:
                ToastUtils.showShort(refundDetailEntity.msg);
                break;
            case 50008:
                new MyToast(RefundDetailsActivity.this, refundDetailEntity.msg, 100);
                startActivity(new Intent(RefundDetailsActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getRefundInfoDetailByAppError(String msg) {
        // The msg argument is not displayed; a fixed failure toast (could not get refund details)
        // is used instead.
        ToastUtils.showShort("获取退款详情失败");
    }

    @Override
    public void refundApprovalCancellationByAppSuccess(RevokeRefundEntity revokeRefundEntity) {
        // Code 0 reports success and closes the screen. Codes 1 and 2 show the server message and
        // keep the screen open, so the user can try again.
        switch (Integer.parseInt(revokeRefundEntity.code)) {
            case 0:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                ToastUtils.showShort("撤消退款成功");
                finish();
                break;
            case 1:
            case 2:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                ToastUtils.showShort(revokeRefundEntity.msg);
                break;
            case 50008:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                new MyToast(RefundDetailsActivity.this, revokeRefundEntity.msg, 100);
                startActivity(new Intent(RefundDetailsActivity.this, CodeActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void refundApprovalCancellationByAppError(String msg) {
        popupHandler.sendEmptyMessageDelayed(1, 100);
        ToastUtils.showShort("撤消退款失败");
    }

    /**
     * Runs only after a code 0 reply, so refundDetailEntity is set here.
     */
    private void refreshUIData() {
        classNameText.setText(refundDetailEntity.getData().getClassName());
        if (refundDetailsInt == 4) {//退款金额显示
            // For example, a refundPrice of 100 shows "应退金额：100元" (amount to refund: 100 yuan).
            twoRefundAppliText.setText("应退金额：" + refundDetailEntity.getData().getRefundPrice() + "元");
            refundCompleteTime.setText("退单操作完成时间：" + refundDetailEntity.getData().getRefundTime());
        } else if (refundDetailsInt == 6) {//未通过原因
            // Status 6 uses this fixed reason text rather than a value from the reply.
            twoRefundAppliText.setText("未通过原因：协商一致，不予退费");
        }
        refundReasonText.setText("退款原因：" + refundDetailEntity.getData().getRefundReason());
        refundAppliTime.setText("退款申请时间：" + refundDetailEntity.getData().getRefundApplyTime());
        // The tips follow the server document in every status. A non-empty document shows them
        // even for statuses 5 and 6, and an empty one hides them even for status 4.
        if (!TextUtils.isEmpty(refundDetailEntity.getData().refundDocument)) {
            refundTips.setText(refundDetailEntity.getData().refundDocument);
            refundTips.setVisibility(View.VISIBLE);
        } else {
            refundTips.setVisibility(View.GONE);
        }
    }

}
