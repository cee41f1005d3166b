/*
 * Binds each sub-order row of an order-detail list from a SubOrderBean, mixing per-row data with
 * order-wide amounts taken from baseOrderBean. setBaseOrderBean must be called before any row
 * binds, because convert reads that bean without a null check. Each row shows prices, class and
 * campus text, a month-day date range, refund, invoice and contract states, and teacher and
 * assistant avatars. The refund, invoice and contract ids are registered as child-click views; the
 * clicks themselves are handled by whoever listens on the adapter.
 */
package com.lordenor.parentend.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lordenor.parentend.R;
import com.lordenor.parentend.ui.order.entity.OrderBean;
import com.lordenor.parentend.ui.order.entity.SubOrderBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DetailSubAdapter extends BaseQuickAdapter<SubOrderBean, BaseViewHolder> {

    /**
     * Supplies the discount and total shown on every row; the same values repeat on each
     * sub-order.
     */
    private OrderBean baseOrderBean;

    public OrderBean getBaseOrderBean() {
        return baseOrderBean;
    }

    public void setBaseOrderBean(OrderBean baseOrderBean) {
        this.baseOrderBean = baseOrderBean;
    }

    public DetailSubAdapter(int layoutResId, @Nullable List<SubOrderBean> data) {
        super(layoutResId, data);
        // Registering these ids lets the adapter's child-click listener receive taps on the
        // refund, invoice and contract views.
        addChildClickViewIds(R.id.refundButTextRelId);
        addChildClickViewIds(R.id.invoiceTextId);
        addChildClickViewIds(R.id.contract_id);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SubOrderBean orderBean) {
        // The divider hides on the last row: with three rows, positions 0 and 1 show it and
        // position 2 hides it.
        baseViewHolder.setGone(R.id.order_pay_line, baseViewHolder.getLayoutPosition() >= getData().size() - 1);
        //抵扣金额
        if (TextUtils.isEmpty(orderBean.getOffsetAmount())) {
            baseViewHolder.setText(R.id.detail_offset_price, "  ¥ 0.00");
        } else {
            baseViewHolder.setText(R.id.detail_offset_price, "  ¥ " + orderBean.getOffsetAmount());
        }
        //优惠金额
        if (!TextUtils.isEmpty(baseOrderBean.discountPrice) && Float.parseFloat(baseOrderBean.discountPrice) > 0) {
            baseViewHolder.setGone(R.id.detail_discount_rl, false);
            baseViewHolder.setText(R.id.detail_discount_price, "  ¥ " + baseOrderBean.discountPrice);
        } else {
            baseViewHolder.setGone(R.id.detail_discount_rl, true);
        }
        //优惠后合计金额
        baseViewHolder.setText(R.id.detail_price_sum, "  ¥ " + baseOrderBean.totalAmount);
        //class price
        baseViewHolder.setText(R.id.order_class_price, orderBean.classPrice);
        //class name
        baseViewHolder.setText(R.id.class_name, orderBean.className);
        //教室班级信息
        baseViewHolder.setText(R.id.campusTextId, orderBean.getCampusName() + " · " + orderBean.courseNumber + "课次 · " + orderBean.getClassNo());
        //日期信息
        String startDay, endDay, weeks;
        String classTimeStr;
        // The date and weekday lines fill only when a start date exists. A missing weekday or time
        // string becomes empty instead of the text "null".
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
            // Splitting on "-" handles two shapes: year-month-day gives three parts and uses parts
            // 1 and 2, while month-day gives two parts and uses parts 0 and 1. Either way the
            // result reads as month 月 day 日.
            String[] startAndEnds = orderBean.getClassDateStart().split("-");
            if (startAndEnds.length > 2) {
                startDay = startAndEnds[1] + "月" + startAndEnds[2] + "日";
            } else {
                startDay = startAndEnds[0] + "月" + startAndEnds[1] + "日";
            }
            // The end date must be non-null whenever a start date exists, since it is split
            // without a check.
            String[] startAndEndd = orderBean.getClassDateEnd().split("-");
            if (startAndEndd.length > 2) {
                endDay = startAndEndd[1] + "月" + startAndEndd[2] + "日";
            } else {
                endDay = startAndEndd[0] + "月" + startAndEndd[1] + "日";
            }
            baseViewHolder.setText(R.id.dateTextId, startDay + "-" + endDay);
            // Weekday and time are joined by a full-width bar; if both are empty, only the bar
            // remains.
            baseViewHolder.setText(R.id.weekTextId, weeks + "｜" + classTimeStr);
        } else {
            baseViewHolder.setText(R.id.dateTextId, "");
            baseViewHolder.setText(R.id.weekTextId, "");
        }
        //退款按钮
        if (orderBean.getCanRefundFlag() == 1) {
            baseViewHolder.setGone(R.id.refundButTextId, true);
            baseViewHolder.setGone(R.id.refundStateTextId, true);
        } else {
            // showRefundFlag 0 shows only the button and 1 hides both. 4 to 10 hide the button and
            // show a status label with matching text. Any other value touches neither view, so
            // they keep the state left by the holder's previous binding.
            if (orderBean.getShowRefundFlag() == 0) {
                //不显示
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, false);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, true);
            } else if (orderBean.getShowRefundFlag() == 1) {
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, true);
            } else if (orderBean.getShowRefundFlag() == 4) {
                //显示已退款
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "已退费");
            } else if (orderBean.getShowRefundFlag() == 5) {
                //显示退款中
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "退费中");
            } else if (orderBean.getShowRefundFlag() == 6) {
                //显示已驳回
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "已驳回");
            } else if (orderBean.getShowRefundFlag() == 7) {
                //显示撤销中
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "撤销中");
            } else if (orderBean.getShowRefundFlag() == 8) {
                //显示转班中
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "转班中");
            } else if (orderBean.getShowRefundFlag() == 9) {
                //显示已转班
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "已转班");
            } else if (orderBean.getShowRefundFlag() == 10) {
                //显示审核中
                //退款按钮
                baseViewHolder.setGone(R.id.refundButTextId, true);
                //退款状态
                baseViewHolder.setGone(R.id.refundStateTextId, false);
                //退款状态
                baseViewHolder.setText(R.id.refundStateTextId, "审核中");
            }
        }

        //发票申请状态
        if (orderBean.invoiceFlag == 0) {
            //可以申请
            baseViewHolder.setGone(R.id.invoiceTextId, false);
            // invoiceFlag 0 shows the clickable apply view and hides the state label. 1 swaps them
            // and shows 开票中, and any other value hides both.
            baseViewHolder.setGone(R.id.invoiceStateTextId, true);
        } else if (orderBean.invoiceFlag == 1) {
            //正在申请
            baseViewHolder.setGone(R.id.invoiceTextId, true);
            baseViewHolder.setGone(R.id.invoiceStateTextId, false);
            baseViewHolder.setText(R.id.invoiceStateTextId, "开票中");
        } else {
            //不显示部分
            baseViewHolder.setGone(R.id.invoiceTextId, true);
            baseViewHolder.setGone(R.id.invoiceStateTextId, true);
        }

        //电子合同按钮
        if (orderBean.getContractStatus() != null && !orderBean.getContractStatus().equals("")) {
            // A null status hides all three contract views. Status 0 also hides all three, 1 shows
            // only no_contract_id, and any other value shows only contract_id, which is the view
            // registered for clicks.
            if (orderBean.getContractStatus() == 0) {
                //不显示
                baseViewHolder.setGone(R.id.nogo_contract_id, true);
                baseViewHolder.setGone(R.id.contract_id, true);
                baseViewHolder.setGone(R.id.no_contract_id, true);
            } else if (orderBean.getContractStatus() == 1) {
                //显示
                baseViewHolder.setGone(R.id.contract_id, true);
                baseViewHolder.setGone(R.id.nogo_contract_id, true);
                baseViewHolder.setGone(R.id.no_contract_id, false);
            } else {
                //显示去签署
                baseViewHolder.setGone(R.id.contract_id, false);
                baseViewHolder.setGone(R.id.no_contract_id, true);
                baseViewHolder.setGone(R.id.nogo_contract_id, true);
            }
        } else {
            //不显示
            baseViewHolder.setGone(R.id.nogo_contract_id, true);
            baseViewHolder.setGone(R.id.contract_id, true);
            baseViewHolder.setGone(R.id.no_contract_id, true);
        }

        //老师头像和名称
        baseViewHolder.setGone(R.id.oneHeadLayId, true);
        baseViewHolder.setGone(R.id.twoHeadLayId, true);
        if (!TextUtils.isEmpty(orderBean.teacherName)) {
            baseViewHolder.setGone(R.id.oneHeadLayId, false);
            baseViewHolder.setText(R.id.bishopTextId, orderBean.teacherName);
            ImageView ivBishopHead = baseViewHolder.findView(R.id.bishopImageId);
            // Glide is tied to the item view's lifecycle, shows the default head while loading and
            // crops the photo into a circle.
            Glide.with(baseViewHolder.itemView)
                    .load(orderBean.teacherPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .into(ivBishopHead);
        }
        // Same handling as the teacher block, independent of it, so a row can show either block,
        // both or neither.
        if (!TextUtils.isEmpty(orderBean.assistantName)) {
            baseViewHolder.setGone(R.id.twoHeadLayId, false);
            baseViewHolder.setText(R.id.assistantTextId, orderBean.assistantName);
            ImageView ivAssistantHead = baseViewHolder.findView(R.id.assistantImageId);
            Glide.with(baseViewHolder.itemView)
                    .load(orderBean.assistantPhoto)
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_head)
                    .into(ivAssistantHead);
        }
    }
}
