/*
 * Binds each HomePageBean as a recommended class card in a flat list: name, registration price,
 * date range with lesson count, the first teacher and first assistant with round Glide avatars,
 * and a promotion badge. The price is shown as received, with only an empty value replaced, and
 * the adapter has no placeholder for an empty list.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.HomePageBean;

import java.util.List;

public class RecommendClassAdapter extends BaseQuickAdapter<HomePageBean, BaseViewHolder> {
    public RecommendClassAdapter(int layoutResId, List<HomePageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean item) {
        helper.setText(R.id.nameId, item.getName());
        // Shown as given, with no decimal formatting; only an empty or null price becomes "0.00".
        if (TextUtils.isEmpty(item.getRegistrationPrice())) {
            helper.setText(R.id.nowPriceTextId, "0.00");
        } else {
            helper.setText(R.id.nowPriceTextId, item.getRegistrationPrice());
        }

        String classWeek = "";
        if (!TextUtils.isEmpty(item.getShowWeek())) {
            classWeek = item.getShowWeek();
        }

        // Falls back to "" so an empty class time adds nothing to the date line.
        String classTime = "";
        if (!TextUtils.isEmpty(item.getClassTime())) {
            classTime = item.getClassTime();
        }
        // The begin date must have at least three dash fields, or indexing throws
        // ArrayIndexOutOfBoundsException; "yyyy-MM-dd" becomes "MM.dd".
        String[] beginDates = item.getBeginDate().split("-");
        String beginDate = beginDates[1] + "." + beginDates[2];
        // The end date keeps its second and third dash fields: "yyyy-MM-dd" becomes "MM.dd".
        String[] endDates = item.getEndDate().split("-");
        String endDate = endDates[1] + "." + endDates[2];

        // Shown as begin～end · lesson count 课次 · class time, with no space before the class time.
        helper.setText(R.id.dateTimeId, beginDate + "～" + endDate + " · " + item.getLessonCount() + "课次 ·" + classTime);
        // In BaseQuickAdapter's holder, setGone(id, true) hides a view, so fullLayId is shown only
        // for status "1" and hidden for an empty or any other status.
        if (TextUtils.isEmpty(item.getStatus())) {
            helper.setGone(R.id.fullLayId, true);
        } else if (item.getStatus().equals("1")) {
            helper.setGone(R.id.fullLayId, false);
        } else {
            helper.setGone(R.id.fullLayId, true);
        }

        // teacherInfoList must not be null here; only its first entry is shown, and an empty list
        // hides the teacher block.
        if (item.teacherInfoList.size() > 0) {
            helper.setVisible(R.id.bishopLayId, true);
            helper.setText(R.id.bishopTextId, item.teacherInfoList.get(0).name);
            ImageView imageView = helper.findView(R.id.bishopImageId);

            Glide.with(helper.itemView).
                    load(item.teacherInfoList.get(0).photo)
                    .placeholder(R.drawable.ic_default_head)
                    .dontAnimate()
                    .placeholder(R.mipmap.people)
                    .circleCrop()
                    .into(imageView);

        } else {
            helper.setVisible(R.id.bishopLayId, false);
        }

        // Same rule for the assistant block: the list must not be null, and only the first entry
        // is used.
        if (item.assistantInfoList.size() > 0) {
            helper.setVisible(R.id.assistantLayId, true);
            helper.setText(R.id.assistantTextId, item.assistantInfoList.get(0).name);
            ImageView imageView = helper.findView(R.id.assistantImageId);
            Glide.with(helper.itemView).
                    load(item.assistantInfoList.get(0).photo)
                    .placeholder(R.drawable.ic_default_head)
                    .dontAnimate()
                    .placeholder(R.mipmap.people)
                    .circleCrop()
                    .into(imageView);

        } else {
            helper.setVisible(R.id.assistantLayId, false);
        }

        // An empty type hides the badge; "1", "2" and "3" each choose a label, and any other value
        // hides it again.
        if (TextUtils.isEmpty(item.getPromotionType())) {
            helper.setGone(R.id.discountTextId, true);
        } else {
            helper.setGone(R.id.discountTextId, false);

            if (item.getPromotionType().equals("1")) {
                helper.setText(R.id.discountTextId, "抢报");
            } else if (item.getPromotionType().equals("2")) {
                helper.setText(R.id.discountTextId, "立减");
            } else if (item.getPromotionType().equals("3")) {
                helper.setText(R.id.discountTextId, "折扣");
            } else {
                helper.setGone(R.id.discountTextId, true);
            }
        }
    }
}
