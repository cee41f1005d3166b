/*
 * Binds the rows of an order-confirmation list from shopping-cart entries: class name, schedule,
 * teacher and assistant, a price with an optional promotion label, and, on the last row only, the
 * coupon area. The last row is found by comparing each item's own index with the list size
 * captured in the constructor. Taps on the coupon texts and on the selection layout go to the host
 * as child clicks.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {
    /**
     * The list size at construction; later changes to the list do not update it, so the coupon
     * area follows the original last index.
     */
    private int beanSizeInt;

    public ConfirmOrderAdapter(int layoutResId, List<ShoppingCartBean> data) {
        super(layoutResId, data);
        beanSizeInt = data.size();
        // Registers the coupon and selection views so the host's child-click listener receives
        // taps on them.
        addChildClickViewIds(R.id.no_coupon_text_id);
        addChildClickViewIds(R.id.choose_coupon_text_id);
        addChildClickViewIds(R.id.favorable_price_text_id);
        addChildClickViewIds(R.id.is_select_lay);
    }


    @Override
    protected void convert(BaseViewHolder holder, ShoppingCartBean item) {
        holder.setText(R.id.class_name, item.getClassName());
        holder.setText(R.id.campusTextId, item.getCampusName() + " · " + item.courseNumber + "课次 · " + item.getClassNo());
        if (!TextUtils.isEmpty(item.getClassDateStart())) {
            String week = "";
            if (!TextUtils.isEmpty(item.getClassWeek())) {
                week = item.getClassWeek();
            }
            String classTime = "";
            if (!TextUtils.isEmpty(item.getClassTime())) {
                classTime = item.getClassTime();
            }
            // Same date rule as the class header: three '-' parts take month and day from parts
            // two and three, otherwise from parts one and two; the end date must then be present.
            String[] start = item.getClassDateStart().split("-");
            String beginDate = "";
            if (start.length > 2) {
                beginDate = start[1] + "月" + start[2] + "日";
            } else {
                beginDate = start[0] + "月" + start[1] + "日";
            }
            String[] end = item.getClassDateEnd().split("-");
            String endDate = "";
            if (end.length > 2) {
                endDate = end[1] + "月" + end[2] + "日";
            } else {
                endDate = end[0] + "月" + end[1] + "日";
            }
            holder.setText(R.id.dateTextId, beginDate + "-" + endDate);
            holder.setText(R.id.weekTextId, week + "｜" + classTime);
        } else {
            // Cleared explicitly so a recycled row does not keep an earlier item's dates.
            holder.setText(R.id.dateTextId, "");
            holder.setText(R.id.weekTextId, "");
        }
        // Both teacher blocks start hidden and are shown only for a non-empty name, so recycled
        // rows never keep a previous teacher.
        holder.setGone(R.id.oneHeadLayId, true);
        holder.setGone(R.id.twoHeadLayId, true);
        if (!TextUtils.isEmpty(item.teacherName)) {
            holder.setGone(R.id.oneHeadLayId, false);
            holder.setText(R.id.bishopTextId, item.teacherName);
            ImageView imageView = (ImageView) holder.findView(R.id.bishopImageId);
            Glide.with(holder.itemView).load(item.teacherPhoto)
                    .circleCrop().placeholder(R.drawable.ic_default_head).dontAnimate()
                    .into(imageView);
        }
        if (!TextUtils.isEmpty(item.assistantName)) {
            holder.setGone(R.id.twoHeadLayId, false);
            holder.setText(R.id.assistantTextId, item.assistantName);
            ImageView imageView = (ImageView) holder.findView(R.id.assistantImageId);
            Glide.with(holder.itemView).load(item.assistantPhoto)
                    .circleCrop().placeholder(R.drawable.ic_default_head)
                    .into(imageView);
        }

        //班级是否有优惠
        if (item.getIs_select_int() == 0) {
            holder.setGone(R.id.is_select_lay, true);
            // Promotion labels and prices apply only when total course number minus course number
            // is 0; both must parse as integers.
            if (Integer.valueOf(item.getTotalCourseNumber()) - Integer.valueOf(item.getCourseNumber()) == 0) {
                if (TextUtils.isEmpty(item.getPromotionType())) {
                    holder.setGone(R.id.discount_state_text_id, true);
                } else {
                    holder.setGone(R.id.discount_state_text_id, false);
                    // Promotion types '1', '2' and '3' each pick their own label; any other value
                    // hides it.
                    if (item.getPromotionType().equals("1")) {
                        holder.setText(R.id.discount_state_text_id, "抢报价");
                    } else if (item.getPromotionType().equals("2")) {
                        holder.setText(R.id.discount_state_text_id, "立减价");
                    } else if (item.getPromotionType().equals("3")) {
                        holder.setText(R.id.discount_state_text_id, "折扣价");
                    } else {
                        holder.setGone(R.id.discount_state_text_id, true);
                    }
                }

                // The promotion price wins when present; otherwise the original price is shown.
                if (!TextUtils.isEmpty(item.getPromotionPrice())) {
                    holder.setText(R.id.price_text_id, "¥ " + item.getPromotionPrice());
                } else {
                    holder.setText(R.id.price_text_id, "¥ " + item.getOriginalPrice());
                }
            } else {
                holder.setGone(R.id.discount_state_text_id, true);
                holder.setText(R.id.price_text_id, "¥ " + item.getOriginalPrice());
            }
        } else {
            // A non-zero selection flag shows the selection layout and always uses the original
            // price without a label.
            holder.setGone(R.id.is_select_lay, false);
            holder.setGone(R.id.discount_state_text_id, true);
            holder.setText(R.id.price_text_id, "¥ " + item.getOriginalPrice());
        }
        // The select icon is set to the same image on every bind.
        holder.setImageResource(R.id.is_select_image, R.mipmap.shopping_select);

        // Only the item whose index is one less than the captured size shows the coupon area; for
        // 3 items that is index 2.
        if (beanSizeInt == item.getIndexInt() + 1) {
            holder.setGone(R.id.coupon_lay_id, false);
            if (!TextUtils.isEmpty(item.getExitsCouponFlag())) {
                // Flag '0' shows the no-coupon text, and '1' shows either the discount string or
                // the chooser; an empty or other flag leaves these views as they were.
                if (item.getExitsCouponFlag().equals("0")) {
                    holder.setGone(R.id.no_coupon_text_id, false);
                    holder.setGone(R.id.choose_coupon_text_id, true);
                } else if (item.getExitsCouponFlag().equals("1")) {
                    holder.setGone(R.id.no_coupon_text_id, true);
                    if (!TextUtils.isEmpty(item.getFavorablePriceStr())) {
                        holder.setGone(R.id.choose_coupon_text_id, true);
                        holder.setGone(R.id.favorable_price_text_id, false);
                        holder.setText(R.id.favorable_price_text_id, item.getFavorablePriceStr());
                    } else {
                        holder.setGone(R.id.choose_coupon_text_id, false);
                        holder.setGone(R.id.favorable_price_text_id, true);
                    }
                }
            }
        }else{
            holder.setGone(R.id.coupon_lay_id,true);
        }
    }
}
