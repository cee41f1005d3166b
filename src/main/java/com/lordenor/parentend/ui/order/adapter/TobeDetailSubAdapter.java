/*
 * Binds sub-order rows for the wait-payment detail list with the same fields as the order card's
 * nested rows: price, class name, campus line, date range with weekday and time, and teacher and
 * assistant with round photos. Unlike OrderChildAdapter, it has no class-type label and no divider
 * handling. Optional views are reset or cleared on each bind so recycled rows don't keep older
 * values.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;

import java.util.List;

public class TobeDetailSubAdapter extends BaseQuickAdapter<SubOrderBean, BaseViewHolder> {

    public TobeDetailSubAdapter(int layoutResId, @Nullable List<SubOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubOrderBean item) {

        holder.setText(R.id.wait_pay_class_price, item.classPrice);
        holder.setText(R.id.class_name, item.className);
        // The campus and its separator are always included, whether or not a campus name is
        // present.
        holder.setText(R.id.campusTextId, item.getCampusName() + " · " + item.courseNumber + "课次 · " + item.getClassNo());

        if (!TextUtils.isEmpty(item.getClassDateStart())) {
            String week = "";
            String mClassTimeStr = "";
            if (!TextUtils.isEmpty(item.getWeek())) {
                week = item.getWeek();
            }
            if (!TextUtils.isEmpty(item.getClassTimeStr())) {
                mClassTimeStr = item.getClassTimeStr();
            }
            // Splits on "-": a three-part "yyyy-MM-dd" value gives month and day from its last two
            // parts, and a two-part value uses both parts directly.
            String[] split1 = item.getClassDateStart().split("-");
            String start;
            if (split1.length > 2) start = split1[1] + "月" + split1[2] + "日";
            else start = split1[0] + "月" + split1[1] + "日";

            String[] split2 = item.getClassDateEnd().split("-");
            String end ;
            if (split2.length > 2) end  = split2[1] + "月" + split2[2] + "日";
            else end = split2[0] + "月" + split2[1] + "日";

            holder.setText(R.id.dateTextId, start + "-" + end);
            holder.setText(R.id.weekTextId, week + "｜" + mClassTimeStr);
        } else {
            // Without a start date both texts are cleared, so a recycled row shows no stale
            // schedule.
            holder.setText(R.id.dateTextId, "");
            holder.setText(R.id.weekTextId, "");
        }

        // Teacher views stay hidden unless a name is present, and the assistant views follow the
        // same rule below.
        holder.setGone(R.id.bishopTextId, true);
        holder.setGone(R.id.bishopImageId, true);
        if (!TextUtils.isEmpty(item.teacherName)) {
            holder.setGone(R.id.bishopTextId, false);
            holder.setText(R.id.bishopTextId, item.teacherName);
            holder.setGone(R.id.bishopImageId, false);
            Glide.with(holder.itemView).load(item.teacherPhoto).placeholder(R.drawable.ic_default_head).circleCrop().into((ImageView) holder.getView(R.id.bishopImageId));
        }

        holder.setGone(R.id.assistantTextId, true);
        holder.setGone(R.id.assistantImageId, true);
        if (!TextUtils.isEmpty(item.assistantName)) {
            holder.setGone(R.id.assistantTextId, false);
            holder.setText(R.id.assistantTextId, item.assistantName);
            holder.setGone(R.id.assistantImageId, false);
            Glide.with(holder.itemView).load(item.assistantPhoto).placeholder(R.drawable.ic_default_head).circleCrop().into((ImageView) holder.getView(R.id.assistantImageId));
        }


    }
}
