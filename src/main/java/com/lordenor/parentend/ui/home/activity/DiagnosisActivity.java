/*
 * Shows the entrance-diagnosis intro screen for one class and decides whether the student can
 * start the exam. On startup the class id comes from the intent and, with the stored token, goes
 * to the presenter's findPaperByClass; the reply comes back through findPaperByClassSuccess or
 * findPaperByClassError. A usable paper is kept in diagnosisBean and drawn by
 * refreshDiagnosisControl. The start button then either shows a no-questions popup or opens
 * DiagnosisDetailActivity with the paper fields, the class id and the cart list. The cart list is
 * passed on unchanged.
 */
package com.lordenor.parentend.ui.home.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import com.lordenor.parentend.di.component.DaggerDiagnosisComponent;
import com.lordenor.parentend.di.modules.DiagnosisModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.home.contract.DiagnosisContract;
import com.lordenor.parentend.ui.home.entity.DiagnosisBean;
import com.lordenor.parentend.ui.home.entity.DiagnosisEntity;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;
import com.lordenor.parentend.ui.home.presenter.DiagnosisPresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

/**
 *  1。点击考试，需要判断问卷是否为空 findPaperByClass(token, classId)
 * */

public class DiagnosisActivity extends BaseActivity<DiagnosisPresenter> implements DiagnosisContract.DiagnosisIView , View.OnClickListener {

    private LinearLayout backLay;
    private TextView titleText;

    private ImageView head_image;
    private TextView name_text;
    private TextView class_text;
    private TextView minute_number_text;
    private TextView describe_text;
    private TextView start_diagnosis_but;

    /**
     * Stays null until a reply with code 0 and non-null data arrives. The start button treats null
     * the same as a paper with no questions.
     */
    private DiagnosisBean diagnosisBean;
    /**
     * Read from the "classId" extra in initView, sent with the paper lookup and forwarded to the
     * exam screen.
     */
    private String classIdStr;
    /**
     * Replaced by each call to testQuestionIsBlank, so it only refers to the most recently built
     * no-questions popup.
     */
    private PopupWindow window;
    /**
     * Read from the intent in initData and only forwarded to the next screen, never read or
     * changed here.
     */
    private List<ShoppingCartBean> shoppingCartBeanList;


    @Override
    public int layoutId() {
        return R.layout.activity_diagnosis;
    }

    @Override
    public void setUpDagger() {
        // Builds the component around a module that wraps this view and injects into this
        // activity. That fills the Presenter field, which initView uses and which must not be null
        // at that point.
        DaggerDiagnosisComponent.builder().diagnosisModules
                (new DiagnosisModules(this)).build().Inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void initView() {
        backLay= findViewById(R.id.back);
        titleText= findViewById(R.id.title);
        titleText.setText("入学诊断");
        head_image= findViewById(R.id.head_image_id);
        name_text= findViewById(R.id.name_text_id);
        class_text= findViewById(R.id.class_text_id);
        minute_number_text= findViewById(R.id.minute_number_text_id);
        describe_text= findViewById(R.id.describe_text_id);
        start_diagnosis_but= findViewById(R.id.start_diagnosis_but_id);


        classIdStr = getIntent().getStringExtra("classId");
        String token = SPUtils.getSPUtils().getToken();
        // The reply arrives later through findPaperByClassSuccess or findPaperByClassError, so
        // until then diagnosisBean stays null.
        Presenter.findPaperByClass(token,classIdStr);     //问卷适合此班级

    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(this);
        start_diagnosis_but.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Unchecked cast of the serialized extra; the value is null when the extra is absent.
        shoppingCartBeanList = (List<ShoppingCartBean>)getIntent().getSerializableExtra("shoppingCartList");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.start_diagnosis_but_id:

                // A paper counts as empty when there is no bean, the count string is empty, or it
                // parses to 0. For example, "0" shows the popup and "12" opens the exam. A count
                // that is not numeric makes Integer.valueOf throw.
                if(diagnosisBean==null||TextUtils.isEmpty(diagnosisBean.getQuestionCount())||Integer.valueOf(diagnosisBean.getQuestionCount())==0){
                    // The popup must be built first, because window is only assigned inside
                    // testQuestionIsBlank.
                    testQuestionIsBlank();
                    window.showAtLocation(v,Gravity.CENTER,0,0);
                }
                else {
                    Intent intent = new Intent(this, DiagnosisDetailActivity.class);
                    intent.putExtra("paperNo", diagnosisBean.getId());
                    intent.putExtra("time", diagnosisBean.getDuration());
                    intent.putExtra("title", diagnosisBean.getName());//问卷标题
                    intent.putExtra("classId", classIdStr);
                    intent.putExtra("shoppingCartList",(Serializable)shoppingCartBeanList);
                    startActivity(intent);
                    // Finishing here removes the intro screen, so leaving the exam does not come
                    // back to it.
                    finish();
                }

            break;
        }
    }

    //判断问卷是否适合改班级
    @Override
    public void findPaperByClassSuccess(DiagnosisEntity entity) {
        // The string code is parsed to an int. Codes other than 0, 1 and 50008 fall through the
        // switch and do nothing.
        int code = Integer.valueOf(entity.code);
        switch (code){
            case 0:
                // With code 0 and no data, a hint toast is shown and diagnosisBean stays null, so
                // the start button will later show the no-questions popup.
                if(entity==null||entity.getData()==null){
                    ToastUtils.showShort("请到校区参加入学诊断哦~");
                }
                else {
                    diagnosisBean = entity.getData();
                    refreshDiagnosisControl();
                }
                break;
            case 1:  ToastUtils.showShort(entity.msg);  break;
            // For code 50008 the activity opens CodeActivity and closes itself.
            case 50008:
                startActivity(new Intent(this,CodeActivity.class));
                finish();
                break;
        }

    }

    @Override
    public void findPaperByClassError(String errorStr) {
        // A failed request shows the same hint as an empty paper and leaves diagnosisBean null.
        ToastUtils.showShort("请到校区参加入学诊断哦~");
    }

    //刷新界面
    private void refreshDiagnosisControl(){
        name_text.setText(SPUtils.getSPUtils().getStudentName());//学生名字
        class_text.setText(diagnosisBean.getName());//入学诊断标题
        // Duration and count are joined into one label; for example, duration "30" and count "20"
        // give "30分钟 | 20题".
        minute_number_text.setText(diagnosisBean.getDuration()+"分钟 | "+diagnosisBean.getQuestionCount()+"题");
    }

    //问卷没有试题
    private void testQuestionIsBlank() {
        // The view is inflated without a parent, and the popup is built MATCH_PARENT on both axes.
        // Together with the transparent ColorDrawable(0), this lets the dialog layout fill the
        // screen.
        View view = LayoutInflater.from(this).inflate(R.layout.window_threetype_layout,null,false);
        //创建popWindow
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(false);
        window.setFocusable(false);
        window.setTouchable(true);
        TextView layout_text = view.findViewById(R.id.layout_text);//标题
        layout_text.setText("提示");
        TextView phone_text = view.findViewById(R.id.phone_text);//描述
        phone_text.setText("暂无试题，请联系管理员");
        View confirm = view.findViewById(R.id.confirm);

        ((TextView)confirm).setText("好的");
        // Confirm only dismisses the popup; the user stays on this screen.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

}
