/*
 * Runs the main screen: a three-tab bottom bar (home, lesson, my) that switches among three
 * fragments by hiding and showing them in one container, using a Lottie icon and text colour to
 * mark the selected tab. initView binds the views and acts on launch extras. initData then builds
 * or restores the fragments, shows the saved tab, routes any notification payload and asks the
 * presenter for a version check. The presenter's callbacks either open an upgrade popup or update
 * the red order dot. fragmentList and mCurrentIndex are shared by tab clicks, notification
 * routing, event-bus messages and back-key handling, so initData must fill the list before any of
 * those index into it.
 */
package com.lordenor.parentend.ui.home.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.lib_core.Utils.ActivityCollectorUtil;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerOrderComponent;
import com.lordenor.parentend.di.modules.OrderModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.Base.BaseFragment;
import com.lordenor.parentend.ui.home.entity.SelectCampusBean;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.login.activity.HtmlActivity;
import com.lordenor.parentend.ui.my.activity.CouponListActivity;
import com.lordenor.parentend.ui.my.fragment.MyFragment;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.UpDateBean;
import com.lordenor.parentend.ui.order.entity.UpDateBody;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;
import com.lordenor.parentend.ui.order.presenter.OrderPresenter;
import com.lordenor.parentend.utils.ClassForMannager;
import com.lordenor.parentend.utils.DisplayUtil;
import com.lordenor.parentend.utils.ProcotoShowUtils;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;
import com.lordenor.parentend.utils.push.MessageEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity<OrderPresenter> implements OrderContract.OrderIView, View.OnClickListener {
    /**
     * Hidden while the home fragment reports an open search or class popup; also the anchor the
     * delayed location popup is shown against.
     */
    private LinearLayout bottomNavigation;
    private RelativeLayout home_rel, lesson_rel, my_rel;
    private LottieAnimationView home, lesson, my;
    private TextView home_text, lesson_text, my_text;
    private Dialog mAgreementDialog;
    private HomeFragment homeFragment;
    private LessonFragment lessonFragment;
    private MyFragment myFragment;
    /**
     * Index into fragmentList of the selected tab: 0 home, 1 lesson, 2 my. It is written to the
     * saved state in onSaveInstanceState and read back in initData, so a recreated activity
     * reopens the same tab.
     */
    private int mCurrentIndex;
    private View point;
    //fragment的集合
    private List<BaseFragment> fragmentList;
    /**
     * The fragment now visible; FragmentSelect compares against it to skip a transaction when the
     * same tab is picked again.
     */
    private Fragment currentFragment;
    /**
     * Protocol version passed in the launch intent; initView strips its dots and compares it as an
     * integer with the stored education-word version.
     */
    private String ProcotoversionNum;
    //上次按返回键的时间
    private long firstTime;
    /**
     * Set by classPopViewShowListener; while true on the home tab, the back key closes the home
     * fragment's class popup instead of starting the exit prompt.
     */
    private boolean gradleViewHasShow;
    /**
     * Handed to homeFragment in initData; it toggles gradleViewHasShow and the bottom bar
     * together.
     */
    private ClassForMannager.classPopViewShowListener classPopViewShowListener;
    /**
     * Upgrade popup, built anew by each openUpgradeTips call and shown by its caller.
     */
    private PopupWindow window;
    /**
     * Data from the last successful version check; openUpgradeTips reads it without a null check,
     * so it must be set before that method runs.
     */
    private UpDateBean upDateBean;
    /**
     * Location-service prompt, built once on first need in isLocService and reused on later
     * checks.
     */
    private PopupWindow locationPop;

    /**
     * 刷新红点回调
     */
    public interface OrderListSucessLister {
        /**
         * MyFragment reports its order count here; initData forwards it to refreshOrderPoint, so a
         * count of 1 or more shows the dot.
         */
        void orderListSucess(int orderCount);
    }

    /**
     * Message 1 is posted by isLocService with a one-second delay; on arrival the location popup
     * is shown only if it exists and the activity is not finishing, and other message codes are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (locationPop != null && !isFinishing()) {
                    locationPop.showAtLocation(bottomNavigation, Gravity.CENTER, 0, 0);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Implemented in initData to hide the bottom bar when the home fragment starts a class search
     * and show it again when the search ends.
     */
    public interface SearchClassListener {
        void onSearchClass();

        void finshSearchClass();
    }

    /**
     * 监听
     */
    @Override
    public void onClick(View view) {
        // Maps the three bottom-bar containers to their tabs; clicks from any other view id fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.rel1:
                homeClick();
                break;
            case R.id.rel2:
                lessonClick();
                break;
            case R.id.rel3:
                mineClick();
                break;
        }
    }

    /**
     * 首页
     */
    private void homeClick() {
        // The three tab handlers follow the same order: reset all tabs, set the index, swap the
        // fragment, then animate and colour the chosen tab.
        DisplayUtil.setStatusTextColor(HomeActivity.this, false);
        clearSelect();
        mCurrentIndex = 0;
        FragmentSelect(fragmentList.get(0));
        startAnima(home, home_text);
        home_text.setTextColor(Color.parseColor("#2EBD91"));
    }

    /**
     * 教务
     */
    private void lessonClick() {
        DisplayUtil.setStatusTextColor(HomeActivity.this, false);
        clearSelect();
        // Index 1 must match the position lessonFragment is added at in initData.
        mCurrentIndex = 1;
        FragmentSelect(fragmentList.get(1));
        startAnima(lesson, lesson_text);
        lesson_text.setTextColor(Color.parseColor("#2EBD91"));
    }

    /**
     * 我的
     */
    private void mineClick() {
        DisplayUtil.setStatusTextColor(HomeActivity.this, false);
        clearSelect();
        // Index 2 must match the position myFragment is added at in initData.
        mCurrentIndex = 2;
        FragmentSelect(fragmentList.get(2));
        startAnima(my, my_text);
        my_text.setTextColor(Color.parseColor("#2EBD91"));
    }

    /**
     * Cancelling each icon fires the onAnimationCancel listener set by startAnima, which rewinds
     * that icon to its first frame; all labels return to grey.
     */
    private void clearSelect() {
        home.cancelAnimation();
        lesson.cancelAnimation();
        my.cancelAnimation();
        home_text.setTextColor(Color.parseColor("#9C9C9C"));
        lesson_text.setTextColor(Color.parseColor("#9C9C9C"));
        my_text.setTextColor(Color.parseColor("#9C9C9C"));
    }

    /**
     * Hides the old fragment and adds the new one on first use, tagged with its class name. That
     * tag is what initData looks up after recreation. commitAllowingStateLoss lets the switch run
     * even after state has been saved, where a plain commit would throw. Selecting the current
     * fragment does nothing.
     */
    private void FragmentSelect(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != fragment) {
            if (currentFragment != null && currentFragment.isAdded()) {
                transaction.hide(currentFragment);
            }
            if (!fragment.isAdded()) {
                transaction.add(R.id.frameLayout, fragment, fragment.getClass().getName());
            }
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            currentFragment = fragment;
        }

    }

    /**
     * 播放动画
     */
    private void startAnima(LottieAnimationView imageView, TextView textView) {
        //设置开始播放
        imageView.playAnimation();
        //设置进度
        imageView.setProgress(0);
        // Listeners are cleared before one is added, so repeated taps on a tab do not stack
        // listeners. The one added resets progress to 0 when the animation is cancelled.
        imageView.removeAllAnimatorListeners();
        imageView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                imageView.setProgress(0);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public int layoutId() {
        // Layout holding the bottom bar ids and the frameLayout container used by FragmentSelect.
        return R.layout.activity_home;
    }


    @Override
    public void initView() {
        this.setNoFastClick(false);
        this.setSwipeBackEnable(false);
        fragmentList = new ArrayList<>();
        // Registers for MessageEvent posts, which are delivered to onGetMessage on the main
        // thread.
        EventBus.getDefault().register(this);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        home_rel = findViewById(R.id.rel1);
        lesson_rel = findViewById(R.id.rel2);
        my_rel = findViewById(R.id.rel3);
        home = findViewById(R.id.home);
        lesson = findViewById(R.id.lesson);
        my = findViewById(R.id.my);
        home_text = findViewById(R.id.home_text);
        lesson_text = findViewById(R.id.lesson_text);
        my_text = findViewById(R.id.my_text);
        point = findViewById(R.id.home_point);
        // The home icon is animated at launch because home is the default tab.
        home.playAnimation();

        // Shows the location-service prompt when location is off; onRestart repeats this check
        // each time the activity comes back.
        if (!UtilsTools.getUtilsTools().isLocServiceEnable(mContext)) {
            isLocService();
        }

        // When launched with a class id, class details open at once on top of this screen,
        // carrying the student id along.
        String classIdSplash = getIntent().getStringExtra("classIdSplash");
        String studentIdSplash = getIntent().getStringExtra("studentIdSplash");
        if (!TextUtils.isEmpty(classIdSplash)) {
            Intent intent = new Intent(this, ClassDetailsActivity.class);
            intent.putExtra("Id", classIdSplash);
            intent.putExtra("studentIdSplash", studentIdSplash);
            startActivity(intent);
        }

        classPopViewShowListener = new ClassForMannager.classPopViewShowListener() {
            @Override
            public void classPopShowed(boolean gradlPopViewHasShow) {
                // The flag is kept so onKeyDown can tell whether the back key should close the
                // popup.
                gradleViewHasShow = gradlPopViewHasShow;
                if (gradleViewHasShow) {
                    bottomNavigation.setVisibility(View.GONE);
                } else {
                    bottomNavigation.setVisibility(View.VISIBLE);
                }
            }
        };

        if (getIntent() != null) {
            ProcotoversionNum = getIntent().getStringExtra("ProcotoversionNum");
        }

        // Dots are removed before parsing, so "2.1" becomes 21. If the stored version is "2.0"
        // (20), then 21 > 20 and the protocol dialog is shown.
        if (!TextUtils.isEmpty(ProcotoversionNum)) {
            ProcotoversionNum = ProcotoversionNum.replace(".", "");
            String educationWordVersion = SPUtils.getSPUtils().getEducationWordVersion();
            if (Integer.parseInt(ProcotoversionNum) > Integer.parseInt(educationWordVersion)) {
                ProcotoShowUtils.showProcotoDialog(mContext, ProcotoversionNum);
            }

        }


    }

    /**
     * 打开升级内容提示
     */
    public void openUpgradeTips() {
        // Builds and fills the upgrade popup but does not show it;
        // affairsVersionUpdateAndroidSuccess calls showAtLocation afterwards.
        View window_view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.window_upgrade_layout, null, false);
        window = new PopupWindow(window_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹框的背景
        window.setBackgroundDrawable(dw);
        // 设置PopupWindow外部区域是否可触摸
        window.setOutsideTouchable(false);
        // With focus off and outside touches off, the popup closes only through its own buttons.
        window.setFocusable(false);
        window.setTouchable(true);
        LinearLayout upgrade_lay = window_view.findViewById(R.id.upgrade_lay_id);
        LinearLayout not_upgrade_lay = window_view.findViewById(R.id.not_upgrade_lay_id);
        // installationState "1" shows upgrade_lay and hides not_upgrade_lay; any other value shows
        // the reverse.
        if (upDateBean.getInstallationState().equals("1")) {
            upgrade_lay.setVisibility(View.VISIBLE);
            not_upgrade_lay.setVisibility(View.GONE);
        } else {
            upgrade_lay.setVisibility(View.GONE);
            not_upgrade_lay.setVisibility(View.VISIBLE);
        }

        TextView upgrade_name = window_view.findViewById(R.id.edition_name_text_id);
        TextView upgrade_content = window_view.findViewById(R.id.edition_content_text_id);
        upgrade_name.setText(upDateBean.getApplyName());
        upgrade_content.setText(upDateBean.getUpdateContent());
        //立即升级
        window_view.findViewById(R.id.upgrade_text_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both upgrade buttons hand the server's download path to an ACTION_VIEW intent,
                // so the system picks the app that opens it; the popup stays open.
                String s = upDateBean.getApplicationUploadFilePath();
                Uri uri = Uri.parse(s);//uri处理
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        //稍后再看
        window_view.findViewById(R.id.not_upgrade_text_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "later" button only dismisses; no choice is stored, so the next successful
                // version check can show the popup again.
                window.dismiss();
            }
        });
        //立即升级
        window_view.findViewById(R.id.two_upgrade_text_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = upDateBean.getApplicationUploadFilePath();
                Uri uri = Uri.parse(s);//uri处理
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checking here covers the return from the location settings screen opened by the
        // prompt's confirm button.
        if (!UtilsTools.getUtilsTools().isLocServiceEnable(mContext)) {
            isLocService();
        }
    }

    /**
     * Shown only while the agreementStatus flag is unset. Cancel exits the app, and confirm stores
     * the flag so the dialog is skipped later.
     */
    private void showAgreementDialog() {
        boolean hasAgreement = SPUtils.getSPUtils().getAgreementStatus("agreementStatus");

        if (!hasAgreement) {

            mAgreementDialog = new Dialog(mContext, R.style.Theme_updateDialog);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.dialog_agreement, null);
            TextView agreementTitle = dialogView.findViewById(R.id.agreement_tv_title);
            TextView agreementContent = dialogView.findViewById(R.id.agreement_tv_content);
            TextView agreementCancle = dialogView.findViewById(R.id.agreement_tv_cancle);
            TextView agreementSure = dialogView.findViewById(R.id.agreement_tv_sure);

            //设置字体大小
            SpannableStringBuilder spannable = new SpannableStringBuilder(getResources().getString(R.string.agreement_title));
            // Sizes are in dp because the second AbsoluteSizeSpan argument is true.
            spannable.setSpan(new AbsoluteSizeSpan(18, true), 0, getResources().getString(R.string.agreement_title).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementTitle.setMovementMethod(LinkMovementMethod.getInstance());
            agreementTitle.setText(spannable);

            SpannableStringBuilder spannablecontent = new SpannableStringBuilder(getResources().getString(R.string.agreement_content));
            spannablecontent.setSpan(new AbsoluteSizeSpan(14, true), 0, getResources().getString(R.string.agreement_content).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Characters 15 to 28 of agreement_content get both the colour and the link that opens
            // HtmlActivity. These fixed offsets must still cover the intended words if the string
            // resource text changes.
            spannablecontent.setSpan(new ForegroundColorSpan(Color.parseColor("#2EBD91")), 15, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannablecontent.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, HtmlActivity.class);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);  //去掉下划线
                }
            }, 15, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
            agreementContent.setText(spannablecontent);
            // A transparent highlight stops the link area from flashing a colour when tapped.
            agreementContent.setHighlightColor(Color.parseColor("#00000000"));
            agreementCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.exitApp();
                }
            });
            agreementSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SPUtils.getSPUtils().setAgreementStatus("agreementStatus", true);
                    mAgreementDialog.dismiss();
                }
            });
            // The dialog is made non-cancelable, so neither the back key nor an outside tap closes
            // it; only the two buttons do.
            mAgreementDialog.show();
            mAgreementDialog.setContentView(dialogView);
            mAgreementDialog.setCanceledOnTouchOutside(false);
            mAgreementDialog.setCancelable(false);
        }
    }

    /**
     * Builds the prompt on first call only. Each call then schedules it through mHandler, which
     * shows it one second later.
     */
    private void isLocService() {
        if (locationPop == null) {
            View window_view = LayoutInflater.from(mContext).inflate(R.layout.window_twotype_layout, null, false);
            locationPop = new PopupWindow(window_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            locationPop.setFocusable(false);
            locationPop.setTouchable(true);
            TextView layout_text = window_view.findViewById(R.id.layout_text);
            layout_text.setText("定位服务未开启");
            TextView phone_text = window_view.findViewById(R.id.phone_text);
            phone_text.setText("请在系统设置中开启定位服务");
            TextView cancel = window_view.findViewById(R.id.cancel);
            cancel.setTextColor(Color.parseColor("#FF2EBD91"));
            cancel.setText("暂不");
            TextView confirm = window_view.findViewById(R.id.confirm);
            confirm.setText("去设置");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationPop.dismiss();
                }
            });
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    locationPop.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Opens the system location settings; onRestart checks again when the user
                    // returns.
                    startActivityForResult(intent, 0);
                }
            });
        }
        mHandler.sendEmptyMessageDelayed(1, 1000);

    }

    @Override
    public void initListener() {
        home_rel.setOnClickListener(this);
        lesson_rel.setOnClickListener(this);
        my_rel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Clearing ensures the list holds exactly three fragments in tab order, even if this runs
        // again.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        fragmentList.clear();
        // After recreation the FragmentManager may still hold the fragments, so they are found by
        // the class-name tags that FragmentSelect used. Any that are missing are created fresh.
        if (mSavedInstanceState != null) {
            mCurrentIndex = mSavedInstanceState.getInt("mCurrentIndex");
            FragmentManager fragmentManager = getSupportFragmentManager();
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(HomeFragment.class.getName());
            lessonFragment = (LessonFragment) fragmentManager.findFragmentByTag(LessonFragment.class.getName());
            myFragment = (MyFragment) fragmentManager.findFragmentByTag(MyFragment.class.getName());
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
            }
            if (lessonFragment == null) {
                lessonFragment = new LessonFragment();
            }
            if (myFragment == null) {
                myFragment = new MyFragment();
            }
            ft.hide(lessonFragment);
            ft.hide(myFragment);
            ft.hide(homeFragment);
        } else {
            // Fresh start: new fragments and the home tab, animated and coloured as selected.
            LogX.e("retart", "mSavedInstanceState == null ");
            homeFragment = new HomeFragment();
            lessonFragment = new LessonFragment();
            myFragment = new MyFragment();
            mCurrentIndex = 0;
            startAnima(home, home_text);
            home_text.setTextColor(Color.parseColor("#2EBD91"));

        }

        // Listeners are attached on both paths, so a restored home fragment is wired up the same
        // way as a new one.
        homeFragment.setSearchClassListener(new SearchClassListener() {
            @Override
            public void onSearchClass() {
                bottomNavigation.setVisibility(View.GONE);
            }

            @Override
            public void finshSearchClass() {
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        });
        homeFragment.setClassPopViewShowListener(classPopViewShowListener);
        fragmentList.add(homeFragment);
        fragmentList.add(lessonFragment);
        fragmentList.add(myFragment);

        LogX.e("retart", "mCurrentIndex = " + mCurrentIndex + "  fragmentList = " + fragmentList.toString());
        // On a new activity currentFragment is null, so this only adds and shows the chosen
        // fragment.
        FragmentSelect(fragmentList.get(mCurrentIndex));

        //通知栏跳转
        String waitPayPush = getIntent().getStringExtra("waitPayPush");
        String type = getIntent().getStringExtra("type");
        String extraStr = getIntent().getStringExtra("extraType");
        jumpJPush(waitPayPush, type, extraStr);


        // Sends the platform name and installed version name. The reply arrives in
        // affairsVersionUpdateAndroidSuccess or affairsVersionUpdateAndroidError.
        UpDateBody updateBean = new UpDateBody();
        updateBean.setPlatform("academicAffairs");
        updateBean.setCurrentVersion(UtilsTools.getVerName(this));
        Presenter.affairsVersionUpdateAndroid(SPUtils.getSPUtils().getToken(), updateBean);


        // Set on myFragment after it is added to the list; the count it reports drives the same
        // red dot as OrderSuccess.
        myFragment.setOrderListSucessLister(new OrderListSucessLister() {
            @Override
            public void orderListSucess(int orderCount) {
                refreshOrderPoint(orderCount);
            }
        });
    }


    /**
     * 刷新订单红点
     */
    private void refreshOrderPoint(int orderCount) {

        // The count is stored before the dot is updated. With 3 the dot shows; with 0 or a
        // negative value it hides.
        SPUtils.getSPUtils().setOrderCount(orderCount);
        if (orderCount >= 1) {
            point.setVisibility(View.VISIBLE);
        } else {
            point.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpDagger() {
        // Builds the order component around this view and injects the Presenter that initData and
        // onGetMessage call.
        DaggerOrderComponent.builder().orderModules(new OrderModules(this)).build().Inject1(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void OrderSuccess(OrderEntity entity) {
        // The code string is parsed as an int. Code 0 updates the dot from orderNum when data is
        // present. Code 50008 shows the message, opens CodeActivity and closes this screen. Other
        // codes are ignored.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                if (entity.data != null) {
                    refreshOrderPoint(entity.data.orderNum);
                    Log.d("okhttp", "activity刷新红点");
                }

                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void OrderError(String errorMsg) {

    }

    @Override
    public void CancelSuccess(CancelEntity entity) {

    }

    @Override
    public void CancelError(String errorMsg) {

    }


    @Override
    public void affairsVersionUpdateAndroidSuccess(UpDateEntity entity) {
        // Code 0 stores the server version with its dots removed, so "1.2.4" is stored as "124",
        // together with the download URL. Code 1 only logs, and 50008 sends the user to
        // CodeActivity the same way OrderSuccess does.
        switch (Integer.parseInt(entity.code)) {
            case 0:
                upDateBean = entity.getData();
                // With no data there is nothing to store or compare, and upDateBean stays null, so
                // openUpgradeTips is not reached.
                if (upDateBean == null) return;

                String s = entity.getData().getVersionNumber();
                if (!TextUtils.isEmpty(s)) {
                    s = s.replace(".", "");
                    SPUtils.getSPUtils().setUpgradeVersion(s);
                }

                SPUtils.getSPUtils().setUpgradeUrl(entity.getData().getApplicationUploadFilePath());
                String verName = UtilsTools.getVerName(this);
                // The installed version is compared with the server version part by part, e.g.
                // installed "1.2.3" against server "1.2.4" shows the tip. Non-digit characters
                // in either version make parseInt throw.
                if (!TextUtils.isEmpty(s) && compareVersion(entity.getData().getVersionNumber(), verName) > 0) {
                    // The popup is built and shown 500 ms later, anchored on my_rel. The
                    // isFinishing check skips it if the screen is closing by then.
                    home_rel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                openUpgradeTips();
                                window.showAtLocation(my_rel, Gravity.CENTER, 0, 0);
                            }
                        }
                    }, 500);
                }


                break;
            case 1:
                Log.d("okhttp", "activity刷新红点");
                break;
            case 50008:
                ToastUtils.showShort(entity.msg);
                startActivity(new Intent(this, CodeActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void affairsVersionUpdateAndroidError(String errorMsg) {
        // A failed check only logs; no popup or stored version changes.
        Log.d("okhttp", "activity刷新红点");
    }

    /**
     * Compares dot-separated parts as integers and returns -1, 0 or 1. Missing parts count as 0,
     * so "1.2" and "1.2.0" are equal. "1.10" beats "1.9" because 10 > 9 as numbers.
     */
    private int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) return x < y ? -1 : 1;
        }
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //注册事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageEvent event) {
        // Code 0 reloads the order list, whose reply reaches OrderSuccess and refreshes the dot.
        // Code 3 switches to the home tab and selects its first subject tab. Other codes are
        // ignored.
        if (event.getCode() == 0) {
            if (Presenter != null) {
                Presenter.getOrderList(SPUtils.getSPUtils().getToken());
            }
        } else if (event.getCode() == 3) {
            homeClick();
            homeFragment.setSubjectTabSelect(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Runs when an intent reaches the activity while it already exists. Campus data goes to
        // the home fragment, and notification extras are routed the same way as at launch.
        super.onNewIntent(intent);
        SelectCampusBean selectCampusBean = (SelectCampusBean) intent.getSerializableExtra("selectCampusBean");
        if (null != selectCampusBean) {
            homeFragment.secondaryPageTransferData(selectCampusBean);
        }
        //通知栏跳转
        String waitPayPush = intent.getStringExtra("waitPayPush");
        String type = intent.getStringExtra("type");
        String extraStr = intent.getStringExtra("extraType");
        jumpJPush(waitPayPush, type, extraStr);
    }

    /**
     * Routes a notification by its type string; an empty type does nothing. For type 6,
     * waitPayPush is parsed as JSON, and its orderInfo string is parsed again to get mainId.
     * WaitPay opens the wait-pay screen; any other non-empty extraType opens the pay-result
     * screen. A missing body or an empty extraType opens the order list instead.
     */
    private void jumpJPush(String waitPayPush, String type, String extraType) {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("6")) {
                Map<String, Object> infoMap = UtilsTools.getUtilsTools().jsonToMap(waitPayPush);
                if (infoMap == null) return;
                Map<String, Object> bodyMap = UtilsTools.getUtilsTools().jsonToMap((String) infoMap.get("orderInfo"));

                if (bodyMap == null) {
                    startActivity(new Intent(this, OrderActivity.class));

                } else {
                    //订单主表ID
                    String mainId = (String) bodyMap.get("mainId");
                    if (!TextUtils.isEmpty(extraType)) {
                        if ("WaitPay".equals(extraType)) {//待支付
                            Intent intent1 = new Intent(this, WaitPayActivity.class);
                            intent1.putExtra("id", mainId);
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(this, PayResultActivity.class);
                            // PaySuccess sends state "0" and PayTimeout sends state "3". Any other
                            // extraType reaches PayResultActivity with no state or text.
                            if ("PaySuccess".equals(extraType)) {
                                intent1.putExtra("state", "0");
                                intent1.putExtra("text", "支付成功");
                            } else if ("PayTimeout".equals(extraType)) {
                                intent1.putExtra("state", "3");
                                intent1.putExtra("text", "支付超时，交易关闭");
                            }
                            intent1.putExtra("mainId", mainId);
                            intent1.putExtra("fromOther", true);
                            startActivity(intent1);
                        }

                    } else {
                        startActivity(new Intent(this, OrderActivity.class));
                    }
                }
            } else if (type.equals("12") || type.equals("7") || type.equals("13")) {
                Log.d(TAG, "extraStr:" + waitPayPush);
                Map<String, Object> infoMap = UtilsTools.getUtilsTools().jsonToMap(waitPayPush);
                if (infoMap == null) return;
                Intent intent = new Intent(this, PaidActivity.class);
                intent.putExtra("id", (String) infoMap.get("mainId"));
                startActivity(intent);
            } else if (type.equals("8") || type.equals("9") || type.equals("10") || type.equals("11") || type.equals("15")) {

                DisplayUtil.setStatusTextColor(HomeActivity.this, false);
                clearSelect();
                mCurrentIndex = 1;
                FragmentSelect(fragmentList.get(1));
                startAnima(lesson, lesson_text);
                lesson_text.setTextColor(Color.parseColor("#2EBD91"));

            } else if (type.equals("14")) {
                startActivity(new Intent(this, CouponListActivity.class));
            } else if (type.equals("20")) {
                startActivity(new Intent(this, OrderActivity.class));
            } else if (type.equals("16")) {
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so initData can restore the tab and select the matching restored fragment.
        outState.putInt("mCurrentIndex", mCurrentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key press is consumed, so the activity is not finished by the default
        // handler. On the home tab with the class popup open, back closes the popup. Otherwise a
        // second press within 2000 ms finishes all activities. For example, presses at t and
        // t+1500 exit, while t and t+2500 show the toast again and reset the timer.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCurrentIndex == 0 && gradleViewHasShow) {
                homeFragment.setClassPopViewClose();
            } else {
                if ((System.currentTimeMillis() - firstTime) >= 2000) {
                    ToastUtils.showShort("再按一次退出程序");
                    firstTime = System.currentTimeMillis();
                } else {
                    ActivityCollectorUtil.finishAllActivity();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
