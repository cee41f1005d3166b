/*
 * Lets the user pick a class session to move one lesson into, starting from a class passed in as
 * JSON. initData decodes the "adjust_class" extra and picks the relation at "childPos". It then
 * asks the injected Presenter for the sessions open for transfer and for the campuses linked to
 * the original campus, and those answers come back through the Success and Error callbacks below.
 * Campus, date-range and teacher filters, and pull-to-refresh, each rebuild a TransferInBody from
 * the shared fields startDate, endDate, teacherIds and selectedCampus and query again. Tapping an
 * item opens AdjustConfirmActivity for a result, and a success flag from it is passed back with
 * result code 106.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdjustSelectComponent;
import com.lordenor.parentend.di.modules.AdjustSelectModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.adaper.AdjustInLessonAdapter;
import com.lordenor.parentend.ui.my.adaper.TeacherAdapter;
import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.CampusBeanEntity;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.ui.my.entity.TeacherBean;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.my.entity.TransferInEntity;
import com.lordenor.parentend.ui.my.presenter.AdjustSelectPresenter;
import com.lordenor.parentend.utils.DateUtils;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;
import com.zyyoona7.picker.ex.YearWheelView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdjustSelectActivity extends BaseActivity<AdjustSelectPresenter> implements AdjustSelectContract.AdjustSelectIView, View.OnClickListener {

    private LinearLayout back,campusLl,timeLl,teacherLl;
    private TextView title,campusTv,timeTv,teacherTv;
    private SmartRefreshLayout srl;
    private RecyclerView rv;
    /**
     * Teacher filter options, built once from the first non-empty session list and kept unique by
     * teacher id; each bean's checked flag holds the current filter state and survives between
     * openings of the teacher popup.
     */
    private List<TeacherBean> teachers;
    /**
     * Ids of the teachers checked at the last teacher-dialog confirm, sent as the teacher filter;
     * null until that first confirm, and cleared when the campus or the date range changes.
     */
    private List<String> teacherIds;
    private List<SelectCampusBean> campusBeanList;//校区 list
    private List<String> campusBeanNames;//校区 names
    private PopupWindow campusPopWin;
    private PopupWindow teacherPopWin;
    /**
     * Comma-joined names of the checked teachers, shown on teacherTv; reset to empty whenever the
     * teacher filter is reset.
     */
    private String teacherNames = "";
    private AdjustClassBean adjustClassBean;
    private RelationListBean relationListBean;
    /**
     * Index into adjustClassBean.getRelationList() naming the session being moved out; read from
     * the "childPos" extra with 0 as default.
     */
    private int childPos;
    private AdjustInLessonAdapter adjustClassAdapter;
    /**
     * Marks the first request as still pending, so the loading view is shown from
     * onWindowFocusChanged once the window has focus; both result callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * True until a successful, non-empty session list has built the teacher list; later results
     * refresh the sessions but leave the teacher options as first built.
     */
    private boolean firstLoad = true;
    /**
     * The same list instance is handed to the adapter, so results are cleared and added in place
     * rather than assigned, keeping the adapter and this list in step.
     */
    private List<RelationListBean> lessons; //调入可选课次

    /**
     * Message code that opens the end-date picker after the start date is confirmed.
     */
    private final int PICK_TIME = 0;
    /**
     * Request code for AdjustConfirmActivity, matched again in onActivityResult.
     */
    private final int REQUEST_CODE = 111;

    @Override
    public int layoutId() {
        return R.layout.activity_adjust_select;
    }

    @Override
    public void initView() {
        noFastClick = false;
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView)findViewById(R.id.title);
        title.setText("调课");
        campusTv = (TextView) findViewById(R.id.campus_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        teacherTv = (TextView) findViewById(R.id.teacher_tv);
        campusLl = (LinearLayout) findViewById(R.id.campus_ll);
        timeLl = (LinearLayout) findViewById(R.id.time_ll);
        teacherLl = (LinearLayout) findViewById(R.id.teacher_ll);
        srl = (SmartRefreshLayout)findViewById(R.id.transfer_in_class_srl);
        rv = (RecyclerView) findViewById(R.id.transfer_in_class_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv.setLayoutManager(layoutManager);
        lessons = new ArrayList<>();
        // The adapter reads lessons directly, so item positions in click callbacks index straight
        // into lessons.
        adjustClassAdapter = new AdjustInLessonAdapter(lessons);
        rv.setAdapter(adjustClassAdapter);

    }

    @Override
    public void initListener() {
        back.setOnClickListener(this);
        campusTv.setOnClickListener(this);
        timeTv.setOnClickListener(this);
        teacherTv.setOnClickListener(this);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //校验是否联网
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustSelectActivity.this)) {
                    // Refresh repeats the query with the current filters; the constructor takes
                    // the end date before the start date, and every call in this class passes them
                    // in that order.
                    TransferInBody transferInBody = new TransferInBody(endDate,startDate,
                            adjustClassBean.getCourseId(),
                            relationListBean.getCourseDetailId(),
                            adjustClassBean.getRegistrationPrice(),
                            relationListBean.getCoursePrice(),
                            adjustClassBean.getClassId(),
                            SPUtils.getSPUtils().getStudentId(),
                            teacherIds,
                            adjustClassBean.getCampusId(),
                            selectedCampus==null?null:selectedCampus.id);
                    Presenter.findCanInClassListApp(transferInBody);
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    // No request is sent without network, so the refresh indicator has to be
                    // stopped here; otherwise only the result callbacks would stop it.
                    srl.finishRefresh();
                }
            }
        });
        adjustClassAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.check_out_tv:
                        Intent intent1 = new Intent(AdjustSelectActivity.this, AdjustConfirmActivity.class);
                        intent1.putExtra("origin_class",new Gson().toJson(adjustClassBean));
                        intent1.putExtra("origin_index",childPos);
                        // The chosen session is looked up by adapter position in lessons and
                        // passed on as JSON, together with the original class and its session
                        // index.
                        intent1.putExtra("transfer_in_class",new Gson().toJson(lessons.get(position)));
                        startActivityForResult(intent1,REQUEST_CODE);
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {

        //获取原班级的数据信息
        String tempClass = getIntent().getStringExtra("adjust_class");
        Gson gson = new Gson();
        adjustClassBean = gson.fromJson(tempClass,AdjustClassBean.class);
        childPos = getIntent().getIntExtra("childPos",0);
        //获取原班级的详细班级信息
        relationListBean = adjustClassBean.getRelationList().get(childPos);

        //校验是否联网
        if(UtilsTools.getUtilsTools().isNetworkAvailable(this)){
            // The first query passes null dates, null teacher ids and a null selected campus, so
            // only the original class fields limit the results.
            TransferInBody transferInBody = new TransferInBody(null,null,
                    adjustClassBean.getCourseId(),
                    relationListBean.getCourseDetailId(),
                    adjustClassBean.getRegistrationPrice(),
                    relationListBean.getCoursePrice(),
                    adjustClassBean.getClassId(),
                    SPUtils.getSPUtils().getStudentId(),
                    null,
                    adjustClassBean.getCampusId(),
                    null);

            // The loading view is not shown here; onWindowFocusChanged shows it once the window
            // has focus, unless a result has already cleared this flag.
            isLoading = true;
            Presenter.findCanInClassListApp(transferInBody);
            // The campus list is requested only here, once; its result fills campusBeanList and
            // the campus wheel.
            Presenter.findSameFinanceCampusInfo(adjustClassBean.getCampusId());
        }else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs only while the first request is still pending and the window has focus, and clears
        // the flag so later focus changes don't show the loading view again.
        if(isLoading && hasFocus) {
            showLoadingView("正在获取课次...");
            isLoading = false;
        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void setUpDagger() {
        // Builds the injection component with a module holding this view, which injects the
        // Presenter used by every query here.
        DaggerAdjustSelectComponent.builder()
                .adjustSelectModules(new AdjustSelectModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.campus_tv:
                showCampusDialog();
                break;
            case R.id.teacher_tv:
                showTeacherDialog();
                break;
            case R.id.time_tv:
                // Tapping the time field always opens the start-date picker first; the end-date
                // picker follows through the handler.
                showTimePicker(true);
                break;
        }
    }

    //校区选择弹窗
    private void showCampusDialog() {
        // The campus popup is built once and reused. The listeners below are attached only on
        // that first open; findSameFinanceCampusInfoSuccess rebinds the wheel data when it arrives.
        if(campusPopWin==null){
            View vPopwindow = LayoutInflater.from(this).inflate(R.layout.dialog_campus, null, false);
            campusPopWin = new PopupWindow(vPopwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            campusPopWin.setFocusable(false);
            campusPopWin.setTouchable(true);
            vPopwindow.findViewById(R.id.campus_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (campusPopWin!=null && campusPopWin.isShowing()){
                        campusPopWin.dismiss();
                    }
                }
            });
            vPopwindow.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (campusPopWin!=null && campusPopWin.isShowing()){
                        campusPopWin.dismiss();
                    }
                }
            });
            vPopwindow.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        if (campusPopWin!=null){
                            WheelView campusWheel = campusPopWin.getContentView().findViewById(R.id.campus_wheelView);
                            // Reads the wheel's position only if it falls inside campusBeanList,
                            // so an empty or stale wheel leaves the selected campus unchanged.
                            if(campusWheel.getSelectedItemPosition() >=0  && campusWheel.getSelectedItemPosition()<campusBeanList.size()){
                                selectedCampus = campusBeanList.get(campusWheel.getSelectedItemPosition());
                                campusTv.setText(selectedCampus.getName());
                            }

                            if(campusPopWin!=null && campusPopWin.isShowing()){
                                campusPopWin.dismiss();
                            }

                            //根据条件重新查询调入班级
                            if(teacherIds!=null){
                                // A campus change also resets the teacher filter: ids cleared,
                                // every teacher unchecked and the label set back to its default,
                                // so the new query carries no teacher ids.
                                teacherIds.clear();
                            }
                            if(teachers !=null){
                                for (TeacherBean teacher : teachers){
                                    teacher.setChecked(false);
                                }
                            }
                            teacherNames = "";
                            teacherTv.setText("教师");

                            //校验是否联网
                            if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustSelectActivity.this)) {
                                // The original campus id always goes in, and the chosen campus id
                                // goes last, or null while none has been picked.
                                TransferInBody transferInBody = new TransferInBody(endDate,startDate,
                                        adjustClassBean.getCourseId(),
                                        relationListBean.getCourseDetailId(),
                                        adjustClassBean.getRegistrationPrice(),
                                        relationListBean.getCoursePrice(),
                                        adjustClassBean.getClassId(),
                                        SPUtils.getSPUtils().getStudentId(),
                                        teacherIds,
                                        adjustClassBean.getCampusId(),
                                        selectedCampus==null?null:selectedCampus.id);
                                showLoadingView("正在获取课次...");
                                Presenter.findCanInClassListApp(transferInBody);
                            }else {
                                ToastUtils.showShort("请打开无线网络或4G");
                            }
                        }
                }
            });

            WheelView wheelView = vPopwindow.findViewById(R.id.campus_wheelView);
            wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
                @Override
                public void onWheelScrollStateChanged(int state) {
                    // States 1 and 2 share a branch by falling through; confirm is disabled while
                    // the wheel moves, so a confirm reads a position the wheel has settled on.
                    switch (state) {
                        case 1:
                            //拖动状态
                        case 2:
                            //滚动状态
                            if(campusPopWin!=null){
                                View btnClick = campusPopWin.getContentView().findViewById(R.id.confirm);
                                btnClick.setClickable(false);//设置不可点击
                                LogX.d(TAG,"state = SCROLLING");
                            }
                            break;
                        // Idle state makes confirm clickable again.
                        case 0:
                            //空闲状态
                            if (campusPopWin!=null){
                                View btnClick = campusPopWin.getContentView().findViewById(R.id.confirm);
                                btnClick.setClickable(true);//设置可点击
                                LogX.d(TAG,"state = SCROLL_STATE_IDLE");
                            }
                            break;
                    }
                }

                @Override
                public void onWheelItemChanged(int oldPosition, int newPosition) {

                }

                @Override
                public void onWheelSelected(int position) {

                }

                @Override
                public void onWheelScroll(int scrollOffsetY) {

                }
            });

            if (campusBeanList ==null){
                campusBeanList = new ArrayList<>();
            }

            if (campusBeanNames == null){
                campusBeanNames = new ArrayList<>();
            }
            // Binds the list present now; findSameFinanceCampusInfoSuccess rebinds the new list.
            wheelView.setData(campusBeanNames);
        }

        if (!campusPopWin.isShowing()){
            // Shown centred over the first child of the content view, raised 24 pixels.
            campusPopWin.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, -24);
        }

    }

    private String startDate;
    private String endDate;
    private SelectCampusBean selectedCampus;
    private BottomSheetDialog bottomTimePicker;
    /**
     * Builds a new bottom sheet on every call and replaces bottomTimePicker; the start flag picks
     * the title, the default date and which of startDate or endDate confirm writes.
     */
    private void showTimePicker(boolean start) {
        bottomTimePicker = new BottomSheetDialog(this);
        View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_time_picker, null, false);
        TextView dateTitle = vDialog.findViewById(R.id.date_title);
        if(start){
            dateTitle.setText("起始日期和时间");
        }else {
            dateTitle.setText("结束日期和时间");
        }

        DatePickerView dataPicker = vDialog.findViewById(R.id.date_picker);
        dataPicker.setTextSize(16, true);
        dataPicker.setLabelTextSize(16);
        dataPicker.setCurved(false);
        dataPicker.setVisibleItems(3);
        dataPicker.setShowLabel(false);

        YearWheelView yearPicker = dataPicker.getYearWv();
        MonthWheelView monthPicker= dataPicker.getMonthWv();
        DayWheelView dayPicker = dataPicker.getDayWv();
        // Year, month and day wheels label their numbers, with month and day padded to two digits,
        // for example 3 shown as 03.
        yearPicker.setIntegerNeedFormat("%d" + "年");
        monthPicker.setIntegerNeedFormat("%02d" + "月");
        dayPicker.setIntegerNeedFormat("%02d" + "日");

        dataPicker.setTextBoundaryMargin(40, true);
        dataPicker.setAutoFitTextSize(true);
        dataPicker.setLineSpacing(2f, true);
        dataPicker.setShowDivider(true);
        dataPicker.setDividerType(0);
        dataPicker.setDividerHeight(0.5f, true);
        dataPicker.setDividerColor(Color.parseColor("#DDDDDD"));

        vDialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomTimePicker!=null){
                    bottomTimePicker.dismiss();
                }
            }
        });

        vDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bottomTimePicker!=null){
                    // The picker is found again through the dialog that is showing, and its
                    // selected date is kept as a string in startDate or endDate.
                    DatePickerView picker = bottomTimePicker.findViewById(R.id.date_picker);
                    if(start){
                        startDate = picker.getSelectedDate();
                    }else {
                        endDate = picker.getSelectedDate();
                    }
                    timeTv.setText(startDate+"~"+endDate);
                    bottomTimePicker.dismiss();
                }
                if(start && !TextUtils.isEmpty(startDate)){
                    // After a non-empty start date, PICK_TIME is posted with a 200 ms delay so the
                    // end-date picker opens after this sheet has been dismissed, chaining the two
                    // pickers.
                    handler.sendEmptyMessageDelayed(PICK_TIME,200);
                }
                if(!start){
                    //结束时间选择完成，校验时间
                    if(!DateUtils.compareDate(startDate,endDate)){
                        ToastUtils.showShort("选择时间错误");
                        startDate = "";
                        endDate = "";
                        timeTv.setText("时间");
                        return;
                    }

                    // A new date range resets the teacher filter the same way a campus change does
                    // before querying.
                    if (teachers!=null){
                        for (TeacherBean teacher : teachers){
                            teacher.setChecked(false);
                        }
                    }

                    //根据时间重新查询
                    if(teacherIds!=null){
                        teacherIds.clear();
                    }
                    teacherNames = "";
                    teacherTv.setText("教师");

                    //校验是否联网
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustSelectActivity.this)) {
                        TransferInBody transferInBody = new TransferInBody(endDate,startDate,
                                adjustClassBean.getCourseId(),
                                relationListBean.getCourseDetailId(),
                                adjustClassBean.getRegistrationPrice(),
                                relationListBean.getCoursePrice(),
                                adjustClassBean.getClassId(),
                                SPUtils.getSPUtils().getStudentId(),
                                teacherIds,
                                adjustClassBean.getCampusId(),
                                selectedCampus==null?null:selectedCampus.id);
                        // The loading view is shown here directly because the window already has
                        // focus; the result callbacks hide it.
                        showLoadingView("正在获取课次...");
                        Presenter.findCanInClassListApp(transferInBody);
                    }else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }

            }
        });

        bottomTimePicker.setContentView(vDialog);
        if(start){
            //开始时间默认今天
            Calendar cal = Calendar.getInstance();
            dataPicker.setSelectedYear(cal.get(Calendar.YEAR));
            dataPicker.setSelectedMonth(cal.get(Calendar.MONTH) + 1);
            dataPicker.setSelectedDay(cal.get(Calendar.DAY_OF_MONTH));
        }else{
            //结束时间默认明天
            Calendar cal0 = Calendar.getInstance();
            // Adding one day rolls the month and year as needed, for example December 31 becomes
            // January 1 of the next year.
            cal0.add(Calendar.DAY_OF_MONTH,1);
            dataPicker.setSelectedYear(cal0.get(Calendar.YEAR));
            dataPicker.setSelectedMonth(cal0.get(Calendar.MONTH) + 1);
            dataPicker.setSelectedDay(cal0.get(Calendar.DAY_OF_MONTH));
        }

        if (!bottomTimePicker.isShowing()){
            bottomTimePicker.show();
        }
    }

    /**
     * Inflates a new popup on every call, but over the shared teachers list, so check marks made
     * earlier show again.
     */
    private void showTeacherDialog() {
        //PopupWindow浮动下拉框布局
        View vPopwindow = LayoutInflater.from(this).inflate(R.layout.dialog_teacher, null, false);
        teacherPopWin = new PopupWindow(vPopwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        teacherPopWin.setFocusable(false);
        teacherPopWin.setTouchable(true);
        vPopwindow.findViewById(R.id.teacher_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherPopWin!=null && teacherPopWin.isShowing()){
                    teacherPopWin.dismiss();
                }
            }
        });
        TextView cancel = vPopwindow.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherPopWin!=null && teacherPopWin.isShowing()){
                    teacherPopWin.dismiss();
                }
            }
        });

        TextView confirm = vPopwindow.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teacherPopWin!=null && teacherPopWin.isShowing()){
                    teacherPopWin.dismiss();
                }
                teacherNames = "";
                // teacherIds is rebuilt as a new list on every confirm from the checked teachers,
                // so unchecking everyone sends an empty list rather than null.
                teacherIds = new ArrayList<>();
                if (teachers!=null){
                    for (TeacherBean teacher : teachers){
                        if (teacher.isChecked()){
                            // Each checked name is followed by a comma; checking A and B gives
                            // "A,B,", which the trim below turns into "A,B".
                            teacherNames =teacherNames+ teacher.getTeacherName()+",";
                            teacherIds.add(teacher.getTeacherId());
                        }
                    }
                }

                // With nothing checked the names stay empty and the label returns to "教师".
                if (!TextUtils.isEmpty(teacherNames) && !teacherNames.equals(",")){
                    teacherNames = teacherNames.substring(0,teacherNames.length()-1);
                    teacherTv.setText(teacherNames);
                }else{
                    teacherTv.setText("教师");
                }

                //根据条件重新查询调入班级
                if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustSelectActivity.this)) {
                    TransferInBody transferInBody = new TransferInBody(endDate,startDate,
                            adjustClassBean.getCourseId(),
                            relationListBean.getCourseDetailId(),
                            adjustClassBean.getRegistrationPrice(),
                            relationListBean.getCoursePrice(),
                            adjustClassBean.getClassId(),
                            SPUtils.getSPUtils().getStudentId(),
                            teacherIds,
                            adjustClassBean.getCampusId(),
                            selectedCampus==null?null:selectedCampus.id);
                    showLoadingView("正在获取课次...");
                    Presenter.findCanInClassListApp(transferInBody);
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
            }
        });

        RecyclerView rv = vPopwindow.findViewById(R.id.teacher_rv);
        // Before any successful result teachers is null; an empty list is used here so the adapter
        // gets data and the empty view below is shown.
        if(teachers==null){
            teachers = new ArrayList<>();
        }

        TeacherAdapter adapter = new TeacherAdapter(teachers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        if (teachers.size()==0){
            //没有教师数据
            LayoutInflater inflater = LayoutInflater.from(this);
            View mEmptyView = inflater.inflate(R.layout.empty_list_layout, null);
            ImageView iv = mEmptyView.findViewById(R.id.no_image);
            iv.setVisibility(View.GONE);
            TextView tv = mEmptyView.findViewById(R.id.no_data_tv);
            tv.setText("暂无教师");
            adapter.setEmptyView(mEmptyView);
        }

        if (!teacherPopWin.isShowing()){
            teacherPopWin.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, -24);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending PICK_TIME messages are removed so the end-date picker cannot open after the
        // activity is destroyed.
        handler.removeMessages(PICK_TIME);
        handler = null;
    }

    /**
     * Created with no looper argument, so it runs on the thread that builds the activity; its only
     * message opens the end-date picker.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case PICK_TIME:
                    showTimePicker(false);
                    break;
            }
            return false;
        }
    });

    @Override
    public void findCanInClassListAppSuccess(TransferInEntity entity) {
        //刷新条目
        srl.finishRefresh();
        isLoading = false;
        hideLoadingView();
        // The reply code is parsed as an int: 0 updates the list, 1 shows the message, 50008 shows
        // the message, opens CodeActivity and finishes; any other code changes nothing more.
        switch (Integer.parseInt(entity.code)){
            case 0:
                if (entity.getData() !=null && entity.getData().size()>0){
                    lessons.clear();
                    lessons.addAll(entity.getData());
                    adjustClassAdapter.notifyDataSetChanged();
                    // The teacher list is built only on the first non-empty result.
                    if (firstLoad){
                        //初始化老师
                        teachers = new ArrayList<>();
                        List<String> teacherIdFlag = new ArrayList<>();
                        for (RelationListBean bean : lessons){
                            // Entries missing a teacher name or id are skipped, and teacherIdFlag
                            // keeps one bean per id; sessions taught by T1, T1 and T2 give two
                            // beans.
                            if (!TextUtils.isEmpty(bean.getTeacherName()) && !TextUtils.isEmpty(bean.getTeacherId())){
                                if (!teacherIdFlag.contains(bean.getTeacherId())){
                                    TeacherBean teacherBean = new TeacherBean();
                                    teacherBean.setTeacherName(bean.getTeacherName());
                                    teacherBean.setTeacherId(bean.getTeacherId());
                                    // A teacher already in teacherIds starts out checked.
                                    if (teacherIds!=null && teacherIds.contains(bean.getTeacherId())){
                                        teacherBean.setChecked(true);
                                    }
                                    teachers.add(teacherBean);
                                    teacherIdFlag.add(bean.getTeacherId());
                                }
                            }
                        }
                        firstLoad = false;
                    }
                }else {
                    // An empty or null list clears the sessions and shows an empty view instead.
                    lessons.clear();
                    adjustClassAdapter.notifyDataSetChanged();
                    //没有数据
                    LayoutInflater inflater = LayoutInflater.from(AdjustSelectActivity.this);
                    View mEmptyView = inflater.inflate(R.layout.empty_list_layout, null);
                    ImageView iv = mEmptyView.findViewById(R.id.no_image);
                    iv.setImageResource(R.drawable.ic_change_campus);
                    TextView tv = mEmptyView.findViewById(R.id.no_data_tv);
                    tv.setText("暂无可调入班级");
                    adjustClassAdapter.setEmptyView(mEmptyView);
                }
                break;
            case 1 :
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findCanInClassListAppError(String error) {
        // Clears the same state as a successful reply, so the indicator stops and
        // onWindowFocusChanged won't show the loading view.
        hideLoadingView();
        srl.finishRefresh();
        isLoading = false;
        ToastUtils.showShort(error);
        LogX.e(TAG,"findCanInClassListAppError-->"+error);
    }

    @Override
    public void findSameFinanceCampusInfoSuccess(CampusBeanEntity entity) {
        switch (Integer.parseInt(entity.code)){
            case 0:
                if (entity.getData() != null && entity.getData().size()>0){
                    // Null or empty data keeps the previous lists; otherwise the names are rebuilt
                    // in the same order, so a wheel position equals an index in campusBeanList.
                    campusBeanList = entity.getData();
                    //获取name list
                    campusBeanNames = new ArrayList<>();
                    for (SelectCampusBean campusBean : campusBeanList){
                        campusBeanNames.add(campusBean.getName());
                    }
                    // If the campus popup has not been built yet, showCampusDialog binds
                    // campusBeanNames when it creates the wheel.
                    if (campusPopWin != null){
                        WheelView campusWheel = campusPopWin.getContentView().findViewById(R.id.campus_wheelView);
                        campusWheel.setData(campusBeanNames);
                    }
                }
                break;
            case 1 :
                ToastUtils.showShort(entity.msg);
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void findSameFinanceCampusInfoError(String error) {
        ToastUtils.showShort(error);
        LogX.e(TAG,"findCanInClassListAppError-->"+error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to this activity's request are handled; without a true "adjust_success"
        // extra this screen stays open.
        if (requestCode == REQUEST_CODE && data!=null){
            if (data.getBooleanExtra("adjust_success",false)){
                //调课成功通知上一个页面
                Intent intent = new Intent();
                intent.putExtra("adjust_success",true);
                // Passes the success flag back with result code 106 and closes this screen.
                setResult(106,intent);
                finish();
            }
        }
    }
}
