/*
 * Displays one class transfer request passed in as a serialized ShiftRecordBean. A status header
 * is chosen from the approval status, followed by an outgoing and an incoming class card. The two
 * cards reuse one item layout, so each is looked up by the same child ids inside its own
 * container, and setFromClassData and setToClassData fill them in the same way. No presenter is
 * used; all data comes from the Intent, and nothing is filled in when the extra is missing.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.Base.BaseActivity;
import com.lordenor.parentend.ui.my.entity.ShiftRecordBean;
import com.lordenor.parentend.utils.DisplayUtil;

public class ShiftDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mBackIg;
    private View headBg;
    private TextView statusTitle;
    private TextView statusReason;
    private ImageView statusIg;

    /**
     * Record read from the Intent in initData; null when the extra is absent, in which case every
     * view keeps its layout default.
     */
    private ShiftRecordBean shiftRecordBean;

    //转出班级
    private View fromClassView;
    private TextView fromClassName;
    private TextView fromCampusTextId;
    private TextView fromDateTextId;
    private TextView fromWeekTextId;
    private ImageView fromBishopImageId;
    private TextView fromBishopTextId;
    private ImageView fromAssistantImageId;
    private TextView fromAssistantTextId;

    //转入班级
    private View toClassView;
    private TextView toClassName;
    private TextView toCampusTextId;
    private TextView toDateTextId;
    private TextView toWeekTextId;
    private ImageView toBishopImageId;
    private TextView toBishopTextId;
    private ImageView toAssistantImageId;
    private TextView toAssistantTextId;

    @Override
    public int layoutId() {
        return R.layout.activity_shift_detail;
    }

    @Override
    public void initView() {
        DisplayUtil.setStatusTextColor(this,false);
        mBackIg=findViewById(R.id.shift_detail_back_ig);
        headBg=findViewById(R.id.shift_detail_head_bg);
        statusTitle=findViewById(R.id.shift_detail_status_title);
        statusReason=findViewById(R.id.shift_detail_status_reson);
        statusIg=findViewById(R.id.shift_detail_status_ig);

        // Both cards contain the same ids, so lookups go through each card's own view rather than
        // the activity to reach the right copy.
        fromClassView=findViewById(R.id.shift_detail_from_class);
        fromClassName=fromClassView.findViewById(R.id.class_name);
        fromCampusTextId=fromClassView.findViewById(R.id.campusTextId);
        fromDateTextId=fromClassView.findViewById(R.id.dateTextId);
        fromWeekTextId=fromClassView.findViewById(R.id.weekTextId);
        fromBishopImageId=fromClassView.findViewById(R.id.bishopImageId);
        fromBishopTextId=fromClassView.findViewById(R.id.bishopTextId);
        fromAssistantImageId=fromClassView.findViewById(R.id.assistantImageId);
        fromAssistantTextId=fromClassView.findViewById(R.id.assistantTextId);

        toClassView=findViewById(R.id.shift_detail_to_class);
        toClassName=toClassView.findViewById(R.id.class_name);
        toCampusTextId=toClassView.findViewById(R.id.campusTextId);
        toDateTextId=toClassView.findViewById(R.id.dateTextId);
        toWeekTextId=toClassView.findViewById(R.id.weekTextId);
        toBishopImageId=toClassView.findViewById(R.id.bishopImageId);
        toBishopTextId=toClassView.findViewById(R.id.bishopTextId);
        toAssistantImageId=toClassView.findViewById(R.id.assistantImageId);
        toAssistantTextId=toClassView.findViewById(R.id.assistantTextId);
    }

    @Override
    public void initListener() {
        mBackIg.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (getIntent()!=null){
            shiftRecordBean= (ShiftRecordBean) getIntent().getSerializableExtra("ShiftRecordBean");
        }
        // The three fill steps run only with a record, since each dereferences it directly.
        if (shiftRecordBean!=null){
            setHeadData();
            setFromClassData();
            setToClassData();
        }
    }

    private void setHeadData(){
        // Status strings map as "0" success, "1" pending, "2" not approved, "3" withdrawn, each
        // with its own icon, texts and header color; "2" and "3" share the failure icon but use
        // different colors. Any other non-empty value leaves the header as laid out.
        if (!TextUtils.isEmpty(shiftRecordBean.getApprovalStatus())){
            if (shiftRecordBean.getApprovalStatus().equals("0")){
                statusIg.setImageResource(R.drawable.ic_shift_detail_sucess);
                statusTitle.setText("恭喜您");
                statusReason.setText("已经转班成功");
                headBg.setBackgroundColor(getResources().getColor(R.color.shift_detail_sucess));
            }else if (shiftRecordBean.getApprovalStatus().equals("1")){
                statusIg.setImageResource(R.drawable.ic_shift_detail_wait);
                statusTitle.setText("转班申请中");
                statusReason.setText("请耐心等待");
                headBg.setBackgroundColor(getResources().getColor(R.color.shift_detail_wait));
            }else if (shiftRecordBean.getApprovalStatus().equals("2")){
                statusIg.setImageResource(R.drawable.ic_shift_detail_fail);
                statusTitle.setText("未通过");
                statusReason.setText("双方协商一致，取消转班");
                headBg.setBackgroundColor(getResources().getColor(R.color.shift_detail_fail));
            }else if (shiftRecordBean.getApprovalStatus().equals("3")){
                statusIg.setImageResource(R.drawable.ic_shift_detail_fail);
                statusTitle.setText("已撤销");
                statusReason.setText("您已撤销转班申请");
                headBg.setBackgroundColor(getResources().getColor(R.color.shift_detail_return));
            }
        }else {
            statusIg.setImageResource(R.drawable.ic_shift_detail_sucess);
            statusTitle.setText("恭喜您");
            statusReason.setText("已经转班成功");
            headBg.setBackgroundColor(getResources().getColor(R.color.shift_detail_sucess));
        }
    }

    private void setFromClassData(){
        // Without outgoing class info the whole card keeps its layout defaults.
        if (shiftRecordBean.getTransferFromClassInfo()!=null){
            fromClassName.setText("【转出班级】"+shiftRecordBean.getTransferFromClassInfo().getClassName());
            // The middle part of the campus line is fixed text, not a lesson count; a null campus
            // name or class number prints as "null" through string concatenation.
            fromCampusTextId.setText(shiftRecordBean.getTransferFromClassInfo().getCampusName()+" · 暂无课次 · "+shiftRecordBean.getTransferFromClassInfo().getClassNo());
            // Dates and week/time are written only when a start date exists; the end date is then
            // assumed to be present as well.
            if (!TextUtils.isEmpty(shiftRecordBean.getTransferFromClassInfo().getClassDateStart())){
                // Week and time default to empty, so a missing one leaves only the other beside
                // the separator, e.g. only a time t gives "｜t".
                String week="";
                String classTime="";
                if (!TextUtils.isEmpty(shiftRecordBean.getTransferFromClassInfo().getWeek())){
                    week=shiftRecordBean.getTransferFromClassInfo().getWeek();
                }
                if (!TextUtils.isEmpty(shiftRecordBean.getTransferFromClassInfo().getClassTime())){
                    classTime=shiftRecordBean.getTransferFromClassInfo().getClassTime();
                }
                // Each date is expected as year-month-day joined by "-": parts [y, m, d] become
                // m月d日 with m and d kept as written, leading zeros included, and the year dropped;
                // fewer than three parts throws ArrayIndexOutOfBoundsException.
                String[] dateStrArr = shiftRecordBean.getTransferFromClassInfo().getClassDateStart().split("-");
                String dateStr = dateStrArr[1] + "月" + dateStrArr[2] + "日";
                String[] dateStrEndArr = shiftRecordBean.getTransferFromClassInfo().getClassDateEnd().split("-");
                String dateStrEnd = dateStrEndArr[1] + "月" + dateStrEndArr[2] + "日";
                fromDateTextId.setText(dateStr + "-" + dateStrEnd);
                fromWeekTextId.setText(week+"｜"+classTime);
            }

            // Teacher name and photo are set only when a teacher id is present; Glide shows the
            // default head while loading, crops the photo to a circle and skips the transition
            // animation.
            if (!TextUtils.isEmpty(shiftRecordBean.getTransferFromClassInfo().getTeacherId())){
                fromBishopTextId.setText(shiftRecordBean.getTransferFromClassInfo().getTeacherName());
                Glide.with(ShiftDetailActivity.this).load(shiftRecordBean.getTransferFromClassInfo().getTeacherPhoto()).dontAnimate().placeholder(R.drawable.ic_default_head).circleCrop().into(fromBishopImageId);
            }
            // The assistant row follows the same rule, keyed on the assistant id.
            if (!TextUtils.isEmpty(shiftRecordBean.getTransferFromClassInfo().getAssistantId())){
                fromAssistantTextId.setText(shiftRecordBean.getTransferFromClassInfo().getAssistantName());
                Glide.with(ShiftDetailActivity.this).load(shiftRecordBean.getTransferFromClassInfo().getAssistantPhoto()).dontAnimate().placeholder(R.drawable.ic_default_head).circleCrop().into(fromAssistantImageId);
            }
        }
    }

    private void setToClassData(){
        // Mirrors setFromClassData for the incoming class, with the same date format, empty-string
        // defaults and id checks.
        if (shiftRecordBean.getTransferToClassInfo()!=null){
            toClassName.setText("【转入班级】"+shiftRecordBean.getTransferToClassInfo().getClassName());
            toCampusTextId.setText(shiftRecordBean.getTransferToClassInfo().getCampusName()+" · 暂无课次 · "+shiftRecordBean.getTransferToClassInfo().getClassNo());
            if (!TextUtils.isEmpty(shiftRecordBean.getTransferToClassInfo().getClassDateStart())){
                String week="";
                String classTime="";
                if (!TextUtils.isEmpty(shiftRecordBean.getTransferToClassInfo().getWeek())){
                    week=shiftRecordBean.getTransferToClassInfo().getWeek();
                }
                if (!TextUtils.isEmpty(shiftRecordBean.getTransferToClassInfo().getClassTime())){
                    classTime=shiftRecordBean.getTransferToClassInfo().getClassTime();
                }
                String[] dateStrArr = shiftRecordBean.getTransferToClassInfo().getClassDateStart().split("-");
                String dateStr = dateStrArr[1] + "月" + dateStrArr[2] + "日";
                String[] dateStrEndArr = shiftRecordBean.getTransferToClassInfo().getClassDateEnd().split("-");
                String dateStrEnd = dateStrEndArr[1] + "月" + dateStrEndArr[2] + "日";
                toDateTextId.setText(dateStr + "-" + dateStrEnd);
                toWeekTextId.setText(week+"｜"+classTime);
            }

            if (!TextUtils.isEmpty(shiftRecordBean.getTransferToClassInfo().getTeacherId())){
                toBishopTextId.setText(shiftRecordBean.getTransferToClassInfo().getTeacherName());
                Glide.with(ShiftDetailActivity.this).load(shiftRecordBean.getTransferToClassInfo().getTeacherPhoto()).dontAnimate().placeholder(R.drawable.ic_default_head).circleCrop().into(toBishopImageId);
            }
            if (!TextUtils.isEmpty(shiftRecordBean.getTransferToClassInfo().getAssistantId())){
                toAssistantTextId.setText(shiftRecordBean.getTransferToClassInfo().getAssistantName());
                Glide.with(ShiftDetailActivity.this).load(shiftRecordBean.getTransferToClassInfo().getAssistantPhoto()).dontAnimate().placeholder(R.drawable.ic_default_head).circleCrop().into(toAssistantImageId);
            }
        }
    }

    /**
     * Left empty: this activity extends BaseActivity with no presenter type and makes no presenter
     * calls.
     */
    @Override
    public void setUpDagger() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and it closes the screen.
        switch (v.getId()){
            case R.id.shift_detail_back_ig:
                finish();
                break;
        }
    }
}
