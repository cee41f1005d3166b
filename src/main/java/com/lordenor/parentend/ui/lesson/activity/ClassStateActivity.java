/*
 * Shows the state of one lesson for one student. It reads the class, lesson and student ids from
 * the launching intent and asks the presenter for the lesson info with the saved token. When the
 * reply arrives, it chooses which entry buttons to show. The pre-lesson and score-input buttons
 * both open LearnWebActivity with the same ids and differ only in paperTypeId. A session code of
 * 50008 sends the user to CodeActivity and closes this screen.
 */
package com.lordenor.parentend.ui.lesson.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lordenor.parentend.R;
import com.lordenor.parentend.di.component.DaggerClassStateComponent;
import com.lordenor.parentend.di.modules.ClassStateModules;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;
import com.lordenor.parentend.ui.lesson.entity.ClassBean;
import com.lordenor.parentend.ui.lesson.entity.ClassEntity;
import com.lordenor.parentend.ui.lesson.entity.PlayBackBean;
import com.lordenor.parentend.ui.lesson.presenter.ClassStatePresenter;
import com.lordenor.parentend.ui.login.activity.CodeActivity;
import com.lordenor.parentend.utils.MyToast;
import com.lordenor.parentend.utils.SPUtils;

/**
 * 课堂情况
 **/
public class ClassStateActivity extends BaseActivity<ClassStatePresenter> implements ClassStateContract.ClassStateIView {

    /**
     * Read from the intent in initData and forwarded unchanged to both the request and
     * LearnWebActivity.
     */
    private String className, lessonId, classId, studentId;
    private TextView titleText;
    private LinearLayout backLay;
    private PlayBackBean playBack;
    private ImageView lessonBefore, lessonInput, lessonLiveBack;
    /**
     * Shown only when the reply marks all three lesson flags as "1".
     */
    private View noClassInfo;

    @Override
    public void initView() {
        backLay = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        lessonBefore = findViewById(R.id.lesson_before);
        lessonInput = findViewById(R.id.lesson_input);
        lessonLiveBack = findViewById(R.id.lesson_live_back);
        noClassInfo = findViewById(R.id.no_class_info);
    }

    @Override
    public void initListener() {
        backLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lessonBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassStateActivity.this, LearnWebActivity.class);
                // "1" selects the pre-lesson paper; the score-input button below sends "2"
                // instead.
                intent.putExtra("paperTypeId", "1");
                intent.putExtra("className", className);
                intent.putExtra("classId", classId);
                intent.putExtra("studentId", studentId);
                intent.putExtra("lessonId", lessonId);
                startActivity(intent);
            }
        });
        lessonInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassStateActivity.this, LearnWebActivity.class);
                intent.putExtra("paperTypeId", "2");
                intent.putExtra("className", className);
                intent.putExtra("classId", classId);
                intent.putExtra("studentId", studentId);
                intent.putExtra("lessonId", lessonId);
                startActivity(intent);
            }
        });
        lessonLiveBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playBack != null) {

                }
            }
        });
    }

    @Override
    public void initData() {
        titleText.setText("课堂情况");

        // The ids must be read before the request below, which sends them directly. A missing
        // extra gives null.
        className = getIntent().getStringExtra("className");
        lessonId = getIntent().getStringExtra("lessonId");
        classId = getIntent().getStringExtra("classId");
        studentId = getIntent().getStringExtra("studentId");

        // Presenter is injected in setUpDagger, so it is only usable once the base activity has
        // run that step.
        Presenter.getStudentLessonInfo(SPUtils.getSPUtils().getToken(), lessonId, classId, studentId);
    }


    @Override
    public int layoutId() {
        return R.layout.activity_class_state;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
    @Override
    public void setUpDagger() {
        // Builds the component with this activity as the view in the module, then injects the
        // presenter field.
        DaggerClassStateComponent.builder().classStateModules(new ClassStateModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void getStudentLessonInfoSuccess(ClassEntity result) {
        // Integer.parseInt throws on a null or non-numeric code. Codes other than 0 and 50008 fall
        // through with no UI change.
        switch (Integer.parseInt(result.code)) {
            case 0:
                ClassBean classentity = result.data;
                // Example: flags "1", "1", "1" show noClassInfo and hide both buttons. Flags "0",
                // "1", "1" hide noClassInfo and show only lessonBefore.
                if ("1".equals(classentity.getHasBeforeScoreFlag()) && "1".equals(classentity.getHasScoreInputFlag())
                        && "1".equals(classentity.getHasLiveBackFlag())) {
                    noClassInfo.setVisibility(View.VISIBLE);
                } else {
                    noClassInfo.setVisibility(View.GONE);
                }

                // Each button is visible only for the exact string "0". Any other value, including
                // null, hides it.
                if ("0".equals(classentity.getHasBeforeScoreFlag())) {
                    lessonBefore.setVisibility(View.VISIBLE);
                } else {
                    lessonBefore.setVisibility(View.GONE);
                }
                if ("0".equals(classentity.getHasScoreInputFlag())) {
                    lessonInput.setVisibility(View.VISIBLE);
                } else {
                    lessonInput.setVisibility(View.GONE);
                }
                //直播回放暂时不做
                lessonLiveBack.setVisibility(View.GONE);
                break;
            case 50008:
                // Shows the server's message before redirecting to CodeActivity. finish() then
                // removes this screen from the back stack.
                new MyToast(this, result.msg, 100);
                startActivity(new Intent(ClassStateActivity.this, CodeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void getStudentLessonInfoError(String Msg) {
        // The error text passed in is ignored; a fixed message is always shown.
        ToastUtils.showShort("获取课堂情况失败");
    }

}
