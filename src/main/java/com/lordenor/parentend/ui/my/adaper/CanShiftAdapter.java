/*
 * Binds each class that can be switched into: name, date range with weekday and time, a campus
 * line with lesson count and class number, and teacher and assistant blocks with photos loaded
 * through Glide. The row layout comes from the caller, and the apply view is registered for child
 * clicks.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.CanShiftBean;

import java.util.List;

/*
可调班课程列表adapter
*/
public class CanShiftAdapter extends BaseQuickAdapter<CanShiftBean, BaseViewHolder> {

    public CanShiftAdapter(int list, List<CanShiftBean> data) {
        super(list, data);
        addChildClickViewIds(R.id.apply_shift_text_id);
    }

    @Override
    protected void convert(BaseViewHolder helper, CanShiftBean item) {
        helper.setText(R.id.nameId, item.getClassName());
        // The date and week rows are filled only when a start date exists. Otherwise both are
        // cleared.
        if (!TextUtils.isEmpty(item.getClassDateStart())) {
            String weekText = "";
            String timeText = "";
            if (!TextUtils.isEmpty(item.getWeek())) {
                weekText = item.getWeek();
            }
            if (!TextUtils.isEmpty(item.getClassTime())) {
                timeText = item.getClassTime();
            }
            // Start and end dates are split on dashes and parts 1 and 2 become month and day, so
            // values shaped Y-M-D and Y-M2-D2 give M月D日-M2月D2日. Only the start date is checked for
            // emptiness, so the end date must also have three dash parts whenever a start date is
            // present.
            String[] sTime = item.getClassDateStart().split("-");
            String tSl = sTime[1] + "月";
            String tSr = sTime[2] + "日";
            tSl += tSr;
            String endTime = item.getClassDateEnd();
            String[] eTime = endTime.split("-");
            String tSl1 = eTime[1] + "月";
            String tSr1 = eTime[2] + "日";
            tSl1 += tSr1;
            helper.setText(R.id.dateTextId, tSl + "-" + tSl1);
            // A missing week or time leaves that side empty around the full-width bar.
            helper.setText(R.id.weekTextId, weekText + "｜" + timeText);
        } else {
            helper.setText(R.id.dateTextId, "");
            helper.setText(R.id.weekTextId, "");
        }
        helper.setText(R.id.campusTextId, item.getCampusName() + " · " + item.lessonCount + "课次" + " · " + item.getClassNo());
        if (!TextUtils.isEmpty(item.getTeacherId())) {
            // A non-empty teacher id shows the block; otherwise it is made invisible and keeps its
            // space. The assistant block below follows the same rule.
            helper.setVisible(R.id.oneHeadLayId, true);
            helper.setText(R.id.bishopTextId, item.getTeacherName());
            ImageView imageView = helper.itemView.findViewById(R.id.bishopImageId);
            Glide.with(helper.itemView).load(item.getTeacherPhoto()).placeholder(R.drawable.ic_default_head).dontAnimate().placeholder(R.mipmap.people).circleCrop().into(imageView);
        } else {
            helper.setVisible(R.id.oneHeadLayId, false);
        }
        if (!TextUtils.isEmpty(item.getAssistantId())) {
            helper.setVisible(R.id.twoHeadLayId, true);
            helper.setText(R.id.assistantTextId, item.getAssistantName());
            ImageView imageView = helper.itemView.findViewById(R.id.assistantImageId);
            Glide.with(helper.itemView).load(item.getAssistantPhoto()).placeholder(R.drawable.ic_default_head).dontAnimate().placeholder(R.mipmap.people).circleCrop().into(imageView);
        } else {
            helper.setVisible(R.id.twoHeadLayId, false);
        }
    }

}
