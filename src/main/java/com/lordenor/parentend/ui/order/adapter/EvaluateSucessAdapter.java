/*
 * Lists each sub-order of an evaluated order with class name, campus text, a month-day date range,
 * teacher and assistant avatars, and a divider. The evaluate button id is registered for child
 * clicks, and the adapter's listener handles the tap. Every bind resets the visibility of the
 * avatars and the divider from the current bean, so recycled rows do not keep the last order's
 * state. Dates are split on "-" and accept either year-month-day or month-day strings.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;

import java.util.List;

public class EvaluateSucessAdapter extends BaseQuickAdapter<SubOrderBean, BaseViewHolder> {

    public EvaluateSucessAdapter(int layoutResId, @Nullable List<SubOrderBean> data) {
        super(layoutResId, data);
        // Taps on this button reach the adapter's child-click listener together with the row
        // position.
        addChildClickViewIds(R.id.item_evaluate_sucess_btn);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SubOrderBean orderBean) {
        //class name
        baseViewHolder.setText(R.id.class_name, orderBean.className);
        //教室班级信息
        baseViewHolder.setText(R.id.campusTextId, (TextUtils.isEmpty(orderBean.getCampusName()) ? "" : orderBean.getCampusName() + " · ") + orderBean.courseNumber + "课次 · "
                + orderBean.getClassNo());
        //日期信息
        String startDay, endDay, weeks;
        String classTimeStr;
        // Date and weekday lines are filled only when a start date exists and cleared otherwise;
        // the end date is read only in the first case.
        if (!TextUtils.isEmpty(orderBean.getClassDateStart())) {
            if (TextUtils.isEmpty(orderBean.getWeek())) {
                weeks = "";
            } else {
                weeks = orderBean.getWeek();
            }
            if (TextUtils.isEmpty(orderBean.getClassTimeStr())) {
                classTimeStr = "";
            } else {
                classTimeStr = orderBean.getClassTimeStr();
            }
            // A three-part value uses parts 1 and 2 as month and day; a two-part value uses parts
            // 0 and 1.
            String[] startAndEnds = orderBean.getClassDateStart().split("-");
            if (startAndEnds.length > 2) {
                startDay = startAndEnds[1] + "月" + startAndEnds[2] + "日";
            } else {
                startDay = startAndEnds[0] + "月" + startAndEnds[1] + "日";
            }
            // The end date is split without a check, so it must be non-null whenever a start date
            // is present.
            String[] startAndEndd = orderBean.getClassDateEnd().split("-");
            if (startAndEndd.length > 2) {
                endDay = startAndEndd[1] + "月" + startAndEndd[2] + "日";
            } else {
                endDay = startAndEndd[0] + "月" + startAndEndd[1] + "日";
            }
            baseViewHolder.setText(R.id.dateTextId, startDay + "-" + endDay);
            // If both the weekday and the time are empty, this line shows only the full-width bar.
            baseViewHolder.setText(R.id.weekTextId, weeks + "｜" + classTimeStr);
        } else {
            baseViewHolder.setText(R.id.dateTextId, "");
            baseViewHolder.setText(R.id.weekTextId, "");
        }

        //老师头像和名称
        baseViewHolder.setGone(R.id.bishopTextId, true);
        baseViewHolder.setGone(R.id.bishopImageId, true);
        if (!TextUtils.isEmpty(orderBean.teacherName)) {
            baseViewHolder.setGone(R.id.bishopTextId, false);
            baseViewHolder.setText(R.id.bishopTextId, orderBean.teacherName);
            baseViewHolder.setGone(R.id.bishopImageId, false);
            // Glide follows the item view's lifecycle, crops the photo into a circle and shows the
            // default head until it loads.
            Glide.with(baseViewHolder.itemView)
                    .load(orderBean.teacherPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .into((ImageView) baseViewHolder.getView(R.id.bishopImageId));
        }
        // The assistant views are reset and shown in the same way, independently of the teacher
        // views.
        baseViewHolder.setGone(R.id.assistantTextId, true);
        baseViewHolder.setGone(R.id.assistantImageId, true);
        if (!TextUtils.isEmpty(orderBean.assistantName)) {
            baseViewHolder.setGone(R.id.assistantTextId, false);
            baseViewHolder.setText(R.id.assistantTextId, orderBean.assistantName);
            baseViewHolder.setGone(R.id.assistantImageId, false);
            Glide.with(baseViewHolder.itemView)
                    .load(orderBean.assistantPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .into((ImageView) baseViewHolder.getView(R.id.assistantImageId));
        }
        // The last row hides its divider: with four items, positions 0 to 2 show it and position 3
        // hides it.
        if (baseViewHolder.getLayoutPosition() >= getData().size() - 1) {
            baseViewHolder.setGone(R.id.order_class_line, true);
        } else {
            baseViewHolder.setGone(R.id.order_class_line, false);
        }
    }
}
