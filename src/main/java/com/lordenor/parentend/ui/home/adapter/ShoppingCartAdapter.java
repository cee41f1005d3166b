/*
 * Renders each shopping cart entry as a row. The row has a selection icon chosen from cartType and
 * selectStateInt, the class name, and a campus, session count and class number line. It also has a
 * date range and weekday/time line built from dash-separated date strings, optional teacher and
 * assistant avatars loaded with Glide, the price and an optional promotion label. Taps on the
 * selection button, the delete text and the row root are routed to the adapter's child click
 * listener rather than handled here.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.ShoppingCartBean;

import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    public ShoppingCartAdapter(int layoutResId, @Nullable List<ShoppingCartBean> data) {
        super(layoutResId, data);
        // These three view ids become child-click targets, so the listener set on this adapter
        // receives their clicks along with the item position; reacting to them is left to whoever
        // sets that listener.
        addChildClickViewIds(R.id.bool_select_but_lay_id, R.id.delete_text_id, R.id.shopping_car_root_id);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShoppingCartBean shoppingCartBean) {
        // When cartType equals "1" the row gets the ic_un_select icon whatever selectStateInt is,
        // and coming_start_tv is shown. Otherwise that label is hidden and the icon follows
        // selectStateInt, with 0 giving the gray unselected icon and any other value the selected
        // one. A null or empty cartType takes the else branch.
        if (!TextUtils.isEmpty(shoppingCartBean.getCartType()) && shoppingCartBean.getCartType().equals("1")) {
            helper.setImageResource(R.id.bool_select_but_id, R.drawable.ic_un_select);
            helper.setGone(R.id.coming_start_tv, false);
        } else {
            helper.setGone(R.id.coming_start_tv, true);
            if (shoppingCartBean.getSelectStateInt() == 0) {
                helper.setImageResource(R.id.bool_select_but_id, R.drawable.ic_gray_no_select);
            } else {
                helper.setImageResource(R.id.bool_select_but_id, R.mipmap.shopping_select);
            }
        }
        helper.setText(R.id.class_name, shoppingCartBean.getClassName());
        // Joins campus name, totalCourseNumber followed by "课次", and class number with " · "
        // separators; a null value is appended as the text "null" by string concatenation.
        helper.setText(R.id.campusTextId, shoppingCartBean.getCampusName() + " · " + shoppingCartBean.totalCourseNumber + "课次" + " · " + shoppingCartBean.getClassNo());
        if (!TextUtils.isEmpty(shoppingCartBean.getClassDateStart())) {
            String classWeek = "";
            if (!TextUtils.isEmpty(shoppingCartBean.getClassWeek())) {
                classWeek = shoppingCartBean.getClassWeek();
            }
            String classTime = "";
            if (!TextUtils.isEmpty(shoppingCartBean.getClassTime())) {
                classTime = shoppingCartBean.getClassTime();
            }
            String s = "";
            // Keeps only month and day. A three-part year-month-day value uses parts 1 and 2,
            // while a two-part month-day value uses parts 0 and 1, each rendered as month "月" then
            // day "日".
            String[] split = shoppingCartBean.getClassDateStart().split("-");
            if (split.length > 2) {
                s = split[1] + "月" + split[2] + "日";
            } else {
                s = split[0] + "月" + split[1] + "日";
            }
            String s1 = "";
            // The end date is split with the same rule and joined to the start with "-", so the
            // text reads start month/day to end month/day; this whole block runs only when the
            // start date is non-empty.
            String[] split2 = shoppingCartBean.getClassDateEnd().split("-");
            if (split2.length > 2) {
                s1 = split2[1] + "月" + split2[2] + "日";
            } else {
                s1 = split2[0] + "月" + split2[1] + "日";
            }
            helper.setText(R.id.dateTextId, s + "-" + s1);
            helper.setText(R.id.weekTextId, classWeek + "｜" + classTime);
        } else {
            helper.setText(R.id.dateTextId, "");
            helper.setText(R.id.weekTextId, "");
        }

        // Both head layouts are hidden first and each is shown again only when its name is
        // non-empty, so recycled rows do not keep avatars from an earlier item.
        helper.setGone(R.id.oneHeadLayId, true);
        helper.setGone(R.id.twoHeadLayId, true);
        if (!TextUtils.isEmpty(shoppingCartBean.teacherName)) {
            helper.setGone(R.id.oneHeadLayId, false);
            helper.setText(R.id.bishopTextId, shoppingCartBean.teacherName);
            ImageView view = helper.findView(R.id.bishopImageId);
            // Glide, bound to the item view's lifecycle, crops the photo to a circle and shows
            // ic_default_head until it loads; this teacher image also disables animation, unlike
            // the assistant image below.
            Glide.with(helper.itemView)
                    .load(shoppingCartBean.teacherPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .dontAnimate()
                    .into(view);
        }
        if (!TextUtils.isEmpty(shoppingCartBean.assistantName)) {
            helper.setGone(R.id.twoHeadLayId, false);
            helper.setText(R.id.assistantTextId, shoppingCartBean.assistantName);
            ImageView view2 = helper.findView(R.id.assistantImageId);
            Glide.with(helper.itemView)
                    .load(shoppingCartBean.assistantPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .into(view2);
        }
        helper.setText(R.id.price_text_id, shoppingCartBean.getOriginalPrice());

        // The promotion label appears only when a promotion name exists and courseNumber, parsed
        // as an integer, equals totalCourseNumber parsed the same way. For example, values 10 and
        // 10 show the label while 8 and 10 hide it. The name is padded with five spaces on each
        // side.
        if (!TextUtils.isEmpty(shoppingCartBean.getPromotionName()) && Integer.valueOf(shoppingCartBean.getCourseNumber()).equals(Integer.valueOf(shoppingCartBean.getTotalCourseNumber()))) {
            helper.setGone(R.id.reduct_text_id, false);
            helper.setText(R.id.reduct_text_id, "     " + shoppingCartBean.getPromotionName() + "     ");
        } else {
            helper.setGone(R.id.reduct_text_id, true);
        }
    }
}
