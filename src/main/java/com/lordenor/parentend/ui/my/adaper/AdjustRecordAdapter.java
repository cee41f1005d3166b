/*
 * Binds one adjustment record per row, pairing the lesson left (out fields) with the lesson joined
 * (in fields), each with class name, a fixed lesson number of 1, start date and a detail line. It
 * then uses the cancel time and both lessons' start times to choose between offering the cancel
 * action, which is registered as a child click, and showing when the record was cancelled.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBean;
import com.lordenor.parentend.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class AdjustRecordAdapter extends BaseQuickAdapter<AdjustRecordBean,BaseViewHolder> {
    public AdjustRecordAdapter(List<AdjustRecordBean> data) {
        super(R.layout.item_adjust_record,data);
        addChildClickViewIds(R.id.cancel_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdjustRecordBean item) {
        //out_约的课和申请调课课时显示
        helper.setText(R.id.class_name,item.getOutClassName());
        helper.setText(R.id.lesson_num,"1");
        helper.setText(R.id.lesson_month, DateUtils.stringToString(item.getOutStartDate()));
        String outClassTime = item.getOutClassTime() + (TextUtils.isEmpty(item.getOutCampusName()) ? "" : ("·" + item.getOutCampusName()));
        // Same detail rule as the lesson adapters: campus and room are added only when non-empty,
        // and any lesson type other than 0 ends in ·直播.
        helper.setText(R.id.lesson_detail, item.getOutLessonType() == 0 ? (outClassTime
                        + (TextUtils.isEmpty(item.getOutClassRoomName()) ? "" : ("·" + item.getOutClassRoomName()) + "教室"))
                : (outClassTime + "·直播"));

        //进班显示
        helper.setText(R.id.transfer_class_name,item.getInClassName());
        helper.setText(R.id.transfer_lesson_num,"1");
        helper.setText(R.id.transfer_lesson_month,DateUtils.stringToString(item.getInStartDate()));
        String inClassTime = item.getInClassTime() + (TextUtils.isEmpty(item.getInCampusName()) ? "" : ("·" + item.getInCampusName()));
        helper.setText(R.id.transfer_lesson_detail, item.getInLessonType() == 0 ? (inClassTime
                        + (TextUtils.isEmpty(item.getInClassRoomName()) ? "" : ("·" + item.getInClassRoomName()) + "教室"))
                : (inClassTime + "·直播"));
        //申请时间
        helper.setText(R.id.apply_time,item.getCreateTime());
        //撤销时间
        if (TextUtils.isEmpty(item.getCancelTime())){//还未撤销
            // Start times default to empty, so a missing class time yields a start date followed
            // by a single space.
            String inStartTime = "";
            String outStartTime = "";
            if (!TextUtils.isEmpty(item.getInClassTime())) {
                // Takes the part before the first dash, so 09:00-10:30 gives 09:00.
                String[] strings = item.getInClassTime().split("-");
                if (strings != null) {
                    inStartTime = strings[0];
                }
            }

            if (!TextUtils.isEmpty(item.getOutClassTime())) {
                String[] strings = item.getOutClassTime().split("-");
                if (strings != null) {
                    outStartTime = strings[0];
                }
            }

            String inClassDate = item.getInStartDate() + " " +inStartTime;// 进班的上课时间
            String outClassDate = item.getOutStartDate() + " " +outStartTime;
            // Each start moment is compared with the current time as formatted by dateToStringHM.
            // If either comparison returns true the cancel button is hidden, and only when both
            // return false is it shown. The cancel-time block stays gone while the record is not
            // cancelled.
            if (DateUtils.compareDateHM(inClassDate, DateUtils.dateToStringHM(new Date()))) {
                helper.setGone(R.id.cancel_transfer,true);
                helper.setGone(R.id.cancel_ll,true);
            } else if(DateUtils.compareDateHM(outClassDate, DateUtils.dateToStringHM(new Date()))) {
                helper.setGone(R.id.cancel_transfer,true);
                helper.setGone(R.id.cancel_ll,true);
            } else {
                helper.setGone(R.id.cancel_transfer,false);
                helper.setGone(R.id.cancel_ll,true);
            }
        } else {//已撤销
            helper.setGone(R.id.cancel_transfer,true);
            helper.setGone(R.id.cancel_ll,false);
            helper.setText(R.id.cancel_time,item.getCancelTime());
        }

    }
}
