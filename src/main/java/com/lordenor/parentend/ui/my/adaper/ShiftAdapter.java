/*
 * Binds each ShiftBean to one row of a list of students who can change class. Each row shows the
 * student and class names, a date range with weekday and time, a campus line, and optional teacher
 * and assistant heads loaded with Glide. BaseQuickAdapter calls convert for each visible row. Rows
 * are recycled, so each call either sets or hides every optional view.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.ShiftBean;

import java.util.List;

public class ShiftAdapter extends BaseQuickAdapter<ShiftBean, BaseViewHolder> {
    public ShiftAdapter(int layoutResId, @Nullable List<ShiftBean> data) {
        super(layoutResId, data);
        // Registering the apply button as a child-click view sends taps on it to the host through
        // the adapter's child click listener rather than the row click.
        addChildClickViewIds(R.id.apply_shift_text_id);

    }

    /**
     * getClassInfo() is dereferenced in every branch below, so each bean must carry a non-null
     * class info object.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShiftBean bean) {
        /**
         * 学生名称
         */
        holder.setText(R.id.student_name_text_id, bean.getStudentName());
        /**
         * 班级名称
         */
        holder.setText(R.id.nameId, bean.getClassName());
        /**
         * 课时开始日期和时间
         */
        if (!TextUtils.isEmpty(bean.getClassInfo().getClassDateStart())) {
            // Empty-string defaults keep a missing weekday or time from printing null; with only a
            // time T the second line reads "｜T".
            String date = "";
            String time = "";
            if (!TextUtils.isEmpty(bean.getClassInfo().getWeek())) date = bean.getClassInfo().getWeek();
            if (!TextUtils.isEmpty(bean.getClassInfo().getClassTime())) time = bean.getClassInfo().getClassTime();
            // Start and end dates must each split on hyphens into at least three parts; a value
            // shaped YYYY-MM-DD becomes MM月DD日, using the second and third parts as month and day.
            String[] split = bean.getClassInfo().getClassDateStart().split("-");
            String start = split[1] + "月" + split[2] + "日";
            String[] split1 = bean.getClassInfo().getClassDateEnd().split("-");
            String end = split1[1] + "月" + split1[2] + "日";
            // When the start date is empty, the date and week views are cleared for this row.
            holder.setText(R.id.dateTextId, start + "-" + end);
            // Weekday W and time T are joined by a full-width bar, giving "W｜T".
            holder.setText(R.id.weekTextId, date + "｜" + time);
        } else {
            // Clearing both texts stops a recycled row from keeping the previous bean's dates.
            holder.setText(R.id.dateTextId, "");
            holder.setText(R.id.weekTextId, "");
        }
        /**
         * 校区、课次、班级编号
         */
        holder.setText(R.id.campusTextId, bean.getCampusName() + " · " + bean.courseNumber + "课次 · " + bean.getClassNo());

        /**
         * 老师或主教信息
         */
        if (!TextUtils.isEmpty(bean.getClassInfo().getTeacherId())) {
            // The teacher block is shown only when a teacher id exists, whether or not the name or
            // photo is filled.
            holder.setVisible(R.id.oneHeadLayId, true);
            holder.setText(R.id.bishopTextId, bean.getClassInfo().getTeacherName());
            ImageView teacherImage = holder.itemView.findViewById(R.id.bishopImageId);

            // The photo is circle-cropped into the head image, with a placeholder shown until it
            // loads.
            Glide.with(holder.itemView)
                    .load(bean.getClassInfo().getTeacherPhoto())
                    .placeholder(R.drawable.ic_default_head)
                    .dontAnimate()
                    .placeholder(R.mipmap.people).circleCrop().into(teacherImage);
        } else {
            holder.setVisible(R.id.oneHeadLayId, false);
        }
        /**
         * 副教或助教信息
         */
        if (!TextUtils.isEmpty(bean.getClassInfo().getAssistantId())) {
            // The assistant block follows the same rule as the teacher block, keyed on the
            // assistant id.
            holder.setVisible(R.id.twoHeadLayId, true);
            holder.setText(R.id.assistantTextId, bean.getClassInfo().getAssistantName());
            ImageView assistantImage = holder.itemView.findViewById(R.id.assistantImageId);

            Glide.with(holder.itemView)
                    .load(bean.getClassInfo().getAssistantPhoto())
                    .placeholder(R.drawable.ic_default_head)
                    .dontAnimate()
                    .placeholder(R.mipmap.people)
                    .circleCrop()
                    .into(assistantImage);
        } else {
            holder.setVisible(R.id.twoHeadLayId, false);
        }

    }
}
