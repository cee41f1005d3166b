/*
 * Shows the details of one class and lets a parent share it, add it to the cart or sign up for it.
 * The class id and student id are read when the screen is built and go into every request and into
 * the share link. Each resume, pull-down, retry tap and the one-shot timer asks the presenter for
 * the details. The success callback stores the returned ClassDetailBean, hands it to the list
 * adapter and calls refreshEnrollmentStatus, which compares the server's time strings with the
 * current time to pick one footer. Requests post message 1 to mRefreshHandle to show the loading
 * view, and their callbacks post message 2 to hide it.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerClassDetailComponent;
import com.lordenor.parentend.di.modules.ClassDetailModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.adapter.ClassDetailAdapter;
import com.lordenor.parentend.ui.home.contract.ClassDetailContract;
import com.lordenor.parentend.ui.home.entity.AddCartEntity;
import com.lordenor.parentend.ui.home.entity.AddShoppingBody;
import com.lordenor.parentend.ui.home.entity.ClassDetailBean;
import com.lordenor.parentend.ui.home.entity.ClassDetailEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.home.entity.SignUpBody;
import com.lordenor.parentend.ui.home.entity.SignUpEntity;
import com.lordenor.parentend.ui.home.entity.SignUpTwoBody;
import com.lordenor.parentend.ui.home.presenter.ClassDetailPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts both as the view for the presenter's callbacks and as the single click listener for its own
 * buttons and for the views inside the share dialog and the popups, all told apart by view id in
 * onClick.
 */
public class ClassDetailsActivity extends BaseActivity<ClassDetailPresenter> implements ClassDetailContract.ClassDetailIView, View.OnClickListener {

    private LinearLayout backLay;               //返回键
    private RecyclerView classDetailRey;        //班级数据
    private LinearLayout shareRecLay;           //右上角分享按钮
    private RelativeLayout occupaMapLay;        //网络占位图
    /**
     * Shown when the detail request fails, when code 0 comes back without data, when code is 1, or
     * when appChannel is "0".
     */
    private RelativeLayout empty_class_detail_lay;
    /**
     * Tapping this text inside the empty layout finishes the activity, the same as the back
     * button.
     */
    private TextView empty_detail_text;
    /**
     * Main content; hidden in favour of the empty layout when the class has appChannel "0" or no
     * data came back.
     */
    private LinearLayout class_detail_lay;
    private ClassDetailAdapter classDetailAdapter;  //班级详情数据适配器
    private ClassDetailBean classDetailBean;        //班级详情实体类
    /**
     * Read from the "Id" extra; it is sent with every detail, cart and sign-up request and is
     * appended to the share link.
     */
    private String classIdStr = "";                 //班级id
    /**
     * Built in initView from classIdStr and studentIdStr; it is both the link shared to WeChat and
     * the content encoded into the poster's QR code.
     */
    private String classDetailHtmlStr = "";
    /**
     * Start time text in the "MM月dd日    HH:mm" pattern that refreshFooterLay4 and
     * refreshFooterLay9 append after "即将开始"; refreshEnrollmentStatus rewrites it before either
     * footer is shown.
     */
    private String twoClassBeginSignStr = "";
    /**
     * Taken from the "studentIdSplash" extra when that is non-empty, otherwise from the student id
     * stored in SPUtils.
     */
    private String studentIdStr = "";

    //下拉刷新
    private RefreshLayout mRefreshLayout;
    //邀请好友弹出框
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Tapping it opens ShoppingCartActivity with this class id and finishes this screen.
     */
    private RelativeLayout shopping_cart_lay;
    /**
     * Cart badge; refreshShoppingCarCount hides it for counts below 1 and otherwise shows the
     * number.
     */
    private TextView cart_number_text;
    private TextView startTimeText;
    private TextView shoppingStartTimeTv;
    /**
     * signUpLay1 to signUpLay8 are the footer variants. Every refreshFooterLayN method sets all
     * eight, leaving exactly one visible, so a footer from an earlier load cannot stay visible
     * next to a new one.
     */
    private LinearLayout signUpLay1;
    private LinearLayout signUpLay2;
    private LinearLayout signUpLay3;
    private LinearLayout signUpLay4;
    private LinearLayout signUpLay5;
    private LinearLayout signUpLay6;
    private LinearLayout signUpLay7;
    /**
     * Declared as a plain View because it is only shown, hidden, made clickable and clicked; its
     * click either starts the diagnosis check or adds the class to the cart.
     */
    private View signUpLay8;
    /**
     * Shared by two footers: refreshFooterLay1 writes "报名已结束" here and refreshFooterLay8 writes
     * "本班级不支持报名".
     */
    private TextView signUpText5;
    private TextView diagnosis_sign_up_text;
    private TextView shopping_cart_but;
    private TextView sign_up_but;
    private TextView shopping_already_cart_but;
    private TextView sign_up_already_but;
    /**
     * Replaced by the parsed shoppingCarCount on every successful detail load, then drawn by
     * refreshShoppingCarCount.
     */
    private Integer shoppCarIntCount = 0;

    //海报内容显示的分享
    private LinearLayout classPostShareLay;
    //保存下载的图片
    private Bitmap downBitmap;
    //popuwindow
    private PopupWindow window;

    /**
     * Set from UtilsTools.dateDiff while the enrollment status is worked out; startTimer
     * multiplies it by 1000, so it is used as seconds, and a value of zero or less schedules
     * nothing.
     */
    private long delayFreshTime;
    /**
     * Created lazily as a daemon timer and nulled only in onDestroy. Because
     * getClassIosDetailSuccess calls startTimer only while this is null, at most one delayed
     * reload is scheduled per screen once a positive delay is known.
     */
    private Timer mTimer;

    /**
     * Cleared at the start of each refreshEnrollmentStatus. It becomes true when the relevant
     * paper flag is "0" and passExam is not "1", and it turns footer 6 on and reroutes the
     * signUpLay8 click to checkDiagnosis.
     */
    private Boolean mNeedDiagnosis = false;

    @Override
    public int layoutId() {
        return R.layout.class_details_layout;
    }

