/*
 * Collects refund details for one student's class order and submits them through
 * ApplyRefundPresenter. initView reads the intent extras and builds the adapter around the shared
 * applyRefHashMap. initData then starts two requests, class info and the refund reason list, whose
 * success callbacks fill that map and call notifyDataSetChanged. Tapping a reason row records its
 * id, and tapping the footer checks input, builds a RefundAppliBody and calls saveRefundInfoApp. A
 * loading popup is shown and dismissed through popupHandler messages 0 and 1, each delayed 100 ms,
 * and reply code 50008 from any of the three requests opens CodeActivity and closes this screen.
 */
package com.lordenor.parentend.ui.order.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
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
import com.lordenor.parentend.di.component.DaggerApplyRefundComponent;
import com.lordenor.parentend.di.modules.ApplyRefundModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.order.adapter.ApplyRefundAdapter;
import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;
import com.lordenor.parentend.ui.order.entity.RefundAppliBody;
import com.lordenor.parentend.ui.order.entity.RefundInforBean;
import com.lordenor.parentend.ui.order.entity.RefundInforEntity;
import com.lordenor.parentend.ui.order.entity.SaveRefInfoEntity;
import com.lordenor.parentend.ui.order.entity.SelectReasonBean;
import com.lordenor.parentend.ui.order.entity.SelectReasonsEntity;
import com.lordenor.parentend.ui.order.presenter.ApplyRefundPresenter;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

import java.util.HashMap;

/**
 * Screen for submitting one refund request for a class, student and order. Submitting needs
 * hasClassInfo to be 1, which is set only when class info loads with code 0 and a non-empty
 * list. It also needs touchRefundInt to be 0; that flag is 1 while a request is pending.
 */
