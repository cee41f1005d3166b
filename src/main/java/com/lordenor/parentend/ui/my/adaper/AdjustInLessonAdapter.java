/*
 * Binds one lesson per row for a lesson picker: class name, sort number, formatted start date and
 * a detail line. The check-out view is registered for child clicks.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.RelationListBean;
import com.lordenor.parentend.utils.DateUtils;

import java.util.List;

public class AdjustInLessonAdapter extends BaseQuickAdapter<RelationListBean,BaseViewHolder> {

    public AdjustInLessonAdapter(List<RelationListBean> data) {
        super(R.layout.item_adjust_in_lesson,data);
        addChildClickViewIds(R.id.check_out_tv);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RelationListBean item) {
        helper.setText(R.id.class_name,item.getClassName());

        helper.setText(R.id.lesson_num,String.valueOf(item.getSortNum()));
        helper.setText(R.id.lesson_month,
                DateUtils.stringToString(item.getStartDate()));
        String classTime = item.getClassTime() + (TextUtils.isEmpty(item.getCampusName()) ? "" : ("·" + item.getCampusName()));
        // Offline lessons (type 0) append the room with 教室 when a room name exists, and any other
        // type appends ·直播; e.g. time 09:00-10:30, campus A, room 101 gives 09:00-10:30·A·101教室.
        helper.setText(R.id.lesson_detail, item.getLessonType() == 0 ? (classTime + (TextUtils.isEmpty(item.getClassRoomName()) ? "" : ("·" + item.getClassRoomName() + "教室")))
                : (classTime + "·直播"));

    }
}