    @Override
    public void initView() {
        // Reads the optional student id override and the required class id from the launching
        // intent before any view work, because both are needed for the share link built further
        // down.
        String studentIdSplash = getIntent().getStringExtra("studentIdSplash");
        classIdStr = getIntent().getStringExtra("Id");
        String studentId = SPUtils.getSPUtils().getStudentId();
        mRefreshLayout = findViewById(R.id.classDetailsSwp);
        // An empty or missing splash extra falls back to the stored student id. For example, an
        // extra of "" gives the SPUtils value, and an extra of "S1" gives "S1".
        if(!TextUtils.isEmpty(studentIdSplash)) {
            studentIdStr = studentIdSplash;
        }else {
            studentIdStr = studentId;
        }
        // Run once with this activity before the poster popup asks UtilsTools for a QR bitmap.
        ZXingLibrary.initDisplayOpinion(this);
        occupaMapLay = findViewById(R.id.occupaMapId);
        empty_class_detail_lay = findViewById(R.id.empty_class_detail_id);
        empty_detail_text = findViewById(R.id.empty_detail_text_id);
        class_detail_lay = findViewById(R.id.class_detail_lay_id);
        shopping_cart_lay = findViewById(R.id.shopping_cart_lay_id);

        signUpLay1 = findViewById(R.id.signUpLayId1);
        signUpLay2 = findViewById(R.id.signUpLayId2);
        signUpLay3 = findViewById(R.id.signUpLayId3);
        signUpLay4 = findViewById(R.id.signUpLayId4);
        signUpLay5 = findViewById(R.id.signUpLayId5);
        signUpLay6 = findViewById(R.id.signUpLayId6);
        signUpLay7 = findViewById(R.id.signUpLayId7);
        signUpLay8 = findViewById(R.id.signUpLayId8);
        signUpText5 = findViewById(R.id.signUpTextId5);

        cart_number_text = findViewById(R.id.cart_number_text_id);
        startTimeText = findViewById(R.id.startTimeTextId);
        shoppingStartTimeTv = findViewById(R.id.shopping_cart_time_id);

        diagnosis_sign_up_text = findViewById(R.id.diagnosis_sign_up_text_id);
        shopping_cart_but = findViewById(R.id.shopping_cart_but_id);
        sign_up_but = findViewById(R.id.sign_up_but_id);
        shopping_already_cart_but = findViewById(R.id.shopping_already_cart_but_id);
        sign_up_already_but = findViewById(R.id.sign_up_already_but_id);
        //拼接班级详情的链接
        classDetailHtmlStr = "http://www.edu-portal.example/hybridAPP/html/educationalDetail.html?classId="+classIdStr+"&studentId="+studentIdStr;
        backLay = findViewById(R.id.back);
        shareRecLay = findViewById(R.id.shareClassId);
        classDetailRey = findViewById(R.id.classDetailReyId);
        //初始化班级详情数据
        classDetailBean = new ClassDetailBean();
        //初始化班级详情适配器
        classDetailAdapter = new ClassDetailAdapter(mContext,classDetailBean);
        // Footer clicks in the grouped list are received but deliberately do nothing.
        classDetailAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                //暂不处理
            }
        });
        // The adapter starts with an empty ClassDetailBean, so the list can be drawn before the
        // first response; setNewDetailData replaces the bean later.
        classDetailRey.setAdapter(classDetailAdapter);
        //检测网络占位图
        booleanCurrentLay();
        //初始化布局加载器
        LinearLayoutManager layoutManager = new LinearLayoutManager(null,
                LinearLayoutManager.VERTICAL,false);
        // Vertical list; booleanCurrentLay has already run just above, so the offline placeholder
        // is decided before any data is requested.
        classDetailRey.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer drops a still-pending delayed reload, so it cannot call the
        // presenter after the screen is gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Schedules a single reload delayedFreshTime seconds from now. The task runs on the timer's
     * own thread, so it reaches the UI only through mRefreshHandle, which runs the loading view on
     * the main thread.
     */
    public void startTimer(){
        Log.e(TAG, "开始录制计时" );
        // A zero or negative delay means no future start time was found, so no timer is created
        // and mTimer stays null; a later load can then try again.
        if (delayFreshTime > 0){
            if (mTimer == null){
                mTimer = new Timer(true);
            }
            // schedule with a delay and no period runs the task once; after that the timer stays
            // alive but idle.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Network is checked again when the task fires, since the connection may have
                    // dropped while waiting.
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(ClassDetailsActivity.this)){
                        mRefreshHandle.sendEmptyMessageDelayed(1,0);
                        Presenter.getClassIosDetail(SPUtils.getSPUtils().getToken(),classIdStr,studentIdStr);
                    }else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
            },delayFreshTime*1000);
        }

    }

    /**
     * Fills the placeholder with the no-network image, text and a "刷新" button whose clicks go to
     * onClick's selectCampusLayId case, or hides the placeholder when the network is up. It runs
     * at start-up and on every pull-down.
     */
    public void booleanCurrentLay(){
        //检测网络占位图
        if(!UtilsTools.getUtilsTools().isNetworkAvailable(mContext)){
            ImageView notImage = occupaMapLay.findViewById(R.id.notImageId);
            notImage.setImageResource(R.mipmap.not_network);
            TextView notText = occupaMapLay.findViewById(R.id.notTextId);
            notText.setText("网络开小差了，稍后请检查网络");
            LinearLayout selectCampusLayId = occupaMapLay.findViewById(R.id.selectCampusLayId);
            selectCampusLayId.setOnClickListener(this::onClick);
            TextView refreshTextId = occupaMapLay.findViewById(R.id.refreshTextId);
            refreshTextId.setBackgroundResource(R.mipmap.refresh_icon);
            TextView selectCampusTextId = occupaMapLay.findViewById(R.id.selectCampusTextId);
            selectCampusTextId.setText("刷新");
            occupaMapLay.setVisibility(View.VISIBLE);
        }else{
            occupaMapLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Only views that exist in the activity layout are wired here; the share dialog and poster
        // popup views get their listeners each time they are inflated inside onClick.
        backLay.setOnClickListener(this::onClick);
        shareRecLay.setOnClickListener(this::onClick);
        signUpLay8.setOnClickListener(this::onClick);
        empty_detail_text.setOnClickListener(this);
        sign_up_already_but.setOnClickListener(this);
        shopping_already_cart_but.setOnClickListener(this);
        sign_up_but.setOnClickListener(this);
        shopping_cart_but.setOnClickListener(this);
        diagnosis_sign_up_text.setOnClickListener(this);
        shopping_cart_lay.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Runs on first show and every return from another screen, such as the cart or order page,
        // so cart count and footer state are reloaded each time.
        super.onResume();
        String authorization = SPUtils.getSPUtils().getToken();
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            // The loading view is posted 100 ms ahead; getClassIosDetailSuccess hides it with
            // message 2 after 200 ms.
            mRefreshHandle.sendEmptyMessageDelayed(1,100);
            //网络请求
            Presenter.getClassIosDetail(authorization, classIdStr, studentIdStr);
        }else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }


    @Override
    public void netStateChange(boolean state) {
        super.netStateChange(state);
    }

    @Override
    public void onClick(View v) {
        // Every case matches a view id; ids that match no case are ignored.
        switch (v.getId()){
            case R.id.back:
            // Both the back button and the text in the empty layout just close the screen.
            case R.id.empty_detail_text_id:
                finish();
                break;
            case R.id.shareClassId:
                // A class with appChannel empty or "0" cannot be shared; a toast says it has been
                // taken down and no dialog opens.
                if (TextUtils.isEmpty(classDetailBean.appChannel) || classDetailBean.appChannel.equals("0")){
                    Toast.makeText(this,"该班级已下架",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog object is reused, but its content is inflated afresh on each tap, so
                // the three option views and their listeners are new each time.
                if(bottomSheetDialog == null) bottomSheetDialog = new BottomSheetDialog(this);
                View viewDialog = LayoutInflater.from(this).inflate(R.layout.bottom_share_dialog,null,false);
                bottomSheetDialog.setContentView(viewDialog);
                bottomSheetDialog.show();
                //找到dialog布局里的控件
                LinearLayout wechatFriendsLay = viewDialog.findViewById(R.id.wechatFriendsLayId);
                LinearLayout classPostLay = viewDialog.findViewById(R.id.classPostLayId);
                TextView cancelText = viewDialog.findViewById(R.id.cancelTextId);
                wechatFriendsLay.setOnClickListener(this);
                classPostLay.setOnClickListener(this);
                cancelText.setOnClickListener(this);
                break;
            // Uses the first teacher's name for the share title, falling back to the first
            // assistant's and then to an empty string; the title is class name, a dash, then that
            // name.
            case R.id.wechatFriendsLayId:
                //取出老师姓名
                String bishopTextStr = "";
                if (classDetailBean.getTeacherInfoList().size() > 0) {
                    bishopTextStr = classDetailBean.getTeacherInfoList().get(0).name;
                } else if (classDetailBean.getAssistantInfoList().size() > 0) {
                    bishopTextStr = classDetailBean.getAssistantInfoList().get(0).name;
                }
                // The dialog is dismissed before sharing starts so it is not left open behind the
                // share sheet.
                bottomSheetDialog.dismiss();
                //分享url链接
                UMWeb web = new UMWeb(classDetailHtmlStr);
                //设置标题
                web.setTitle(classDetailBean.getName()+"-"+bishopTextStr);
                //设置描述
                web.setDescription("致力改变学生学习方式");
                //设置分享图标
                web.setThumb(new UMImage(this,R.mipmap.ic_launcher));
                // Shares classDetailHtmlStr as a web card to WeChat; shareListener only toasts on
                // success or error.
                new ShareAction(this)
                        .withText("")//文字
                        .withMedia(web)//链接分享
                        .setPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform().mPlatform)//指定具体的平台
                        .setCallback(shareListener)//分享回调
                        .share();
                break;
            // Replaces the shared window field with a full-screen, focusable poster popup; the
            // save and backdrop cases later dismiss whichever popup that field holds.
            case R.id.classPostLayId:
                bottomSheetDialog.dismiss();
                //弹出海报窗口
                View view1 = LayoutInflater.from(this).inflate(R.layout.class_post_dialog, null, false);
                window = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                //点空白处PopWindow消失
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //是否响应touch事件
                window.setOutsideTouchable(true);
                window.setFocusable(true);
                window.setTouchable(true);
                // Centred on the tapped view's window and shifted 100 pixels up.
                window.showAtLocation(v, Gravity.CENTER, 0, -100);
                //找到海报布局里面的控件
                View viewBlackLay = view1.findViewById(R.id.viewBlackLayId);
                viewBlackLay.setOnClickListener(this);
                classPostShareLay = view1.findViewById(R.id.class_post_lay_id);
                classPostShareLay.setOnClickListener(this);
                TextView class_name = view1.findViewById(R.id.class_name);
                class_name.setText(classDetailBean.getName());
                TextView campusTextId = view1.findViewById(R.id.campusTextId);
                // Builds campus, lesson count and class number joined by " · ". For example campus
                // "X", 12 lessons and class number "A1" give "X · 12课次 · A1".
                campusTextId.setText(classDetailBean.getCampusName()
                        +" · "+classDetailBean.getLessonCount()+"课次 · "+classDetailBean.getClassInfoId());
                TextView dateTextId = view1.findViewById(R.id.dateTextId);
                TextView weekTextId = view1.findViewById(R.id.weekTextId);
                //日期和上课时间段字符串类型
                String weeksStr = "";
                String classTimesStr = "";
                // The date and week lines stay at their layout defaults unless a begin date is
                // present.
                if (!TextUtils.isEmpty(classDetailBean.getBeginDate())) {
                    if (!TextUtils.isEmpty(classDetailBean.getWeeks())) {
                        weeksStr = classDetailBean.getWeeks();
                    }
                    if (!TextUtils.isEmpty(classDetailBean.getClassTimes())) {
                        classTimesStr = classDetailBean.getClassTimes();
                    }
                    String beginDateEx;
                    String endDateEx;
                    // A value split by "-" into three or more parts uses parts 1 and 2 as month
                    // and day, dropping the year; a two-part value uses parts 0 and 1. The end
                    // date is formatted the same way below.
                    String[] split = classDetailBean.getBeginDate().split("-");
                    if (split.length > 2) {
                        beginDateEx = split[1] + "月" + split[2] + "日";
                    } else {
                        beginDateEx = split[0] + "月" + split[1] + "日";
                    }
                    String[] split2 = classDetailBean.getEndDate().split("-");
                    if (split2.length > 2) {
                        endDateEx = split2[1] + "月" + split2[2] + "日";
                    } else {
                        endDateEx = split2[0] + "月" + split2[1] + "日";
                    }
                    dateTextId.setText(beginDateEx + "-" + endDateEx);
                    // Weeks and class times are joined by a full-width bar; either side is an
                    // empty string when its field is empty.
                    weekTextId.setText(weeksStr + "｜" + classTimesStr);
                }
                //老师和助教部分
                ImageView bishopImageId = view1.findViewById(R.id.bishopImageId);
                TextView bishopTextId = view1.findViewById(R.id.bishopTextId);
                TextView assistantTextId = view1.findViewById(R.id.assistantTextId);
                ImageView assistantImageId = view1.findViewById(R.id.assistantImageId);
                // All four teacher and assistant views start hidden, so a missing or nameless
                // teacher or assistant leaves no empty slot on the poster.
                bishopImageId.setVisibility(View.GONE);
                bishopTextId.setVisibility(View.GONE);
                assistantTextId.setVisibility(View.GONE);
                assistantImageId.setVisibility(View.GONE);
                //赋值老师头像和 名字
                if (classDetailBean.getTeacherInfoList() != null && classDetailBean.getTeacherInfoList().size() > 0) {
                    // A teacher is shown only when the first entry has a name. Its photo is loaded
                    // as a circle with a default placeholder, or the default head is set directly
                    // when there is no photo URL.
                    if (!TextUtils.isEmpty(classDetailBean.getTeacherInfoList().get(0).name)) {
                        bishopImageId.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(classDetailBean.getTeacherInfoList().get(0).photo)) {
                            Glide.with(this)
                                    .load(classDetailBean.getTeacherInfoList().get(0).photo)
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_default_head)
                                    .dontAnimate()
                                    .into(bishopImageId);
                        } else {
                            bishopImageId.setImageResource(R.drawable.ic_default_head);
                        }
                        bishopTextId.setVisibility(View.VISIBLE);
                        bishopTextId.setText(classDetailBean.getTeacherInfoList().get(0).name);
                    }
                }
                //赋值助教头像和 名字
                if (classDetailBean.getAssistantInfoList() != null && classDetailBean.getAssistantInfoList().size() > 0) {
                    // Same rule for the first assistant: the name decides visibility and the photo
                    // falls back to the default head.
                    if (!TextUtils.isEmpty(classDetailBean.getAssistantInfoList().get(0).name)) {
                        assistantTextId.setVisibility(View.VISIBLE);
                        assistantTextId.setText(classDetailBean.getAssistantInfoList().get(0).name);
                        assistantImageId.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(classDetailBean.getAssistantInfoList().get(0).photo)) {
                            Glide.with(this)
                                    .load(classDetailBean.getAssistantInfoList().get(0).photo)
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_default_head)
                                    .into(assistantImageId);
                        } else {
                            assistantImageId.setImageResource(R.drawable.ic_default_head);
                        }
                    }
                }
                TextView nowPriceTextId = view1.findViewById(R.id.nowPriceTextId);
                // Shows the promotion price when the server sent one, otherwise the registration
                // price.
                if (TextUtils.isEmpty(classDetailBean.getPromotionPrice())) {
                    nowPriceTextId.setText(classDetailBean.getRegistrationPrice());
                } else {
                    nowPriceTextId.setText(classDetailBean.getPromotionPrice());
                }
                //学生姓名
                TextView classDetailDialogStudentName = view1.findViewById(R.id.dialog_student_name);
                // Student name and photo come from SPUtils, not from the class response.
                classDetailDialogStudentName.setText(SPUtils.getSPUtils().getStudentName());
                //展示学生头像
                ImageView dialogHead = view1.findViewById(R.id.classdetail_dialog_head);
                Glide.with(mActivity)
                        .load(SPUtils.getSPUtils().getPhoto())
                        .circleCrop()
                        .placeholder(R.drawable.ic_head_default)
                        .into(dialogHead);
                //生成二维码部分
                ImageView QRcodeImageId = view1.findViewById(R.id.QRcodeImageId);
                // The black background shows until the QR bitmap arrives on the first layout pass.
                QRcodeImageId.setBackgroundResource(R.color.black);
                // The QR code is built inside a global-layout callback because the ImageView's
                // width and height are still zero before layout. The listener is never removed, so
                // the bitmap is rebuilt on each later layout pass of that tree.
                QRcodeImageId.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Bitmap bitmap = UtilsTools.getUtilsTools().generateBitmap(classDetailHtmlStr, QRcodeImageId.getWidth(), QRcodeImageId.getHeight());
                        QRcodeImageId.setImageBitmap(bitmap);
                        QRcodeImageId.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
                //保存到相册
                TextView class_post_text_id = view1.findViewById(R.id.class_post_text_id);
                // The save text routes back into onClick's class_post_text_id case.
                class_post_text_id.setOnClickListener(this);
                break;
            // Snapshots the poster area into downBitmap and saves it. A result of 2 shows a
            // success toast, -1 shows a failure toast, and any other value shows nothing; the
            // popup is dismissed in every case.
            case R.id.class_post_text_id:
                //保存到相册先截图
                downBitmap = UtilsTools.getUtilsTools().loadBitmapFromView(classPostShareLay);
                int saveResult = UtilsTools.getUtilsTools().saveImageToGallery(this, downBitmap);
                if (saveResult == 2) {
                    Toast.makeText(this, "保存图片成功", Toast.LENGTH_SHORT).show();
                } else if (saveResult == -1) {
                    Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
                }
                window.dismiss();
                break;
            case R.id.cancelTextId:
                // Only closes the share dialog; nothing is shared.
                bottomSheetDialog.dismiss();
                break;
            case R.id.viewBlackLayId:
                // Tapping the dim backdrop of the poster closes it without saving.
                window.dismiss();
                break;
            // Retry from the offline placeholder shows the loading view at once and reloads. The
            // placeholder itself is hidden only when a code 0 response arrives.
            case R.id.selectCampusLayId:
                String  authorization = SPUtils.getSPUtils().getToken();
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    mRefreshHandle.sendEmptyMessageDelayed(1,0);
                    //网络请求
                    Presenter.getClassIosDetail(authorization, classIdStr, studentIdStr);
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            // Both cart buttons send the same add request through addShoppingCart.
            case R.id.shopping_already_cart_but_id:
            case R.id.shopping_cart_but_id:
                addShoppingCart();
                break;
            case R.id.shopping_cart_lay_id:
                Intent shoppingIntent = new Intent(ClassDetailsActivity.this, ShoppingCartActivity.class);
                shoppingIntent.putExtra("classId",classIdStr);
                startActivity(shoppingIntent);
                finish();
                break;
            // The pre-start footer's button asks for the diagnosis when one is required, and
            // otherwise adds the class to the cart.
            case R.id.signUpLayId8:
                if(mNeedDiagnosis){
                    checkDiagnosis(v);
                    return;
                }
                addShoppingCart();
                break;
            // Signing up first asks the server to check a one-item cart built from this class.
            // Only a code 0 reply in getCheckCartSuccess opens the order screen.
            case R.id.sign_up_already_but_id:
            case R.id.sign_up_but_id:
                //报名前校验
                SignUpBody signUpBody = new SignUpBody();
                signUpBody.setClassId(classIdStr);
                signUpBody.setStudentId(studentIdStr);
                String lessonIdsStr = "";
                // Joins every courseDetailId with commas. For example ids a, b and c give "a,b,c",
                // one id gives "a", and an empty list leaves "".
                if (classDetailBean.getCourseDetail().size() > 0) {
                    for (int i = 0; i < classDetailBean.getCourseDetail().size(); i++) {
                        if (classDetailBean.getCourseDetail().size() == 1) {
                            lessonIdsStr = classDetailBean.getCourseDetail().get(i).getCourseDetailId();
                        } else {
                            if (i == 0) {
                                lessonIdsStr = lessonIdsStr + classDetailBean.getCourseDetail().get(i).getCourseDetailId();
                            } else {
                                lessonIdsStr = lessonIdsStr + "," + classDetailBean.getCourseDetail().get(i).getCourseDetailId();
                            }
                        }
                    }
                }
                signUpBody.setLessonIds(lessonIdsStr);
                ArrayList<SignUpBody> signUpBodies = new ArrayList<>();
                signUpBodies.add(signUpBody);
                SignUpTwoBody twoBody = new SignUpTwoBody();
                twoBody.setShoppingCartList(signUpBodies);
                if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
                    mRefreshHandle.sendEmptyMessageDelayed(1,0);
                    //网络请求
                    Presenter.getCheckCart(SPUtils.getSPUtils().getToken(), twoBody);
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                }
                break;
            case R.id.diagnosis_sign_up_text_id:
                checkDiagnosis(v);
                break;
        }
    }

    /**
     * Adds this class and student to the cart. The three add-cart controls stay unclickable until
     * getAddCartSuccess or getAddCartError turns them back on, so repeated taps cannot send a
     * second request; when offline they are left untouched.
     */
    private void addShoppingCart() {
        //添加购物车网络请求
        AddShoppingBody addShoppingBody = new AddShoppingBody();
        addShoppingBody.setClassId(classIdStr);
        addShoppingBody.setStudentId(studentIdStr);
        if (UtilsTools.getUtilsTools().isNetworkAvailable(this)) {
            shopping_cart_but.setClickable(false);
            shopping_already_cart_but.setClickable(false);
            signUpLay8.setClickable(false);
            mRefreshHandle.sendEmptyMessageDelayed(1,0);
            //网络请求
            Presenter.getAddCart(SPUtils.getSPUtils().getToken(), addShoppingBody);
        }else {
            ToastUtils.showShort("请打开无线网络或4G");
        }
    }

    /**
     * Three outcomes in order. passExam "0" shows the mismatch popup centred on the tapped view.
     * An empty or "0" exam type toasts that the diagnosis must be taken at the campus. Otherwise
     * DiagnosisActivity opens with the one-item cart list and the class id.
     */
    private void checkDiagnosis(View v){
        if (classDetailBean.passExam.equals("0")) {
            showBoolDiagnosis();
            // showBoolDiagnosis only builds the popup and stores it in window; it is shown here.
            window.showAtLocation(v, Gravity.CENTER, 0, 0);
            return;
        }
        //判断学诊断参加班级,参加班级则跳转,否则提示
        if (TextUtils.isEmpty(classDetailBean.getExamType()) || classDetailBean.getExamType().equals("0")) {
            ToastUtils.showShort("请到校区参加入学诊断哦~");
            return;
        }
        List<ShoppingCartBean> shoppingCartList = reternToShoppingCartList();
        Intent intent = new Intent(this, DiagnosisActivity.class);
        intent.putExtra("shoppingCartList", (Serializable) shoppingCartList);
        intent.putExtra("classId", classIdStr);
        startActivity(intent);
    }

    /**
     * Builds a "提示" popup saying the diagnosis result does not match this class. It is not
     * focusable and ignores outside touches, so it closes only through cancel or confirm, and both
     * just dismiss it.
     */
    private void showBoolDiagnosis() {
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.window_twotype_layout, null, false);
        window = new PopupWindow(viewDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点空白处不消失
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView layout_text = viewDialog.findViewById(R.id.layout_text);
        layout_text.setText("提示");
        TextView phone_text = viewDialog.findViewById(R.id.phone_text);
        phone_text.setText("入学诊断结果与该班级不匹配,请选择其他班级!");
        final View cancel = viewDialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        final View confirm = viewDialog.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    @Override
    public void initData() {
        final String authorization = SPUtils.getSPUtils().getToken();
        //添加下拉刷新

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Re-evaluates the offline placeholder before each pull-down request.
                booleanCurrentLay();
                if (UtilsTools.getUtilsTools().isNetworkAvailable(ClassDetailsActivity.this)) {
                    //网络请求
                    Presenter.getClassIosDetail(authorization, classIdStr, studentIdStr);
                }else {
                    ToastUtils.showShort("请打开无线网络或4G");
                    // Offline, the spinner is stopped here because no callback will stop it;
                    // online, the success and error callbacks call refreshLayoutFinish.
                    refreshLayoutFinish();
                }
            }
        });
    }

    public void refreshLayoutFinish() {
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void setUpDagger() {
        DaggerClassDetailComponent.builder()
                .classDetailModules(new ClassDetailModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void getClassIosDetailSuccess(ClassDetailEntity success) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 200);
        refreshLayoutFinish();
        switch (Integer.valueOf(success.code)) {
            case 50008:
                startActivity(new Intent(ClassDetailsActivity.this, CodeActivity.class));
                finish();
                break;
            case 0:
                occupaMapLay.setVisibility(View.GONE);
                if (success != null && success.getData() != null) {
                    class_detail_lay.setVisibility(View.VISIBLE);
                    classDetailBean = success.getData();
                    // The cart count arrives as a string and is parsed here, then drawn by
                    // refreshEnrollmentStatus through refreshShoppingCarCount.
                    shoppCarIntCount = Integer.valueOf(classDetailBean.shoppingCarCount);
                    classDetailBean.awayBool = false;
                    // The adapter receives the new bean and is redrawn in full.
                    classDetailAdapter.setNewDetailData(classDetailBean);
                    classDetailAdapter.notifyDataSetChanged();
                    // The diagnosis sign-up text gets the darker colour only for exam type "1",
                    // and the lighter one for any other or empty value.
                    if (!TextUtils.isEmpty(classDetailBean.getExamType()) && classDetailBean.getExamType().equals("1")) {
                        diagnosis_sign_up_text.setBackgroundColor(getResources().getColor(R.color.student_start));
                    } else {
                        diagnosis_sign_up_text.setBackgroundColor(getResources().getColor(R.color.student_start_light));
                    }
                    //报名状态
                    refreshEnrollmentStatus();
                    // refreshEnrollmentStatus has just run, so delayFreshTime already holds the
                    // new delay when startTimer is called below. A class with appChannel "0" shows
                    // the empty layout and never starts the timer.
                    if (!TextUtils.isEmpty(classDetailBean.appChannel) && classDetailBean.appChannel.equals("0")) {
                        class_detail_lay.setVisibility(View.GONE);
                        empty_class_detail_lay.setVisibility(View.VISIBLE);
                    }else {
                        empty_class_detail_lay.setVisibility(View.GONE);
                        class_detail_lay.setVisibility(View.VISIBLE);
                        if (mTimer == null){
                            startTimer();
                        }

                    }
                } else {
                    class_detail_lay.setVisibility(View.GONE);
                    empty_class_detail_lay.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                // Code 1 shows the empty layout on top and leaves the previous content visibility
                // as it was.
                empty_class_detail_lay.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void getClassIosDetailError(String error) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 200);
        refreshLayoutFinish();
        empty_class_detail_lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void getAddCartSuccess(AddCartEntity success) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 0);
        shopping_cart_but.setClickable(true);
        shopping_already_cart_but.setClickable(true);
        signUpLay8.setClickable(true);
        switch (Integer.valueOf(success.code)) {
            case 50008:
                startActivity(new Intent(ClassDetailsActivity.this, CodeActivity.class));
                finish();
                break;
            case 1:
                Toast.makeText(this, success.msg, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(this, "添加购物车成功", Toast.LENGTH_SHORT).show();
                Presenter.getClassIosDetail(SPUtils.getSPUtils().getToken(), classIdStr, studentIdStr);
                break;
        }
    }

    @Override
    public void getAddCartError(String error) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 0);
        shopping_cart_but.setClickable(true);
        shopping_already_cart_but.setClickable(true);
        signUpLay8.setClickable(true);
        Toast.makeText(this, "添加购物车失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCheckCartSuccess(SignUpEntity success) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 0);
        switch (Integer.valueOf(success.code)) {
            case 50008:
                startActivity(new Intent(ClassDetailsActivity.this, CodeActivity.class));
                finish();
                break;
            case 1:
                Toast.makeText(this, "报名失败", Toast.LENGTH_SHORT).show();
                break;
            case 0:
                //请求成功跳转到订单界面
                List<ShoppingCartBean> shoppingCartList = reternToShoppingCartList();
                Intent intent = new Intent(ClassDetailsActivity.this, ConfirmOrderActivity.class);
                intent.putExtra("shoppingCartList", (Serializable) shoppingCartList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getCheckCartError(String error) {
        mRefreshHandle.sendEmptyMessageDelayed(2, 0);
        Toast.makeText(this, "报名失败", Toast.LENGTH_SHORT).show();
    }


    //分享的回掉方法
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ClassDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ClassDetailsActivity.this, "分享失败", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    //初始化shopping
    public List<ShoppingCartBean> reternToShoppingCartList() {
        ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
        shoppingCartBean.studentId = studentIdStr;
        shoppingCartBean.campusId = SPUtils.getSPUtils().getCampusId();
        shoppingCartBean.campusName = classDetailBean.getCampusName();
        shoppingCartBean.classId = classDetailBean.getId();
        shoppingCartBean.className = classDetailBean.getName();
        shoppingCartBean.classNo = classDetailBean.getClassInfoId();
        shoppingCartBean.classWeek = classDetailBean.getWeeks();
        shoppingCartBean.classTime = classDetailBean.getClassTimes();
        //判断有无老师 和助教来决定是否赋值
        if (classDetailBean.getTeacherInfoList() != null && classDetailBean.getTeacherInfoList().size() > 0) {
            shoppingCartBean.teacherName = classDetailBean.getTeacherInfoList().get(0).getName();
            shoppingCartBean.teacherPhoto = classDetailBean.getTeacherInfoList().get(0).getPhoto();
        }
        if (classDetailBean.getAssistantInfoList() != null && classDetailBean.getAssistantInfoList().size() > 0) {
            shoppingCartBean.assistantName = classDetailBean.getAssistantInfoList().get(0).getName();
            shoppingCartBean.assistantPhoto = classDetailBean.getAssistantInfoList().get(0).getPhoto();
        }
        String lessonNums = "";
        // Comma-joins the course detail ids into lessonNum. For example ids a and b give "a,b".
        // courseNumber is the count of those entries as text, here "2".
        for (int i = 0; i < classDetailBean.getCourseDetail().size(); i++) {
            if (i == 0) {
                lessonNums = classDetailBean.getCourseDetail().get(i).getCourseDetailId();
            } else {
                lessonNums = lessonNums + "," + classDetailBean.getCourseDetail().get(i).getCourseDetailId();
            }
        }
        shoppingCartBean.lessonNum = lessonNums;//课次数组
        shoppingCartBean.promotionType = classDetailBean.getPromotionType();//优惠类型
        shoppingCartBean.classDateStart = classDetailBean.getBeginDate();//班级开始结束时间
        shoppingCartBean.classDateEnd = classDetailBean.getEndDate();
        shoppingCartBean.subjectId = classDetailBean.getSubjectId();//科目id
        shoppingCartBean.tempSubjectId = classDetailBean.getTempSubjectId();
        shoppingCartBean.promotionName = classDetailBean.getPromotionName();
        shoppingCartBean.promotionAmount = classDetailBean.getPromotionAmount();
        shoppingCartBean.promotionPrice = classDetailBean.getPromotionPrice();
        shoppingCartBean.originalPrice = classDetailBean.getRegistrationPrice();
        shoppingCartBean.timeStr = classDetailBean.getTimeStr();
        shoppingCartBean.totalCourseNumber = classDetailBean.getTotalCourseNumber();
        shoppingCartBean.courseNumber = String.valueOf(classDetailBean.getCourseDetail().size());
        if (classDetailBean.getCourseDetail().size() > 0) {
            for (int i = 0; i < classDetailBean.getCourseDetail().size(); i++) {
                if (i == 0) {
                    shoppingCartBean.lessonNum = classDetailBean.getCourseDetail().get(i).getCourseDetailId();
                } else {
                    shoppingCartBean.lessonNum = shoppingCartBean.lessonNum + "," + classDetailBean.getCourseDetail().get(i).getCourseDetailId();
                }
            }
        }
        shoppingCartBean.indexInt = 0;
        shoppingCartBean.classSeason = classDetailBean.getClassSeason();
        List<ShoppingCartBean> shoppingCartBeans = new ArrayList<>();
        shoppingCartBeans.add(shoppingCartBean);
        return shoppingCartBeans;
    }

    //刷新购物车的数量
    public void refreshShoppingCarCount() {
        if (shoppCarIntCount < 1) {
            cart_number_text.setVisibility(View.GONE);
        } else {
            cart_number_text.setVisibility(View.VISIBLE);
            cart_number_text.setText(String.valueOf(shoppCarIntCount));
        }
    }

    //刷新报名状态
    public void refreshEnrollmentStatus() {
        refreshShoppingCarCount();
        mNeedDiagnosis = false;

        // Any isOriginal value other than "1", including "0", goes to the new-period branch.
        if (classDetailBean.getIsOriginal().equals("1")) {
            //原报期
            if (classDetailBean.classSign.equals("1")) {
                Log.d("111","1111");
                // leftCount below 1 means no places are left, which gives footer 7 before any
                // dates are looked at. For example "0" gives footer 7.
                if (Integer.parseInt(classDetailBean.leftCount) < 1) {
                    refreshFooterLay7();
                } else {
                    // dateEx1 parses the server strings in full date-time form; dateEx2 formats
                    // the start time for the footer text with month, day, hour and minute.
                    SimpleDateFormat dateEx1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat dateEx2 = new SimpleDateFormat("MM月dd日    HH:mm");
                    //开课时间
                    Date bTime = null;
                    //开课结束时间
                    Date btTime = null;
                    //原报开始时间
                    Date betTime = null;
                    //原报结束时间
                    Date eOriTime = null;
                    //当前时间
                    Date nowTime = null;
                    //续报期开始结束时间
                    Date bRenTime = null;
                    Date eRenTime = null;
                    // Cleared so a start time from an earlier load cannot leak into footers 4 and
                    // 9. In this branch nowTime is the device clock, while the new-period branch
                    // parses the server's nowTime and falls back to the device clock when that
                    // string is empty or does not parse.
                    twoClassBeginSignStr = "";
                    //设置当前时间
                    nowTime = new Date(System.currentTimeMillis());
                    //将开课时间转化格式
                    if (!TextUtils.isEmpty(classDetailBean.classBeginSign)) {
                        try {
                            // A string that fails to parse leaves its Date null and only prints
                            // the stack trace. The null-checked window tests below then skip that
                            // window.
                            bTime = dateEx1.parse(classDetailBean.classBeginSign);
                            twoClassBeginSignStr = dateEx2.format(bTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(classDetailBean.renewBeginTime)) {
                        try {
                            bRenTime = dateEx1.parse(classDetailBean.renewBeginTime);
                            // A renewal start time overwrites the class start text, and an
                            // original start time overwrites it again further down, so the last
                            // one present wins.
                            twoClassBeginSignStr = dateEx2.format(bRenTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //将续报结束时间转化格式
                    if (!TextUtils.isEmpty(classDetailBean.renewEndTime)) {
                        try {
                            eRenTime = dateEx1.parse(classDetailBean.renewEndTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //将开课结束时间转化格式
                    if (!TextUtils.isEmpty(classDetailBean.classEndSign)) {
                        try {
                            btTime = dateEx1.parse(classDetailBean.classEndSign);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(classDetailBean.originalBeginTime)) {
                        try {
                            betTime = dateEx1.parse(classDetailBean.originalBeginTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(classDetailBean.originalEndTime)) {
                        try {
                            eOriTime = dateEx1.parse(classDetailBean.originalEndTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // mNeedDiagnosis is cleared at the start of each refresh, so a later load that
                    // returns passExam "1" no longer needs the diagnosis.
                    if(classDetailBean.getOriginalClassPaperFlag().equals("0")){
                        if(!classDetailBean.getPassExam().equals("1")) {
                            mNeedDiagnosis = true;
                        }
                    }
                    //无任何报名开始时间
                    if(TextUtils.isEmpty(classDetailBean.originalBeginTime) && TextUtils.isEmpty(classDetailBean.classBeginSign) && TextUtils.isEmpty(classDetailBean.renewBeginTime)){
                        refreshFooterLay5();
                        return;
                    }

                    //----原优惠-----------

                    if(!TextUtils.isEmpty(classDetailBean.originalBeginTime)) {
                        twoClassBeginSignStr = dateEx2.format(betTime);
                        delayFreshTime = UtilsTools.getUtilsTools().dateDiff(classDetailBean.nowTime, classDetailBean.originalBeginTime,"yyyy-MM-dd");
                        //处于尚未开课到开课序列中
                        if (betTime.after(nowTime)) {
                            //显示原优惠续报期新期开班
                            if (classDetailBean.inShoppingCar.equals("1")) {
                                refreshFooterLay4();
                            } else {
                                refreshFooterLay9();
                            }
                            return;
                        }
                    }
                    //处于原报期内，和购物车已存在和不已存在
                    if (betTime != null && eOriTime != null && betTime.before(nowTime) && nowTime.before(eOriTime)) {
                        if(mNeedDiagnosis){
                            refreshFooterLay6();
                            return;
                        }
                        //显示原优惠在读续报
                        if (classDetailBean.inShoppingCar.equals("1")) {
                            refreshFooterLay2();
                        } else {
                            refreshFooterLay3();
                        }
                        return;
                    }
                    //处于续报期内
                    if (bRenTime != null && eRenTime != null && bRenTime.before(nowTime) && nowTime.before(eRenTime)) {
                        //显示原优惠在读续报
                        if (classDetailBean.inShoppingCar.equals("1")) {
                            refreshFooterLay2();
                        } else {
                            refreshFooterLay3();
                        }
                        return;
                    }


                    //当前时间处于开课前并且时间都不为空
                    if (!TextUtils.isEmpty(classDetailBean.classBeginSign)){
                        try {
                            bTime = dateEx1.parse(classDetailBean.classBeginSign);
                            twoClassBeginSignStr = dateEx2.format(bTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        delayFreshTime = UtilsTools.getUtilsTools().dateDiff(classDetailBean.nowTime, classDetailBean.classBeginSign,"yyyy-MM-dd");
                        //处于尚未开课到开课序列中
                        if (bTime.after(nowTime)) {
                            //显示原优惠续报期新期开班
                            if (classDetailBean.inShoppingCar.equals("1")) {
                                refreshFooterLay4();
                            } else {
                                refreshFooterLay9();
                            }
                            return;
                        }
                    }
                    //处于在读续报期，和购物车已存在和不已存在
                    if (bTime != null && btTime != null && bTime.before(nowTime) && nowTime.before(btTime)) {
                        //显示原优惠在读续报
                        if (classDetailBean.inShoppingCar.equals("1")) {
                            refreshFooterLay2();
                        } else {
                            refreshFooterLay3();
                        }
                        return;
                    }

                    //当前时间结束
                    if (btTime != null && btTime.before(nowTime)) {
                        // 报名已结束
                        refreshFooterLay1();
                        return;
                    }

                    //当前时间处于原报期结束后
                    if (eOriTime != null && eOriTime.before(nowTime)) {
                        // 报名已结束
                        refreshFooterLay1();
                        return;
                    }

                }

            } else {
                refreshFooterLay8();
            }
        } else {//新期开班
            // New-period classes follow the same classSign and leftCount checks first, giving
            // footer 8 or footer 7.
            if (classDetailBean.classSign.equals("1")) {
                Log.d("111","1111");
                if (Integer.parseInt(classDetailBean.leftCount) < 1) {
                    refreshFooterLay7();
                } else {
                    SimpleDateFormat dateEx1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat dateEx2 = new SimpleDateFormat("MM月dd日    HH:mm");
                    //开课时间
                    Date bTime = null;
                    //服务器当前时间
                    Date nowTime = null;
                    //开课结束时间
                    Date btTime = null;
                    //续报开始时间
                    Date brTime = null;
                    //续报结束时间
                    Date bertTime = null;
                    // Cleared for the same reason as in the original branch. Here nowTime comes
                    // from the server's nowTime string, and falls back to the device clock if that
                    // string is empty or does not parse.
                    twoClassBeginSignStr = "";
                    //将开课时间转化格式
                    if (!TextUtils.isEmpty(classDetailBean.classBeginSign)) {
                        try {
                            bTime = dateEx1.parse(classDetailBean.classBeginSign);
                            twoClassBeginSignStr = dateEx2.format(bTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The server's nowTime is preferred here, so the windows are judged by server
                    // time; the device clock is used only when that string is empty or does not
                    // parse.
                    if (!TextUtils.isEmpty(classDetailBean.nowTime)) {
                        try {
                            nowTime = dateEx1.parse(classDetailBean.nowTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (nowTime == null) {
                        nowTime = new Date(System.currentTimeMillis());
                    }
                    //将开课结束时间转化格式
                    if (!TextUtils.isEmpty(classDetailBean.classEndSign)) {
                        try {
                            btTime = dateEx1.parse(classDetailBean.classEndSign);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(classDetailBean.renewBeginTime)) {
                        try {
                            brTime = dateEx1.parse(classDetailBean.renewBeginTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(classDetailBean.renewEndTime)) {
                        try {
                            bertTime = dateEx1.parse(classDetailBean.renewEndTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //判断是否无续报期
                    if (classDetailBean.isRenew.equals("0") || TextUtils.isEmpty(classDetailBean.getRenewEndTime()) || nowTime.after(bertTime)) {
                        // The diagnose flag decides the diagnosis need in this branch; the renewal
                        // branch uses renewPaperFlag instead.
                        if(classDetailBean.getDiagnose().equals("0")){
                            if(!classDetailBean.getPassExam().equals("1")) {
                                mNeedDiagnosis = true;
                            }
                        }
                        if(mNeedDiagnosis){
                            refreshFooterLay6();
                            return;
                        }
                        //无续报期
                        if (TextUtils.isEmpty(classDetailBean.classBeginSign) && TextUtils.isEmpty(classDetailBean.classEndSign)) {
                            refreshFooterLay5();
                            return;
                        }
                        // A class start still in the future sets the delay and start text and
                        // shows footer 4 if the class is in the cart, otherwise 9.
                        if (!TextUtils.isEmpty(classDetailBean.classBeginSign)) {
                            delayFreshTime = UtilsTools.getUtilsTools().dateDiff(classDetailBean.nowTime, classDetailBean.classBeginSign,"yyyy-MM-dd");
                            twoClassBeginSignStr = dateEx2.format(bTime);
                            //处于尚未开课到开课序列中
                            if (bTime.after(nowTime)) {
                                if (classDetailBean.inShoppingCar.equals("1")) {
                                    refreshFooterLay4();
                                } else {
                                    refreshFooterLay9();
                                }
                                return;
                            }
                        }
                        //处于在读开课排序中
                        if (bTime != null && btTime != null && bTime.before(nowTime) && nowTime.before(btTime)) {
                            if (classDetailBean.inShoppingCar.equals("1")) {
                                refreshFooterLay2();
                            } else {
                                refreshFooterLay3();
                            }
                            return;
                        }
                    } else {//有续报期
                        // During renewal, a paper flag of "0" without a passed exam shows footer 6
                        // before any window test.
                        if(classDetailBean.getRenewPaperFlag().equals("0")){
                            if(!classDetailBean.getPassExam().equals("1")) {
                                mNeedDiagnosis = true;
                            }
                        }
                        if(mNeedDiagnosis){
                            refreshFooterLay6();
                            return;
                        }
                        // Footer 5 is shown only when class start, class end, renewal start and
                        // original end are all empty.
                        if (TextUtils.isEmpty(classDetailBean.classBeginSign) && TextUtils.isEmpty(classDetailBean.classEndSign) && TextUtils.isEmpty(classDetailBean.renewBeginTime) && TextUtils.isEmpty(classDetailBean.originalEndTime)) {
                            refreshFooterLay5();
                            return;
                        }

                        //续报尚未开始
                        if (!TextUtils.isEmpty(classDetailBean.renewBeginTime)) {
                            if (brTime.after(nowTime)) {
                                delayFreshTime = UtilsTools.getUtilsTools().dateDiff(classDetailBean.nowTime, classDetailBean.renewBeginTime,"yyyy-MM-dd");
                                twoClassBeginSignStr = dateEx2.format(brTime);
                                if (classDetailBean.inShoppingCar.equals("1")) {
                                    refreshFooterLay4();
                                } else {
                                    refreshFooterLay9();
                                }
                                return;
                            }
                        }
                        //处于续报期内
                        if (brTime != null && bertTime != null && brTime.before(nowTime) && nowTime.before(bertTime)) {
                            if (classDetailBean.inShoppingCar.equals("1")) {
                                refreshFooterLay2();
                            } else {
                                refreshFooterLay3();
                            }
                            return;
                        }
                        // Class-time checks run when renewal did not match. The before-start case
                        // does not return, so the class-end test below still runs; it changes the
                        // footer only when class end is already before now.
                        if (bTime != null && btTime != null) {
                            if (bTime.before(nowTime) && nowTime.before(btTime)) {
                                if (classDetailBean.inShoppingCar.equals("1")) {
                                    refreshFooterLay2();
                                } else {
                                    refreshFooterLay3();
                                }
                                return;
                            } else if (bTime.after(nowTime)) {
                                twoClassBeginSignStr = dateEx2.format(bTime);
                                if (classDetailBean.inShoppingCar.equals("1")) {
                                    refreshFooterLay4();
                                } else {
                                    refreshFooterLay9();
                                }
                            }
                        }
                    }

                    //判断当前处于结课期
                    if (btTime != null) {
                        if (btTime.before(nowTime)) {
                            //显示结课期
                            refreshFooterLay1();
                            return;
                        }
                    } else {//结课时间为空
                        refreshFooterLay5();
                    }
                }
            } else {
                refreshFooterLay8();
            }
        }

    }

    /**
     * Shows signUpLay5 with the sign-up-ended text.
     */
    public void refreshFooterLay1() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.VISIBLE);
        signUpText5.setText("报名已结束");
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Uses the same signUpLay5 as refreshFooterLay1, but with the text saying the class does not
     * support sign-up.
     */
    public void refreshFooterLay8() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.VISIBLE);
        signUpText5.setText("本班级不支持报名");
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }


    /**
     * Shows signUpLay4; chosen inside an open sign-up window when the class is already in the
     * cart.
     */
    public void refreshFooterLay2() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.VISIBLE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay3; chosen inside an open sign-up window when the class is not yet in the
     * cart.
     */
    public void refreshFooterLay3() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.VISIBLE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay1 with the upcoming start time; chosen before sign-up opens when the class is
     * already in the cart.
     */
    public void refreshFooterLay4() {
        signUpLay1.setVisibility(View.VISIBLE);
        startTimeText.setText("即将开始    " + twoClassBeginSignStr);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay6; chosen when the times needed for a decision are missing.
     */
    public void refreshFooterLay5() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.VISIBLE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay2; chosen when mNeedDiagnosis is set.
     */
    public void refreshFooterLay6() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.VISIBLE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay7; chosen when leftCount is below 1.
     */
    public void refreshFooterLay7() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.VISIBLE);
        signUpLay8.setVisibility(View.GONE);
    }

    /**
     * Shows signUpLay8 with the upcoming start time; chosen before sign-up opens when the class is
     * not in the cart. Its click adds the class to the cart or starts the diagnosis check.
     */
    public void refreshFooterLay9() {
        signUpLay1.setVisibility(View.GONE);
        signUpLay2.setVisibility(View.GONE);
        signUpLay3.setVisibility(View.GONE);
        signUpLay4.setVisibility(View.GONE);
        signUpLay5.setVisibility(View.GONE);
        signUpLay6.setVisibility(View.GONE);
        signUpLay7.setVisibility(View.GONE);
        signUpLay8.setVisibility(View.VISIBLE);
        shoppingStartTimeTv.setText("即将开始    " + twoClassBeginSignStr);
    }

    /**
     * Created while the activity is being built on the main thread, so it runs messages there;
     * this lets the timer task and network callbacks toggle the loading view by message id.
     */
    private Handler mRefreshHandle = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Message 1 shows the loading view and message 2 hides it; any other id is passed on
            // unchanged.
            if (msg.what == 1){
                showLoadingView("加载中...");
            }else if(msg.what == 2){
                hideLoadingView();
            }
            super.handleMessage(msg);
        }
    };

}
