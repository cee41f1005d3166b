/*
 * Binds the sub-order rows inside an order card: class name, a campus, lesson count and class
 * number line, date range, weekday and time, teacher and assistant with round photos, price, and a
 * divider between rows. The isTransfer flag comes from the parent order, so it is the same for
 * every row of one adapter. Every optional view is first reset and then shown only when its data
 * is present, which keeps recycled rows from showing another sub-order's values.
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

public class OrderChildAdapter extends BaseQuickAdapter<SubOrderBean, BaseViewHolder> {

    /**
     * A value of 1 shows the class-type label; any other value hides it.
     */
    public int isTransfer = 0;

    public OrderChildAdapter(int layoutResId, @Nullable List<SubOrderBean> data, int isTransfer) {
        super(layoutResId, data);
        this.isTransfer = isTransfer;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubOrderBean item) {

        if (isTransfer == 1) {
            holder.setGone(R.id.order_class_type, false);
        }else {
            holder.setGone(R.id.order_class_type, true);
        }

        holder.setText(R.id.class_name, item.className);
        // The campus and its separator are left out when the campus is empty: campus "A", 10
        // lessons and class "B" give "A · 10课次 · B", and without a campus the text starts at
        // "10课次".
        holder.setText(R.id.campusTextId, (TextUtils.isEmpty(item.getCampusName()) ? "" : item.getCampusName() + " · ") + item.courseNumber + "课次 · " + item.getClassNo());

        // Cleared first so a row whose start date is missing shows no date or time left over from
        // a recycled row.
        holder.setText(R.id.dateTextId, "");
        holder.setText(R.id.weekTextId, "");
        if (!TextUtils.isEmpty(item.getClassDateStart())) {
            String week = "";
            String mClassTimeStr = "";
            if (!TextUtils.isEmpty(item.getWeek())) {
                week = item.getWeek();
            }
            if (!TextUtils.isEmpty(item.getClassTimeStr())) {
                mClassTimeStr = item.getClassTimeStr();
            }
            // A "yyyy-MM-dd" value yields month and day from its last two parts; a two-part
            // "MM-dd" value uses both parts as they are.
            String[] split1 = item.getClassDateStart().split("-");
            String start;
            if (split1.length > 2)
                start = split1[1] + "月" + split1[2] + "日";
            else
                start = split1[0] + "月" + split1[1] + "日";
            // The end date is only read when a start date exists and follows the same two- or
            // three-part rule.
            String[] split2 = item.getClassDateEnd().split("-");
            String end ;
            if (split2.length > 2)
                end  = split2[1] + "月" + split2[2] + "日";
            else
                end = split2[0] + "月" + split2[1] + "日";
            holder.setText(R.id.dateTextId, start + "-" + end);
            holder.setText(R.id.weekTextId, week + "｜" + mClassTimeStr);
        }

        // Teacher name and photo stay hidden unless a name is present; the placeholder head shows
        // while the photo loads or if it fails.
        holder.setGone(R.id.bishopTextId, true);
        holder.setGone(R.id.bishopImageId, true);
        if (!TextUtils.isEmpty(item.teacherName)) {
            holder.setGone(R.id.bishopTextId, false);
            holder.setText(R.id.bishopTextId, item.teacherName);
            holder.setGone(R.id.bishopImageId, false);
            Glide.with(holder.itemView).load(item.teacherPhoto).circleCrop().placeholder(R.drawable.ic_default_head).into((ImageView) holder.getView(R.id.bishopImageId));
        }

        holder.setGone(R.id.assistantTextId, true);
        holder.setGone(R.id.assistantImageId, true);
        if (!TextUtils.isEmpty(item.assistantName)) {
            holder.setGone(R.id.assistantTextId, false);
            holder.setText(R.id.assistantTextId, item.assistantName);
            holder.setGone(R.id.assistantImageId, false);
            Glide.with(holder.itemView).load(item.assistantPhoto).circleCrop().placeholder(R.drawable.ic_default_head).into((ImageView) holder.getView(R.id.assistantImageId));
        }


        // Compares the layout position with the last index, so with three rows only position 2
        // hides its divider.
        if (holder.getLayoutPosition() >= (getData().size() - 1)){
            holder.setGone(R.id.order_class_line,true);
        }else {
            holder.setGone(R.id.order_class_line,false);
        }

        // The price is shown as the bean's text, without a currency sign.
        holder.setText(R.id.order_class_price,item.classPrice);
    }
}
