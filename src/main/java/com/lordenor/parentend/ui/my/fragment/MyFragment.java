/*
 * Drives the personal tab. Each time the tab becomes visible it redraws the current-student label
 * from SPUtils and, when online, asks the presenter for the parent profile, order count and unread
 * count. Every callback switches on the numeric response code: 0 fills views, 1 shows or logs msg,
 * and 50008 goes to CodeActivity and finishes the host activity. Switching student saves the
 * chosen child and fetches its campus and grade. Both results, except 50008, post MessageEvent
 * code 2. EventBus registration spans initView to onDestroy, and code 4 events redraw the student
 * label.
 */
package com.lordenor.parentend.ui.my.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerMyComponent;
import com.lordenor.parentend.di.modules.MyModules;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.login.entity.ChildrenBean;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.my.activity.MessageListActivity;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity;
import com.lordenor.parentend.ui.my.contract.MyContract;
import com.lordenor.parentend.ui.my.entity.PersonalCenterEntity;
import com.lordenor.parentend.ui.my.entity.StudentEntity;
import com.lordenor.parentend.ui.my.entity.UdeskEntity;
import com.lordenor.parentend.ui.my.entity.UnreadEntity;
import com.lordenor.parentend.ui.my.presenter.MyPresenter;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * "我的" tab: parent name and photo, current student (switchable), unread messages, order count
 * and the entries to every "my" screen. Data is reloaded each time the tab is shown.
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.MyIView, View.OnClickListener {
    /**
     * Used as the log tag for every LogX.e call in this class.
     */
    private final String TAG = MyFragment.class.getSimpleName();
    private ImageView headIv;
    private TextView nameTv, studentTv, switchStudentTv, orderNumTv, messageNumTv;
    /**
     * Set by HomeActivity through setOrderListSucessLister and possibly still null, which
     * OrderSuccess checks before use.
     */
    private HomeActivity.OrderListSucessLister orderListSucessLister;

    /**
     * The view is inflated without attaching, since the fragment system adds the returned view to
     * container itself.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    /**
     * Every clickable row routes to onClick here, so a new row needs both a setOnClickListener
     * line and a matching case in onClick.
     */
    @Override
    public void initView(View view) {
        headIv = view.findViewById(R.id.my_head_iv);
        nameTv = view.findViewById(R.id.my_name_tv);
        studentTv = view.findViewById(R.id.my_student_tv);
        switchStudentTv = view.findViewById(R.id.my_switch_student_tv);
        orderNumTv = view.findViewById(R.id.my_order_num_tv);
        messageNumTv = view.findViewById(R.id.my_message_num_tv);

        view.findViewById(R.id.my_head_ll).setOnClickListener(this);
        switchStudentTv.setOnClickListener(this);
        view.findViewById(R.id.my_order_ll).setOnClickListener(this);
        view.findViewById(R.id.my_message_ll).setOnClickListener(this);
        view.findViewById(R.id.my_coupon_tv).setOnClickListener(this);
        view.findViewById(R.id.my_adjust_tv).setOnClickListener(this);
        view.findViewById(R.id.my_shift_tv).setOnClickListener(this);
        view.findViewById(R.id.my_questionnaire_tv).setOnClickListener(this);
        view.findViewById(R.id.my_help_tv).setOnClickListener(this);
        view.findViewById(R.id.my_service_tv).setOnClickListener(this);
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * This fills the student label from saved preferences only, so it needs neither the presenter
     * nor a network connection.
     */
    @Override
    public void initData() {
        showStudent();
    }

    /**
     * Builds the Dagger component with a MyModules wrapping this fragment as the view, then
     * injects this fragment's fields.
     */
    @Override
    public void setUpDagger() {
        DaggerMyComponent.builder()
                .myModules(new MyModules(this))
                .build()
                .Inject(this);
    }

    /**
     * HomeActivity passes the listener that keeps the order red dot on the tab bar in step with
     * the count shown here.
     */
    public void setOrderListSucessLister(HomeActivity.OrderListSucessLister orderListSucessLister) {
        this.orderListSucessLister = orderListSucessLister;
    }

    /**
     * This runs again after returning from any activity opened in onClick, so counts changed there
     * appear on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // HomeActivity hides the tabs it does not show, so a hidden tab loads nothing.
        if (!isHidden()) {
            loadData();
        }
    }

    /**
     * This covers tab switches: showing a hidden fragment calls this method instead of onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    /**
     * Three independent requests share one token, and each callback updates only its own view, so
     * the replies may arrive in any order. When offline, only the saved student label is refreshed
     * and a toast asks for a connection.
     */
    private void loadData() {
        // Presenter is set only once the views exist.
        if (Presenter == null) {
            return;
        }
        showStudent();
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
            String token = SPUtils.getSPUtils().getToken();
            Presenter.personalCenter(token, SPUtils.getSPUtils().getAccount());
            Presenter.getOrderList(token);
            Presenter.unreadLordenorMessageNum(token);
        } else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    //当前学员，有多个学员时才能切换
    private void showStudent() {
        // This only reads SPUtils, so it reflects whatever switchStudent or another screen last
        // saved.
        studentTv.setText("当前学员：" + SPUtils.getSPUtils().getStudentName());
        // With one saved child the switch link is GONE; with two or more it is VISIBLE.
        switchStudentTv.setVisibility(SPUtils.getSPUtils().getStudentList().size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The names are built in the same order as the saved list, so the tapped index maps straight
     * back to its ChildrenBean.
     */
    private void showSwitchStudentDialog() {
        final List<ChildrenBean> students = SPUtils.getSPUtils().getStudentList();
        // The list is final so the anonymous click listener can capture it.
        String[] names = new String[students.size()];
        for (int i = 0; i < students.size(); i++) {
            names[i] = students.get(i).name;
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("切换学员")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switchStudent(students.get(which));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Stores the chosen student as the current one. The student's campus and grade are fetched
     * first, so HomeFragment finds them saved when it gets MessageEvent code 2.
     */
    private void switchStudent(ChildrenBean student) {
        // Picking the current student again does nothing: nothing is written, requested or posted.
        if (TextUtils.equals(student.id, SPUtils.getSPUtils().getStudentId())) {
            return;
        }
        // Identity fields are saved before any request, so the label and any later SPUtils reader
        // already see the new student.
        SPUtils.getSPUtils().setStudentId(student.id);
        SPUtils.getSPUtils().setStudentName(student.name);
        SPUtils.getSPUtils().setStudentNo(student.getStudentNo());
        SPUtils.getSPUtils().setPhoto(student.getPhoto());
        showStudent();
        // When offline, code 2 is posted at once without fetching campus and grade. When online,
        // the event comes later from StudentSuccess or StudentError.
        if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
            // The request sends the saved longitude and latitude together with the new student's
            // id.
            Presenter.getList(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getLongitude(),
                    SPUtils.getSPUtils().getLatitude(), student.id);
        } else {
            EventBus.getDefault().post(new MessageEvent(2, student.id));
        }
    }

    /**
     * Each row opens its own activity. Only the service row does network work first, showing a
     * loading view that both queryUdeskUrlByStuId callbacks hide.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_head_ll:
                startActivity(new Intent(mActivity, PersonalCenterActivity.class));
                break;
            case R.id.my_switch_student_tv:
                showSwitchStudentDialog();
                break;
            case R.id.my_order_ll:
                startActivity(new Intent(mActivity, OrderActivity.class));
                break;
            case R.id.my_message_ll:
                startActivity(new Intent(mActivity, MessageListActivity.class));
                break;
            case R.id.my_coupon_tv:
                startActivity(new Intent(mActivity, CouponListActivity.class));
                break;
            case R.id.my_adjust_tv:
                startActivity(new Intent(mActivity, AdjustClassActivity.class));
                break;
            case R.id.my_shift_tv:
                startActivity(new Intent(mActivity, ShiftActivity.class));
                break;
            case R.id.my_questionnaire_tv:
                startActivity(new Intent(mActivity, QuestionnaireActivity.class));
                break;
            case R.id.my_help_tv:
                startActivity(new Intent(mActivity, UserHelpListActivity.class));
                break;
            case R.id.my_service_tv:
                // When offline, no loading view is shown, so there is nothing left to hide.
                if (UtilsTools.getUtilsTools().isNetworkAvailable(mActivity)) {
                    showLoadingView("加载中...");
                    Presenter.queryUdeskUrlByStuId(SPUtils.getSPUtils().getToken(), SPUtils.getSPUtils().getStudentId());
                } else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
        }
    }

    /**
     * entity.code must be numeric text, because parseInt throws on anything else. Codes other than
     * 0, 1 and 50008 are ignored.
     */
    @Override
    public void OrderSuccess(OrderEntity entity) {
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity.data != null) {
                    // Example: an orderNum of 3 shows a badge reading "3". An orderNum of 0 still
                    // sets the text "0" but hides the badge.
                    int orderNum = entity.data.orderNum;
                    orderNumTv.setText(String.valueOf(orderNum));
                    orderNumTv.setVisibility(orderNum > 0 ? View.VISIBLE : View.GONE);
                    // The listener is told only on code 0 with data, so errors leave the tab bar's
                    // count unchanged.
                    if (orderListSucessLister != null) {
                        orderListSucessLister.orderListSucess(orderNum);
                    }
                }
                break;
            case 1:
                LogX.e(TAG, entity.msg);
                break;
            case 50008:
                toLogin(entity.msg);
                break;
        }
    }

    /**
     * This only logs, so the badge keeps its last value.
     */
    @Override
    public void OrderError(String errror) {
        LogX.e(TAG, errror);
    }

    /**
     * On code 0 with data, an empty or null parent name falls back to the saved account string.
     */
    @Override
    public void personalCenterSuccess(PersonalCenterEntity entity) {
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity.data != null) {
                    String name = entity.data.getParentName();
                    nameTv.setText(TextUtils.isEmpty(name) ? SPUtils.getSPUtils().getAccount() : name);
                    // Glide.with(this) ties the load to this fragment's lifecycle. The placeholder
                    // shows until the photo arrives, and circleCrop makes it round.
                    Glide.with(this).load(entity.data.getPhoto()).dontAnimate()
                            .placeholder(R.drawable.ic_default_head).circleCrop().into(headIv);
                }
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                toLogin(entity.msg);
                break;
        }
    }

    /**
     * Showing the account keeps the name line from staying blank after a failed request.
     */
    @Override
    public void personalCenterError(String errror) {
        LogX.e(TAG, errror);
        nameTv.setText(SPUtils.getSPUtils().getAccount());
    }

    /**
     * studentId is read once up front, so both the preference keys and the posted event use the
     * same saved student.
     */
    @Override
    public void StudentSuccess(StudentEntity entity) {
        String studentId = SPUtils.getSPUtils().getStudentId();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // Same rule as HomeFragment: server values only fill what the user has not chosen.
                if (entity.data != null) {
                    // Each key joins a fixed prefix with the student id, so "campusName" plus "12"
                    // gives "campusName12". This lets each child keep its own campus and grade.
                    if (TextUtils.isEmpty(SPUtils.getSPUtils().getCampusName("campusName" + studentId)))
                        SPUtils.getSPUtils().setCampusName("campusName" + studentId, entity.data.campusName);
                    if (TextUtils.isEmpty(SPUtils.getSPUtils().getCampusId("campusId" + studentId)))
                        SPUtils.getSPUtils().setCampusId("campusId" + studentId, entity.data.campusId);
                    if (TextUtils.isEmpty(SPUtils.getSPUtils().getGradeName("gradeName" + studentId)))
                        SPUtils.getSPUtils().setGradeName("gradeName" + studentId, entity.data.gradeName);
                    if (TextUtils.isEmpty(SPUtils.getSPUtils().getGradeId("gradeId" + studentId)))
                        SPUtils.getSPUtils().setGradeId("gradeId" + studentId, entity.data.gradeId);
                }
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                toLogin(entity.msg);
                // This uses return rather than break: after a 50008 the activity is leaving, so no
                // code 2 event is posted.
                return;
        }
        // The event is posted for code 0, code 1 and any unlisted code, so subscribers proceed
        // whether or not anything was filled.
        EventBus.getDefault().post(new MessageEvent(2, studentId));
    }

    /**
     * A failed fetch still posts code 2 with the saved id, so subscribers go on with whatever is
     * already stored.
     */
    @Override
    public void StudentError(String errror) {
        LogX.e(TAG, errror);
        EventBus.getDefault().post(new MessageEvent(2, SPUtils.getSPUtils().getStudentId()));
    }

    @Override
    public void unreadLordenorMessageNumSuccess(UnreadEntity entity) {
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // Example: data of 5 or "5" gives 5. A value of "5a", "-5" or null gives 0 and
                // hides the badge.
                int count = 0;
                Object data = entity.getData();
                if (data instanceof Number) {
                    count = ((Number) data).intValue();
                } else if (data instanceof String && ((String) data).matches("\\d+")) {
                    count = Integer.parseInt((String) data);
                }
                messageNumTv.setText(String.valueOf(count));
                messageNumTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                LogX.e(TAG, entity.msg);
                break;
            case 50008:
                toLogin(entity.msg);
                break;
        }
    }

    /**
     * This only logs, so the message badge keeps its previous count.
     */
    @Override
    public void unreadLordenorMessageNumError(String errror) {
        LogX.e(TAG, errror);
    }

    /**
     * The loading view is hidden before the switch, so every code, including 50008, clears it.
     */
    @Override
    public void queryUdeskUrlByStuIdSuccess(UdeskEntity entity) {
        hideLoadingView();
        switch (Integer.parseInt(entity.code)) {
            case 0:
                // No URL falls back to calling the service number, as on the evaluation screen.
                if (entity.data instanceof String && !TextUtils.isEmpty(((String) entity.data).trim())) {
                    Intent intent = new Intent(mActivity, HtmlActivity.class);
                    intent.putExtra("udeskUrl", (String) entity.data);
                    intent.putExtra("educationWord", false);
                    startActivity(intent);
                } else {
                    UtilsTools.goServiceView(mActivity, getString(R.string.service_tel));
                }
                break;
            case 1:
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                toLogin(entity.msg);
                break;
        }
    }

    /**
     * A failed lookup falls back to the service number, so a network error still leads the user
     * somewhere.
     */
    @Override
    public void queryUdeskUrlByStuIdError(String errror) {
        hideLoadingView();
        LogX.e(TAG, errror);
        UtilsTools.goServiceView(mActivity, getString(R.string.service_tel));
    }

    /**
     * After a toast, this opens the code login screen and finishes the host activity, so Back
     * cannot return to this tab.
     */
    private void toLogin(String msg) {
        // Several requests may answer 50008 together; only the first one leaves.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        ToastUtils.showShort(msg);
        startActivity(new Intent(mActivity, CodeActivity.class));
        mActivity.finish();
    }

    //购物车切换学员后同步显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        if (event.getCode() == 4) {
            showStudent();
        }
    }

    /**
     * Left empty, so this view shows no dialog; the service row uses showLoadingView instead.
     */
    @Override
    public void showDialog() {
    }

    @Override
    public void hideDialog() {
    }

    /**
     * EventBus holds a reference to each registered subscriber, so without this unregister the
     * destroyed fragment would keep receiving events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
