/*
 * Shows one lesson of a class picked for rescheduling and passes the user on to a selection
 * screen. initData reads the class as JSON from the launching Intent along with a child index,
 * takes that entry from the class's relation list, and updateView fills the labels from it.
 * Tapping the transfer row sends the same JSON and index to AdjustSelectActivity and waits for a
 * result. When that screen reports success, this one hands a success flag back to its own caller
 * and closes.
 */
package com.lordenor.parentend.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.my.entity.AdjustClassBean;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.utils.DateUtils;

public class AdjustLessonActivity extends BaseActivity {
    private LinearLayout back;
    private TextView title;
    private TextView className;
    private TextView classLessonNum;
    private TextView lessonMonth;
    private TextView lessonDetail;
    private LinearLayout transferLl;

    private AdjustClassBean adjustClassBean;
    private RelationListBean relationListBean;

    /**
     * Index into the class's relation list of the lesson shown here; it comes from the Intent,
     * defaults to 0, and is forwarded unchanged to AdjustSelectActivity.
     */
    private int childPos;
    /**
     * Ties the AdjustSelectActivity launch to the check in onActivityResult; results with any
     * other request code are ignored.
     */
    private final int REQUEST_CODE = 112;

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
        transferLl = findViewById(R.id.transfer_in_class_ll);
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        transferLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdjustLessonActivity.this, AdjustSelectActivity.class);
                // The whole class bean is serialized, not just the chosen lesson, so the next
                // screen gets the same payload and index this screen received.
                intent.putExtra("adjust_class", new Gson().toJson(adjustClassBean));
                intent.putExtra("childPos", childPos);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
    }

    @Override
    public void initData() {
        // The launcher must supply the adjust_class extra and a childPos inside the relation
        // list's bounds; a missing extra or an out-of-range index makes these steps throw.
        String json = getIntent().getStringExtra("adjust_class");
        adjustClassBean = new Gson().fromJson(json, AdjustClassBean.class);
        childPos = getIntent().getIntExtra("childPos", 0);
        relationListBean = adjustClassBean.getRelationList().get(childPos);
        updateView();
    }

    /**
     * Builds the detail line by joining parts with a middle dot: class time, then campus, then
     * either the room or the live marker. For example, lessonType 0 with time T, campus A and room
     * R gives T·A·R plus the room suffix. Any non-zero lessonType appends the live marker instead
     * of a room. An empty campus or room name is dropped together with its separator.
     */
    private void updateView() {
        className.setText(adjustClassBean.getClassName());
        classLessonNum.setText(String.valueOf(relationListBean.getSortNum()));
        lessonMonth.setText(DateUtils.stringToString(relationListBean.getStartDate()));
        String s = relationListBean.getClassTime() + (TextUtils.isEmpty(relationListBean.getCampusName()) ? "" :
                ("·" + relationListBean.getCampusName()));
        if (relationListBean.getLessonType() == 0) {
            s += !TextUtils.isEmpty(relationListBean.getClassRoomName()) ? ("·" + relationListBean.getClassRoomName() +
                    "教室") : "";
        } else {
            s += "·直播";
        }
        lessonDetail.setText(s);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started screen finishes without attaching an Intent, so a plain
        // back press there does nothing here.
        if (requestCode == REQUEST_CODE && data != null) {
            boolean adjustSuccess = data.getBooleanExtra("adjust_success", false);
            if (adjustSuccess) {
                Intent intent = new Intent();
                intent.putExtra("adjust_success", true);
                // The caller receives result code 105 with adjust_success set. A failed or
                // cancelled adjustment leaves this screen open.
                setResult(105, intent);
                finish();
            }
        }
    }

    @Override
    public void setUpDagger() {

    }

    @Override
    public int layoutId() {
        return R.layout.activity_adjust_lesson;
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }
}
