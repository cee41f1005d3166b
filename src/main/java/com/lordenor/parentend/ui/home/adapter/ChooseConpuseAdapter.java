/*
 * Binds coupon rows in a list: it colors the left block by expiry state, splits the amount into
 * whole and decimal parts, and fills in the usage threshold, name and validity period.
 */
package com.lordenor.parentend.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.home.entity.FitCouponBean;

import java.util.List;

/**
 * @描述    优惠券Adapter
 */
public class ChooseConpuseAdapter extends BaseQuickAdapter<FitCouponBean,BaseViewHolder> {

    private List<FitCouponBean> fitCouponBeanList;

    public ChooseConpuseAdapter(int layoutResId, List<FitCouponBean> fitCouponBeanList) {
        super(layoutResId, fitCouponBeanList);
        // Taps on the detail text reach the host's child-click listener instead of the row click.
        addChildClickViewIds(R.id.detailed_des_text_id);
    }

    @Override
    protected void convert(BaseViewHolder holder, FitCouponBean item) {
        // An overdue value of zero picks the orange background; any other value greys the block.
        if(item.getBoolOverdue() == 0){
            holder.setBackgroundResource(R.id.leftLayId,R.drawable.orange_left_raiud);
        }else{
            holder.setBackgroundResource(R.id.leftLayId,R.drawable.gray_left_radius);
        }
        // For example, "128.50" gives "128" and ".50"; a whole number has no decimal part.
        String[] prices = item.getAmountCost().split("\\.");
        String price0 = prices[0];
        String price1 = prices.length > 1 ? "."+prices[1] : "";
        holder.setText(R.id.tv_price_0,price0);
        holder.setText(R.id.tv_price_1,price1);
        // The whole-number part shrinks as it gets longer: 99 or less gets size 32, 100 to 999
        // gets 30, and 1000 upward gets 28; price0 must parse as an integer.
        if(Integer.parseInt(price0)<=99){
            ((TextView)holder.getView(R.id.tv_price_0)).setTextSize(32);
        }else if(Integer.parseInt(price0)>99 &&Integer.parseInt(price0)<=999){
            ((TextView)holder.getView(R.id.tv_price_0)).setTextSize(30);
        }else{
            ((TextView)holder.getView(R.id.tv_price_0)).setTextSize(28);
        }
        holder.setText(R.id.tv_price_tip,"满"+item.getUsedCondition()+"元可用");
        holder.setText(R.id.tv_detail,item.getName());
        holder.setText(R.id.tv_time,item.getStartDate()+"～"+item.getEndDate());
    }


}
