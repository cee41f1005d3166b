/*
 * Lists the parent's class transfer requests and opens a tapped one in ShiftDetailActivity. The
 * list loads once when the window first gains focus after initData, and again on pull-to-refresh
 * or after a successful withdrawal. Each load goes through the presenter and returns in
 * findAppTransferOrderListSuccess or its error callback, and both end the refresh and the loading
 * view. A confirmation popup builds a RevokeRefundBody from a chosen record and sends it for
 * withdrawal.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerShiftRecordComponent;
import com.lordenor.parentend.di.modules.ShfitRecordModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.ShiftRecordAdapter;
import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;
import com.lordenor.parentend.ui.my.entity.RefundRevokeEntity;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.ShiftRecordBean;
import com.lordenor.parentend.ui.my.entity.ShiftRecordEntity;
import com.lordenor.parentend.ui.my.presenter.ShiftRecordPresenter;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;

//转班申请记录
public class ShiftRecordActivity extends BaseActivity<ShiftRecordPresenter> implements ShiftRecordContract.ShiftRecordIView, View.OnClickListener {
    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView shift_record_rec;
    /**
     * Backing list for the adapter, created once in initView. Loads refill it in place, and item
     * clicks and the withdraw popup index into it by position.
     */
    private ArrayList<ShiftRecordBean> shiftBeanList;
    private ShiftRecordAdapter shiftRecordAdapter;
    private RefreshLayout refreshLayout;
    private PopupWindow window;
    /**
     * Set by initData and cleared on the first focus gain, so the automatic load runs once per
     * creation; later loads come from pull-to-refresh or a withdrawal.
     */
    private boolean initData = false;

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        refreshLayout = findViewById(R.id.shiftRecordSwp);

        shift_record_rec = findViewById(R.id.shift_record_rec_id);

        shiftBeanList = new ArrayList<>();
        shiftRecordAdapter = new ShiftRecordAdapter(R.layout.item_shift_record, shiftBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        shift_record_rec.setLayoutManager(linearLayoutManager);
        shift_record_rec.setAdapter(shiftRecordAdapter);

        //空视图
        shiftRecordAdapter.setEmptyView(R.layout.shift_record_empty_view);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);

        shiftRecordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped record goes whole as a Serializable extra under "ShiftRecordBean", so
                // ShiftRecordBean must implement Serializable or this cast throws.
                Intent intent = new Intent(mActivity, ShiftDetailActivity.class);
                intent.putExtra("ShiftRecordBean", (Serializable) shiftBeanList.get(position));
                mActivity.startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, no request is sent; a toast appears and the refresh ends.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(ShiftRecordActivity.this)) {
                    // Both the success and the error callback call refreshLayoutFinish, which
                    // stops this pull indicator.
                    Presenter.findAppTransferOrderList(SPUtils.getSPUtils().getToken());
                } else {
                    refreshLayout.finishRefresh(false);
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("转班申请记录");
        initData = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus returns each time this screen comes back to the front, for example after
        // ShiftDetailActivity closes; the flag keeps those gains from reloading.
        if (hasFocus && initData) {
            if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                showLoadingView("加载中...");
                Presenter.findAppTransferOrderList(SPUtils.getSPUtils().getToken());
            } else {
                ToastUtils.showShort("请打开无线网络或4G");
            }
            // Cleared even when offline, so no automatic retry follows and the user must pull to
            // refresh.
            initData = false;
        }
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_shift_record;
    }

    @Override
    public void setUpDagger() {
        // Injects the Presenter field that every request in this class uses.
        DaggerShiftRecordComponent.builder().shfitRecordModules(new ShfitRecordModules(this)).build().Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Also runs after loads that did not start from a pull, and it reports success either way.
     */
    public void refreshLayoutFinish() {
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void findAppTransferOrderListSuccess(ShiftRecordEntity shiftRecordEntity) {
        // The refresh and the loading view end before the code is read, so they end whatever the
        // code is.
        refreshLayoutFinish();
        hideLoadingView();

        switch (Integer.parseInt(shiftRecordEntity.code)) {
            case 0:
                // Cleared before the emptiness check, so an empty reply also removes old rows and
                // leaves the adapter with no items.
                shiftBeanList.clear();
                // A missing or empty data list shows a toast instead of rows.
                if (shiftRecordEntity != null && shiftRecordEntity.getData() != null && shiftRecordEntity.getData().size() > 0) {
                    shiftBeanList.addAll(shiftRecordEntity.getData());
                } else {
                    ToastUtils.showShort("暂无转班记录");
                }
                shiftRecordAdapter.notifyDataSetChanged();
                break;
            case 1:
                ToastUtils.showShort(shiftRecordEntity.msg);
                break;
            // Code 50008 shows the server message, opens CodeActivity and closes this list.
            case 50008:
                ToastUtils.showShort(shiftRecordEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findAppTransferOrderListError(String message) {
        refreshLayoutFinish();
        hideLoadingView();
        ToastUtils.showShort("获取转班记录失败");
    }


    @Override
    public void revokeApprovalAppSuccess(RefundRevokeEntity entity) {
        // Code 0 keeps the loading view from the confirm button up and reloads the list, whose
        // callbacks then hide it. Codes 1 and 50008 hide it here.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                ToastUtils.showShort("撤销转班成功");
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    Presenter.findAppTransferOrderList(SPUtils.getSPUtils().getToken());
                } else {
                    hideLoadingView();
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case 1:
                hideLoadingView();
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                hideLoadingView();
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void revokeApprovalAppError(String message) {
        hideLoadingView();
        ToastUtils.showShort("撤销转班失败");
    }


    //撤销转班确认窗口
    private void openUndoShiftWindow(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.window_fivetype_layout, null, false);
        // The popup is only built here; showing it is left to the caller, for example with
        // showAtLocation as in ShiftReasonsActivity.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView textView = view.findViewById(R.id.layout_text);
        textView.setText("确认撤销转班？");
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        TextView confirm = view.findViewById(R.id.confirm);
        confirm.setText("确认");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();

                ShiftRecordBean shiftRecordBean = shiftBeanList.get(position);
                RevokeRefundBody revokeRefundBody = new RevokeRefundBody();
                // The request carries the record's process instance, refund id and target order
                // id. The reply returns in revokeApprovalAppSuccess or revokeApprovalAppError.
                revokeRefundBody.setProcessInstance(shiftRecordBean.getProcessInstance());
                revokeRefundBody.setRefundId(shiftRecordBean.getRefundId());
                revokeRefundBody.setTransferToOrderId(shiftRecordBean.getTransferToOrderId());
                showLoadingView("加载中...");
                Presenter.revokeApprovalApp(SPUtils.getSPUtils().getToken(), revokeRefundBody);
            }
        });
    }

    //没有转班记录时占位空View
    public void setEmptyCurrentImageView() {
        // Builds another empty view with its own image and text, with selectCampusTextId hidden,
        // and it replaces the layout set in initView.
        View noClassLayout = LayoutInflater.from(ShiftRecordActivity.this).inflate(R.layout.not_class_layout_two, null);
        ImageView notImageView = noClassLayout.findViewById(R.id.notImageId);
        notImageView.setImageResource(R.drawable.ic_no_order_view);
        TextView notTextView = noClassLayout.findViewById(R.id.notTextId);
        notTextView.setText("暂无转班记录");
        TextView selectCampusTextId = noClassLayout.findViewById(R.id.selectCampusTextId);
        selectCampusTextId.setVisibility(View.GONE);
        shiftRecordAdapter.setEmptyView(noClassLayout);
    }

}
