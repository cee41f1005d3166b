/*
 * Binds the lessons of one class inside AdjustClassAdapter's nested list, showing sort number,
 * start date and detail line. It swaps between an active and a disabled check-out view according
 * to the class's remaining adjustment count.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.utils.DateUtils;

import java.util.List;

public class AdjustLessonAdapter extends BaseQuickAdapter<RelationListBean,BaseViewHolder> {
    /**
     * Starts at -1, so rows show the active check-out view until a count is set; the double passed
     * in is truncated to int.
     */
    private int leftAdjustNum = -1;

    public AdjustLessonAdapter(List<RelationListBean> data) {
        super(R.layout.item_adjust_lesson,data);
        addChildClickViewIds(R.id.check_out_tv);
    }

    public void setLeftAdjustNum(double adjustNum){
        leftAdjustNum = (int) adjustNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RelationListBean item) {
        helper.setText(R.id.lesson_num,String.valueOf(item.getSortNum()));
        helper.setText(R.id.lesson_month,DateUtils.stringToString(item.getStartDate()));
        String classTime = item.getClassTime() + (TextUtils.isEmpty(item.getCampusName()) ? "" : ("·" + item.getCampusName()));
        helper.setText(R.id.lesson_detail, item.getLessonType() == 0 ? (classTime + (TextUtils.isEmpty(item.getClassRoomName()) ? "" : ("·" + item.getClassRoomName() + "教室")))
                : (classTime + "·直播"));
        // Only a count of exactly 0 disables check-out: the disabled view becomes visible and the
        // clickable one gone. Every other value, including -1, does the reverse.
        if (leftAdjustNum == 0){
            helper.setGone(R.id.check_out_unable_tv,false);
            helper.setGone(R.id.check_out_tv,true);
        } else {
            helper.setGone(R.id.check_out_unable_tv,true);
            helper.setGone(R.id.check_out_tv,false);
        }
    }
}