public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundContract.ApplyRefundIView, View.OnClickListener {
    private LinearLayout backLay;
    private TextView titleText;
    private RecyclerView appleRefundRey;
    private ApplyRefundAdapter applyRefundAdapter;
    /**
     * The same map instance is handed to ApplyRefundAdapter and refreshed with
     * notifyDataSetChanged after each put. Its keys are className, studentName, refundTypeFlag,
     * leftLessonCount, SelectReasonBean and selectHashMap.
     */
    private HashMap<String, Object> applyRefHashMap = new HashMap<>();
    /**
     * Maps a reason row position, written as a string, to that reason's id. findListSuccess seeds
     * key "0", and the submit reads the key for childPositionInt.
     */
    private HashMap<String, String> selectHashMap = new HashMap<>();
    private SelectReasonBean selectReasonBean;
    private String classId;
    private String studentId;
    private String className;
    private String studentName;
    /**
     * Must be non-null, since the footer handler calls equals on it; the value "1" makes the four
     * bank fields required.
     */
    private String refundTypeFlag;
    private String orderDetailId;
    /**
     * Starts as the canRefundAmount extra and is replaced by leftClassConsumption when class info
     * loads with data.
     */
    private String refundPrice;
    private String campusId;
    /**
     * Comma-joined lesson ids from the first class entry's remaining lessons; it stays null until
     * class info loads.
     */
    private String refundLesson;

    /**
     * Position of the chosen reason row; the default 0 matches the key that findListSuccess seeds.
     */
    private int childPositionInt = 0;
    private int touchRefundInt = 0;
    private int hasClassInfo = 0;
    /**
     * Loading popup that popupHandler shows and dismisses.
     */
    private PopupWindow window2;
    /**
     * Inflated layout used only as the anchor for window2.showAtLocation.
     */
    private View rootView;

    @Override
    public int layoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initView() {
        // Extras are read before the adapter is built, so its map already holds the names and the
        // flag when the adapter is created.
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        studentId = getIntent().getStringExtra("studentId");
        studentName = getIntent().getStringExtra("studentName");
        // The order detail id arrives under the extra key "orderDetailNum".
        orderDetailId = getIntent().getStringExtra("orderDetailNum");
        refundTypeFlag = getIntent().getStringExtra("refundTypeFlag");
        refundPrice = getIntent().getStringExtra("canRefundAmount");
        applyRefHashMap.put("className", className);
        applyRefHashMap.put("studentName", studentName);
        applyRefHashMap.put("refundTypeFlag", refundTypeFlag);
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        appleRefundRey = findViewById(R.id.appleRefundReyId);
        applyRefundAdapter = new ApplyRefundAdapter(this, applyRefHashMap);
        applyRefundAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Clearing first leaves exactly one entry. Tapping row 2 leaves {"2": id of reason
                // 2}, and childPositionInt = 2 makes the submit read that key.
                selectHashMap.clear();
                if (TextUtils.isEmpty(selectHashMap.get(String.valueOf(childPosition)))) {
                    // Reads selectReasonBean, which is set only when findList replies with code 0.
                    selectHashMap.put(String.valueOf(childPosition), selectReasonBean.getList().get(childPosition).getId());
                }
                childPositionInt = childPosition;
                // A full refresh lets the adapter redraw the selection from selectHashMap.
                applyRefundAdapter.notifyDataSetChanged();
            }
        });
        applyRefundAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Taps are ignored while a save request is pending or before class info has loaded
                // with data.
                if (touchRefundInt == 0 && hasClassInfo == 1) {
                    RefundAppliBody refundAppliBody = new RefundAppliBody();
                    // Flag "1" needs all four bank fields from the adapter's input views. The
                    // first unbound or empty one shows a toast and returns before touchRefundInt
                    // is set, so the user can fill it in and tap again.
                    if (refundTypeFlag.equals("1")) {
                        if (applyRefundAdapter.userName == null || TextUtils.isEmpty(applyRefundAdapter.userName.getText().toString())) {
                            ToastUtils.showShort("请输入收款人姓名");
                            return;
                        }
                        if (applyRefundAdapter.bankName == null || TextUtils.isEmpty(applyRefundAdapter.bankName.getText().toString())) {
                            ToastUtils.showShort("请输入银行名称");
                            return;
                        }
                        if (applyRefundAdapter.branchBankName == null || TextUtils.isEmpty(applyRefundAdapter.branchBankName.getText().toString())) {
                            ToastUtils.showShort("请输入所属支行");
                            return;
                        }
                        if (applyRefundAdapter.bankNo == null || TextUtils.isEmpty(applyRefundAdapter.bankNo.getText().toString())) {
                            ToastUtils.showShort("请输入银行卡号");
                            return;
                        }
                        refundAppliBody.setPayeeName(applyRefundAdapter.userName.getText().toString());
                        refundAppliBody.setDepositBank(applyRefundAdapter.bankName.getText().toString());
                        refundAppliBody.setBranchBank(applyRefundAdapter.branchBankName.getText().toString());
                        refundAppliBody.setBankCardNumber(applyRefundAdapter.bankNo.getText().toString());
                    }
                    refundAppliBody.setClassId(classId);
                    refundAppliBody.setStudentId(studentId);
                    refundAppliBody.setCampusId(campusId);
                    refundAppliBody.setOrderDetailId(orderDetailId);
                    // Flag "1" is sent as refund type "2", and any other flag is sent unchanged,
                    // e.g. "3" stays "3".
                    refundAppliBody.setRefundType(refundTypeFlag.equals("1") ? "2" : refundTypeFlag);
                    // Null if no reason list was loaded, since the map then has no key for
                    // childPositionInt.
                    refundAppliBody.setRefundReason(selectHashMap.get(String.valueOf(childPositionInt)));
                    refundAppliBody.setRefundLesson(refundLesson);
                    refundAppliBody.setRefundPrice(refundPrice);
                    // Deduction mark, reason and amount, the remark and the application source are
                    // fixed here, not taken from user input.
                    refundAppliBody.setDeductionMark("0");
                    refundAppliBody.setDeductReason("");
                    refundAppliBody.setDeductAmount("0");
                    refundAppliBody.setRefundRemark("");
                    refundAppliBody.setApplicationSource("1");
                    // Set before the request so further footer taps are ignored until a save
                    // callback clears it.
                    touchRefundInt = 1;
                    ((TextView) window2.getContentView().findViewById(R.id.loading_text)).setText("退费申请中...");
                    // Shows the popup after 100 ms; the save callbacks send the matching dismiss.
                    popupHandler.sendEmptyMessageDelayed(0, 100);
                    Presenter.saveRefundInfoApp(SPUtils.getSPUtils().getToken(), refundAppliBody);
                }
            }
        });
        appleRefundRey.setAdapter(applyRefundAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(null, RecyclerView.VERTICAL, false);
        appleRefundRey.setLayoutManager(linearLayoutManager);
        View inflate = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        window2 = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DisplayUtil.setViewShadow(inflate.findViewById(R.id.loading_rl));
        window2.setBackgroundDrawable(new ColorDrawable(0));
        window2.setOutsideTouchable(false);
        window2.setFocusable(false);
        window2.setTouchable(true);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
        ((TextView) inflate.findViewById(R.id.loading_text)).setText("退费申请中...");
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        titleText.setText("申请退费");
        // Builds a second popup with its own loading text and stores it in window2, replacing the
        // one from initView, so every later handler message acts on this instance.
        View inflate = LayoutInflater.from(this).inflate(R.layout.loading_layout, null, false);
        window2 = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        DisplayUtil.setViewShadow(inflate.findViewById(R.id.loading_rl));
        window2.setBackgroundDrawable(new ColorDrawable(0));
        window2.setOutsideTouchable(false);
        window2.setClippingEnabled(true);
        window2.setFocusable(false);
        window2.setTouchable(true);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_login, null);
        ((TextView) inflate.findViewById(R.id.loading_text)).setText("加载退费信息...");
        // Without a network no request starts, so hasClassInfo stays 0 and the footer never
        // submits.
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            popupHandler.sendEmptyMessageDelayed(0, 100);
            // Reset before the request so the footer stays blocked until this reply arrives with
            // data.
            hasClassInfo = 0;
            Presenter.getClassInfoByStudentId(SPUtils.getSPUtils().getToken(), classId,
                    studentId, orderDetailId, "1", "1");
            // The reason list reply never dismisses the popup; only the class info callbacks do.
            Presenter.findList(SPUtils.getSPUtils().getToken(), "1",
                    "1000");
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the component with a module that wraps this view and injects this activity.
        DaggerApplyRefundComponent.builder().applyRefundModules(new ApplyRefundModules(this))
                .build().Inject(ApplyRefundActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 0 shows the popup centred against rootView, offset by (5, 150); what 1
            // dismisses it. Other values are ignored.
            switch (msg.what) {
                case 0:
                    window2.showAtLocation(rootView, Gravity.CENTER, 5, 150);
                    break;
                case 1:
                    window2.dismiss();
                    break;
            }
        }
    };

    @Override
    public void getClassInfoByStudentIdSuccess(RefundInforEntity refundInforEntity) {
        // The popup is dismissed whatever the reply code is.
        popupHandler.sendEmptyMessageDelayed(1, 100);
        // Integer.valueOf throws NumberFormatException if code is null or not numeric. Codes other
        // than 0 and 50008 do nothing, which leaves hasClassInfo at 0.
        switch (Integer.valueOf(refundInforEntity.code)) {
            case 0:
                // Set only when the list is non-empty, so campusId and refundLesson come from
                // this reply.
                if (refundInforEntity.getData().getList().size() > 0) {
                    hasClassInfo = 1;
                    // Only the first list entry is read, for the campus, the amount and the
                    // lessons.
                    campusId = refundInforEntity.getData().getList().get(0).getCampusId();
                    refundPrice = refundInforEntity.getData().getList().get(0).getLeftClassConsumption();
                    // Joins the lesson ids with commas: ids a, b and c give "a,b,c". An empty
                    // lesson list leaves refundLesson unchanged.
                    for (int i = 0; i < refundInforEntity.getData().getList().get(0).getRemainLessonList().size(); i++) {
                        if (i == 0) {
                            refundLesson = refundInforEntity.getData().getList().get(0).getRemainLessonList()
                                    .get(i).getLessonId();
                        } else {
                            refundLesson += "," + refundInforEntity.getData().getList().get(0)
                                    .getRemainLessonList().get(i).getLessonId();
                        }
                    }
                    String leftLessonCount = refundInforEntity.getData().getList().get(0).getLeftLessonCount();
                    // Null and empty counts are both stored as "", so this key never holds null.
                    if (TextUtils.isEmpty(leftLessonCount)) {
                        applyRefHashMap.put("leftLessonCount", "");
                    } else {
                        applyRefHashMap.put("leftLessonCount", leftLessonCount);
                    }
                }
                // Runs for code 0 even when the list is empty, so the adapter redraws with
                // whatever the map holds.
                applyRefundAdapter.notifyDataSetChanged();
                break;
            case 50008:
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getClassInfoByStudentIdError(String msg) {
        // Only dismisses the popup; hasClassInfo stays 0, so submitting stays blocked.
        popupHandler.sendEmptyMessageDelayed(1, 100);
    }

    @Override
    public void findListSuccess(SelectReasonsEntity selectReasonsEntity) {
        // The code is parsed and branched the same way as in the class info reply.
        switch (Integer.valueOf(selectReasonsEntity.code)) {
            case 0:
                // Kept in the map for the adapter and in the field for row taps.
                applyRefHashMap.put("SelectReasonBean", selectReasonsEntity.getData());
                selectReasonBean = selectReasonsEntity.getData();
                // Preselects the first reason under key "0", which matches the default
                // childPositionInt.
                if (selectReasonsEntity.getData().getList().size() > 0) {
                    selectHashMap.put("0", selectReasonsEntity.getData().getList().get(0).getId());
                }
                // The same selectHashMap instance is stored, so later row taps change what this
                // key holds without another put.
                applyRefHashMap.put("selectHashMap", selectHashMap);
                applyRefundAdapter.notifyDataSetChanged();
                break;
            case 50008:
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    /**
     * Nothing is stored, so selectReasonBean stays null, selectHashMap stays empty and a submit
     * sends a null reason.
     */
    @Override
    public void findListError(String msg) {

    }

    @Override
    public void saveRefundInfoAppSuccess(SaveRefInfoEntity saveRefInfoEntity) {
        // Every code except 0 and 50008, and saveRefundInfoAppError, clear touchRefundInt so the
        // user can submit again.
        switch (Integer.valueOf(saveRefInfoEntity.code)) {
            // touchRefundInt stays 1 here because the screen opens RefundAppliActivity and
            // finishes.
            case 0:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                ToastUtils.showShort("退费已申请");
                startActivity(new Intent(this, RefundAppliActivity.class));
                finish();
                break;
            case 1:
            case 2:
            default:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                touchRefundInt = 0;
                ToastUtils.showShort("暂不支持线上申请，请联系校区~");
                break;
            case 50008:
                popupHandler.sendEmptyMessageDelayed(1, 100);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void saveRefundInfoAppError(String msg) {
        // Handled the same way as an unsupported reply code from the success callback.
        popupHandler.sendEmptyMessageDelayed(1, 100);
        touchRefundInt = 0;
        ToastUtils.showShort("暂不支持线上申请，请联系校区~");
    }

    /**
     * Left empty; loading feedback on this screen goes through popupHandler.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
