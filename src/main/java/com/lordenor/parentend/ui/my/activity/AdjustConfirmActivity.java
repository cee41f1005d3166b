/*
 * Shows the lesson being moved out and the lesson being moved into side by side, then submits the
 * move after a confirmation popup. initData decodes three intent extras: origin_class (an
 * AdjustClassBean as JSON), origin_index (which of its lessons) and transfer_in_class (the target
 * RelationListBean as JSON). updateView fills the two columns from them. Confirming builds an
 * AdjustConfirmBody and calls the presenter's saveAdjustLessonListApp. A successful save returns
 * result 107 with adjust_success true and closes the screen.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lordenor.lib_core.Utils.LogX;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerAdjustConfirmComponent;
import com.lordenor.parentend.di.modules.AdjustConfirmModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.AdjustConfirmBody;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.ui.my.presenter.AdjustConfirmPresenter;
import com.lordenor.parentend.utils.DateUtils;
import com.lordenor.parentend.utils.SPUtils;
import com.lordenor.parentend.utils.UtilsTools;

/**
 * @description  调课确认
 */
public class AdjustConfirmActivity extends BaseActivity<AdjustConfirmPresenter>
       implements AdjustConfirmContract.AdjustConfirmIView {

    private LinearLayout back;

    private TextView title;

    private PopupWindow window;

    /**
     * The class the lesson moves out of. relationListBean is its lesson at childPos, and
     * transferInLesson is the lesson moved into.
     */
    private AdjustClassBean adjustClassBean;

    private RelationListBean relationListBean;

    private RelationListBean transferInLesson;

    private int childPos;

    private TextView className;

    private TextView classLessonNum;

    private TextView lessonMonth;

    private TextView lessonDetail;

    private TextView transferClassName;

    private TextView transferClassLessonNum;

    private TextView transferLessonMonth;

    private TextView transferLessonDetail;

    private TextView ok;

    @Override
    public void initView() {
        noFastClick = false;
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("调课");

        className = findViewById(R.id.class_name);
        classLessonNum = findViewById(R.id.lesson_num);
        lessonMonth = findViewById(R.id.lesson_month);
        lessonDetail = findViewById(R.id.lesson_detail);

        transferClassName = findViewById(R.id.transfer_class_name);
        transferClassLessonNum = findViewById(R.id.transfer_lesson_num);
        transferLessonMonth = findViewById(R.id.transfer_lesson_month);
        transferLessonDetail = findViewById(R.id.transfer_lesson_detail);

        ok = findViewById(R.id.ok_tv);
    }

    @Override
    public void initListener() {
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmTransferWindow();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        String transferOut = getIntent().getStringExtra("origin_class");
        adjustClassBean = new Gson().fromJson(transferOut,AdjustClassBean.class);
        // Defaults to 0 when the extra is missing. The index must lie within the relation list for
        // get() to succeed.
        childPos = getIntent().getIntExtra("origin_index",0);
        relationListBean = adjustClassBean.getRelationList().get(childPos);

        String transferClass = getIntent().getStringExtra("transfer_in_class");
        transferInLesson = new Gson().fromJson(transferClass,RelationListBean.class);

        updateView();
    }

    private void updateView() {
        // If any of the three objects is missing, the views keep their layout defaults.
        if (null != adjustClassBean && null != relationListBean && null != transferInLesson) {
            className.setText(adjustClassBean.getClassName());
            classLessonNum.setText(String.valueOf(relationListBean.getSortNum()));
            lessonMonth.setText(DateUtils.stringToString(relationListBean.getStartDate()));
            // The detail string is the class time, then "·campus" when a campus name exists.
            // Lesson type 0 appends "·room教室" when a room name exists, and any other type appends
            // "·直播". Example: time "09:00", no campus, type 0, room "A1" gives "09:00·A1教室".
            String oriClass = relationListBean.getClassTime()+(TextUtils.isEmpty(relationListBean.getCampusName())?"":("·"+relationListBean.getCampusName()));
            String oriLesson;
            if (relationListBean.getLessonType() == 0) {
                oriLesson = oriClass + (TextUtils.isEmpty(relationListBean.getClassRoomName())?"":("·"+relationListBean.getClassRoomName() + "教室"));
            } else {
                oriLesson = oriClass + "·直播";
            }
            lessonDetail.setText(oriLesson);

            transferClassName.setText(transferInLesson.getClassName());
            transferClassLessonNum.setText(String.valueOf(transferInLesson.getSortNum()));
            transferLessonMonth.setText(DateUtils.stringToString(transferInLesson.getStartDate()));
            // Same formatting rules as the source lesson above, applied to the target lesson.
            String transferClass = transferInLesson.getClassTime()+(TextUtils.isEmpty(transferInLesson.getCampusName())?"":("·"+transferInLesson.getCampusName()));
            String transferLesson;
            if (transferInLesson.getLessonType() == 0) {
                transferLesson = transferClass + (TextUtils.isEmpty(transferInLesson.getClassRoomName())?"":("·"+transferInLesson.getClassRoomName() + "教室"));
            } else {
                transferLesson = transferClass + "·直播";
            }
            transferLessonDetail.setText(transferLesson);
        }
    }

    @Override
    public void setUpDagger() {
        DaggerAdjustConfirmComponent
                .builder()
                .adjustConfirmModules(new AdjustConfirmModules(this))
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
    public int layoutId() {
        return R.layout.activity_adjust_confirm;
    }


    private void confirmTransferWindow() {
        // The popup is built on the first OK click and reused afterwards. Its listeners read the
        // fields at click time.
        if (null == window) {
            View basePopupWindow = LayoutInflater.from(this).inflate(R.layout.window_layout, null, false);
            // The focusable argument here is overridden by the setFocusable(false) call below.
            window = new PopupWindow(basePopupWindow, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Touches outside the popup do not dismiss it, so only cancel or confirm can close it.
            window.setOutsideTouchable(false);
            window.setFocusable(false);
            window.setTouchable(true);
            TextView textView = basePopupWindow.findViewById(R.id.layout_text);
            textView.setText("确认调入？");
            basePopupWindow.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != window) {
                        window.dismiss();
                    }
                }
            });
            basePopupWindow.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != window) {
                        window.dismiss();
                    }
                    // The popup is already dismissed at this point. Without the source class or
                    // lesson, no request is sent.
                    if (null == adjustClassBean || null == relationListBean) {
                        return;
                    }
                    if (UtilsTools.getUtilsTools().isNetworkAvailable(AdjustConfirmActivity.this)){
                        // Arguments in order: source lesson id, source class id, source lesson's
                        // course detail id, target class id, student id.
                        AdjustConfirmBody body = new AdjustConfirmBody(relationListBean.getId(),adjustClassBean.getClassId(),
                                relationListBean.getCourseDetailId(),transferInLesson.getClassId(), SPUtils.getSPUtils().getStudentId());
                        showLoadingView("确认调课中...");
                        Presenter.saveAdjustLessonListApp(body);
                    }else {
                        ToastUtils.showShort("请打开无线网络或4G");
                    }
                }
            });
        }
        // Checking isShowing stops a second show. The popup is centred over the first child of the
        // content view.
        if (!window.isShowing()) {
            window.showAtLocation(((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void saveAdjustLessonListAppSuccess(BoolenResultEntity boolenResultEntity) {
        hideLoadingView();
        // Code 0 always shows the server message. The screen closes only when isData is also true.
        switch (Integer.parseInt(boolenResultEntity.code)) {
            case 0:
                ToastUtils.showShort(boolenResultEntity.msg);
                if (boolenResultEntity.isData()) {
                    Intent intent = new Intent();
                    intent.putExtra("adjust_success",true);
                    // Returns result code 107 with adjust_success true for the screen that opened
                    // this one.
                    setResult(107,intent);
                    finish();
                }
                break;
            case 1:
                ToastUtils.showShort(boolenResultEntity.msg);
                break;
            // Opens CodeActivity and closes this screen.
            case 50008:
                ToastUtils.showShort(boolenResultEntity.msg);
                startActivity(new Intent(AdjustConfirmActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void saveAdjustLessonListAppError(String msg) {
        hideLoadingView();
        ToastUtils.showShort(msg);
        LogX.e(TAG, "saveAdjustLessonListAppError-->" + msg);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-visible popup so it does not outlive the activity's window.
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        super.onDestroy();
    }
}
