/*
 * Binds coupons with the amount split into integer and decimal parts, a font size chosen by the
 * integer's size, the minimum-spend tip, the name and the validity text. The left panel is orange
 * or gray according to the overDue flag.
 */
package com.lordenor.parentend.ui.my.adaper;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.my.entity.CouponListData;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponListData, BaseViewHolder> {
    /**
     * Applies to every row, so set it before the list binds or refresh the adapter after changing
     * it.
     */
    private boolean overDue;

    public void setOverDue(boolean overDue) {
        this.overDue = overDue;
    }

    public CouponAdapter(int list, List<CouponListData> data) {
        super(list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListData item) {
        if (!overDue) {
            helper.setBackgroundResource(R.id.leftLayId, R.drawable.orange_left_raiud);
        } else {
            helper.setBackgroundResource(R.id.leftLayId, R.drawable.gray_left_radius);
        }
        // An amount such as "150.00" shows as "150" and ".00"; a whole number has no decimal part.
        String price = item.getAmountCost();
        String[] priceValue = price.split("\\.");
        String p0 = priceValue[0];
        String p1 = priceValue.length > 1 ? "." + priceValue[1] : "";
        helper.setText(R.id.tv_price_0, p0);
        helper.setText(R.id.tv_price_1, p1);
        // p0 must parse as an int, so an empty or non-numeric amount throws here. Sizes are in sp:
        // 0-99 use 32, 100-999 use 30, larger use 28; e.g. 1200.5 gives p0 1200 and size 28.
        if (Integer.parseInt(p0) <= 99) {
            TextView tv_price_0 = helper.getView(R.id.tv_price_0);
            tv_price_0.setTextSize(32);
        } else if (Integer.parseInt(p0) > 99 && Integer.parseInt(p0) <= 999) {
            TextView tv_price_0 = helper.getView(R.id.tv_price_0);
            tv_price_0.setTextSize(30);
        } else {
            TextView tv_price_0 = helper.getView(R.id.tv_price_0);
            tv_price_0.setTextSize(28);
        }
        helper.setText(R.id.tv_price_tip, "满" + item.getUsedCondition() + "元可用");
        helper.setText(R.id.tv_detail, item.getCouponName());
        helper.setText(R.id.tv_time, item.getValidityDateStr());
    }
}
