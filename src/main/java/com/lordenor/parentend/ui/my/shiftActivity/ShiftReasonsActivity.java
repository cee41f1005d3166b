/*
 * Shows the reasons a parent can pick when asking to move a student from one class to another, and
 * submits that request. Details of both classes arrive as Intent extras in initView. initData asks
 * the presenter for the reasons, and findListSuccess stores them, together with the current
 * choice, in the map given to the adapter. Tapping a row moves the selection, and tapping the
 * footer opens a confirmation popup whose confirm button builds a SubShiftReasonsBody and sends
 * it. The presenter answers through the success and error callbacks: code 0 closes the screen and
 * code 50008 opens CodeActivity.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerShfitReasonsComponent;
import com.lordenor.parentend.di.modules.ShfitReasonsModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.ShiftReasonsAdapter;
import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsBody;
import com.lordenor.parentend.ui.my.entity.SubShiftReasonsEntity;
import com.lordenor.parentend.ui.my.presenter.ShiftReasonsPresenter;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;
import com.lordenor.parentend.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;

//申请转班原因页面
public class ShiftReasonsActivity extends BaseActivity<ShiftReasonsPresenter> implements ShiftReasonsContract.ShiftReasonsIView, View.OnClickListener {
    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView shiftReasonsRey;
    private ShiftReasonsAdapter shiftReasonsAdapter;
    /**
     * Map handed to the adapter. It starts with the two class names and the student name, and
     * gains "listBeanList" and "selectHashMap" once the reasons arrive.
     */
    private HashMap<String, Object> shiftReasonsHashMap = new HashMap<>();
    /**
     * Reasons shown as rows. findListSuccess replaces this list with the server's list, and the
     * click handler indexes it by child position.
     */
    private ArrayList<SelectReasonBean.ListBean> reasonListBean = new ArrayList<>();
    /**
     * Selected rows, keyed by the row position as a string. The click handler clears it before
     * adding, so it holds at most one entry.
     */
    private HashMap<String, String> selectHashMap = new HashMap<>();
    private int childPositionInt;
    /**
     * Latest confirmation popup, kept so onDestroy can dismiss it if it is still showing.
     */
    private PopupWindow window;

    public String studentId;    //学员id
    public String studentName;  //学员姓名
    public String transferFromAreaId;   //区域id
    public String transferFromCampusId; //校区id
    public String transferFromClassId;  //转出班级id
    public String transferFromClassName;    //转出班级名字
    public String transferFromOrderId;  //转出订单id
    public String transferFromOrderLeftAmount;  //转出订单剩余金额
    public String transferToAreaId;
    public String transferToCampusId;
    public String transferToClassId;
    public String transferToClassName;
    public String transferToOrderAmount;    //转入订单金额
    public String transferToOrderDiscountAmount;    //转入订单 - 折扣金额
    
    public String disparityAmount;  //差额
    /**
     * Id of the chosen reason that the confirm button sends. It defaults to the first reason's id,
     * changes on each row tap, and stays null until a non-empty list has loaded.
     */
    public String transferReason;   //转班原因

    /**
     * Lesson detail lists for both classes, read from the Intent and set on the request body as
     * they are.
     */
    private ArrayList<String> transferFromLessonDetail = new ArrayList<>();
    private ArrayList<String> transferToLessonDetail = new ArrayList<>();

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);

        // Each extra is read with getStringExtra or getStringArrayListExtra, so a key the caller
        // did not put yields null, and that null goes into the request body.
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        transferFromAreaId = getIntent().getStringExtra("transferFromAreaId");
        transferFromCampusId = getIntent().getStringExtra("transferFromCampusId");
        transferFromClassId = getIntent().getStringExtra("transferFromClassId");
        transferFromClassName = getIntent().getStringExtra("transferFromClassName");
        transferFromOrderId = getIntent().getStringExtra("transferFromOrderId");
        transferFromOrderLeftAmount = getIntent().getStringExtra("transferFromOrderLeftAmount");
        transferFromLessonDetail = getIntent().getStringArrayListExtra("transferFromLessonDetail");
        transferToAreaId = getIntent().getStringExtra("transferToAreaId");
        transferToCampusId = getIntent().getStringExtra("transferToCampusId");
        transferToClassId = getIntent().getStringExtra("transferToClassId");
        transferToClassName = getIntent().getStringExtra("transferToClassName");
        transferToOrderAmount = getIntent().getStringExtra("transferToOrderAmount");
        transferToOrderDiscountAmount = getIntent().getStringExtra("transferToOrderDiscountAmount");
        transferToLessonDetail = getIntent().getStringArrayListExtra("transferToLessonDetail");

        // Only the names go into the adapter map; the ids and amounts stay in fields for the
        // request.
        shiftReasonsHashMap.put("transferFromClassName", transferFromClassName);
        shiftReasonsHashMap.put("transferToClassName", transferToClassName);
        shiftReasonsHashMap.put("studentName", studentName);

        shiftReasonsRey = findViewById(R.id.shiftReasonsReyId);
        shiftReasonsAdapter = new ShiftReasonsAdapter(this, shiftReasonsHashMap);
        shiftReasonsRey.setAdapter(shiftReasonsAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        shiftReasonsRey.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);

        shiftReasonsAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Clearing first drops any earlier choice, so only the tapped row stays selected,
                // mapped to that reason's id.
                selectHashMap.clear();
                if (TextUtils.isEmpty(selectHashMap.get(String.valueOf(childPosition)))) {
                    selectHashMap.put(String.valueOf(childPosition), reasonListBean.get(childPosition).getId());
                }
                childPositionInt = childPosition;
                // This id is what the confirm button later sends as the transfer reason.
                transferReason = reasonListBean.get(childPosition).getId();
                // A full redraw, so both the old and the new row update from selectHashMap.
                shiftReasonsAdapter.notifyDataSetChanged();
            }
        });

        shiftReasonsAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                //申请转班
                if (!isLoadingViewShowing()) {
                    // The loading view stays up while a submission is pending, so this check
                    // blocks a second popup and a second request until a save callback hides it.
                    openApplyShiftWindow();
                    // The popup matches the parent size, so centring it on the list with no offset
                    // covers the page.
                    window.showAtLocation(shiftReasonsRey, Gravity.CENTER, 0, 0);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Requests the reason list once, passing the stored token with "1" and "100". The reply
        // comes back in findListSuccess or findListError.
        titleText.setText("转班原因");
        //获取转班原因列表
        Presenter.findList(SPUtils.getSPUtils().getToken(), "1", "100");
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_shift_reasons;
    }

    @Override
    public void setUpDagger() {
        // Builds the component with this view and injects the Presenter field that the requests
        // here use.
        DaggerShfitReasonsComponent.builder().shfitReasonsModules(new ShfitReasonsModules(this)).build().Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void findListSuccess(SelectReasonsEntity selectReasonsEntity) {
        // The reply code is parsed with Integer.parseInt, so a non-numeric code throws; codes
        // other than 0, 1 and 50008 leave the screen as it is.
        switch (Integer.parseInt(selectReasonsEntity.code)) {
            case 0:
                // The server list is cast to ArrayList and replaces the field, and the same list
                // object goes into the adapter map.
                reasonListBean = (ArrayList<SelectReasonBean.ListBean>) selectReasonsEntity.getData().getList();
                shiftReasonsHashMap.put("listBeanList", reasonListBean);

                // Only index 0 passes the test, so the first row starts selected with the value
                // "1"; an empty list marks nothing.
                for (int i = 0; i < reasonListBean.size(); i++) {
                    if (i == 0) {
                        selectHashMap.put(String.valueOf(i), "1");
                    }
                }

                // Keeps transferReason in step with that default, so submitting without any tap
                // sends the first reason.
                if (reasonListBean.size() > 0) {
                    transferReason = reasonListBean.get(0).getId();
                }

                shiftReasonsHashMap.put("selectHashMap", selectHashMap);
                shiftReasonsAdapter.notifyDataSetChanged();
                break;
            case 1:
                ToastUtils.showShort(selectReasonsEntity.msg);
                break;
            // Code 50008 shows the server message, opens CodeActivity and closes this screen.
            case 50008:
                ToastUtils.showShort(selectReasonsEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findListError(String message) {
        ToastUtils.showLong("获取转班原因失败");
    }

    @Override
    public void saveTransferClassInfoAppSuccess(SubShiftReasonsEntity subShiftReasonsEntity) {
        // Hides the loading view from the confirm button before the code is read, so the footer
        // can open the popup again.
        hideLoadingView();
        switch (Integer.parseInt(subShiftReasonsEntity.code)) {
            case 0:
                ToastUtils.showLong("提交转班成功");
                finish();
                break;
            case 1:
                // Code 1 shows a fixed message instead of the server's and keeps the screen open.
                ToastUtils.showShort("暂不支持线上申请，请联系校区~");
                break;
            case 50008:
                ToastUtils.showShort(subShiftReasonsEntity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void saveTransferClassInfoAppError(String message) {
        hideLoadingView();
        ToastUtils.showShort("暂不支持线上申请，请联系校区~");
    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps the popup from outliving the activity when the screen closes while
        // it is open.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        super.onDestroy();
    }

    //申请转班确认窗口
    private void openApplyShiftWindow() {
        // Each footer tap builds a new view and popup that replace the field, so onDestroy only
        // sees the latest one.
        View view = LayoutInflater.from(this).inflate(R.layout.window_fivetype_layout, null, false);
        // Full size with a transparent background, so only the layout's own content shows over the
        // page. Outside touches and focus are turned off.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView textView = view.findViewById(R.id.layout_text);
        textView.setText("确认申请转班？");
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
                // Dismisses the popup first, then shows the loading view that blocks footer taps
                // until a save callback hides it.
                window.dismiss();
                showLoadingView("申请中...");
                SubShiftReasonsBody subShiftReasonsBody = new SubShiftReasonsBody();
                // The source is fixed to "1" and the difference amount to "0". The other fields
                // come from the Intent extras and the chosen reason.
                subShiftReasonsBody.setApplicationSource("1");
                subShiftReasonsBody.setDisparityAmount("0");
                subShiftReasonsBody.setStudentId(studentId);
                subShiftReasonsBody.setTransferFromAreaId("");
                subShiftReasonsBody.setTransferFromCampusId(transferFromCampusId);
                subShiftReasonsBody.setTransferFromClassId(transferFromClassId);
                subShiftReasonsBody.setTransferFromLessonDetail(transferFromLessonDetail);
                subShiftReasonsBody.setTransferFromOrderId(transferFromOrderId);
                subShiftReasonsBody.setTransferFromOrderLeftAmount(transferFromOrderLeftAmount);
                subShiftReasonsBody.setTransferReason(transferReason);
                subShiftReasonsBody.setTransferToAreaId("");
                subShiftReasonsBody.setTransferToCampusId(transferToCampusId);
                subShiftReasonsBody.setTransferToClassId(transferToClassId);
                subShiftReasonsBody.setTransferToLessonDetail(transferToLessonDetail);
                subShiftReasonsBody.setTransferToOrderAmount(transferToOrderAmount);
                subShiftReasonsBody.setTransferToOrderDiscountAmount(transferToOrderDiscountAmount);

                Presenter.saveTransferClassInfoApp(SPUtils.getSPUtils().getToken(), subShiftReasonsBody);
            }
        });
    }
}
