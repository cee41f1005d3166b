/*
 * Describes one main order: totals, status, ids, times, sub-orders and flags. Each field is public
 * and can also be read or written directly through its getter and setter. Counts and states are
 * ints, while amounts, times, detailStatus and the two permission flags are Strings, so callers
 * must compare or parse each according to its type.
 */
package com.lordenor.parentend.ui.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance be written with Java serialization, which succeeds only if every
 * SubOrderBean in subOrderInfoList is serializable too.
 */
public class OrderBean implements Serializable {

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this order.
     */
    public List<SubOrderBean> getSubOrderInfoList() {
        return subOrderInfoList;
    }

    public void setSubOrderInfoList(List<SubOrderBean> subOrderInfoList) {
        this.subOrderInfoList = subOrderInfoList;
    }

    public int getMainStatus() {
        return mainStatus;
    }
    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getMainNo() {
        return mainNo;
    }

    public void setMainNo(String mainNo) {
        this.mainNo = mainNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHasSign() {
        return hasSign;
    }

    public void setHasSign(int hasSign) {
        this.hasSign = hasSign;
    }

    /**
     * An int field that is never assigned stays 0, so an absent value and a real 0 look the same;
     * String fields stay null instead.
     */
    public int orderSource;
    public String totalAmount;//总金额
    public List<SubOrderBean> subOrderInfoList;//订单详情
    /**
     * mainStatus is an int while detailStatus below is a String, so the two can't be compared
     * directly.
     */
    public int mainStatus;//订单状态
    public String mainId; //主订单id
    public String mainNo;//主订单号
    public String createTime;//创建订单时间
    /**
     * leftTime is a plain int, and no unit is fixed here.
     */
    public int leftTime;//剩余时间
    public String payTime;//支付时间
    public String discountPrice;//满减优惠
    public String time;//时间
    public int hasSign;//已签到人数
    public String detailStatus;  //订单明细状态

    public String getCanAssessFlag() {
        return canAssessFlag;
    }

    public void setCanAssessFlag(String canAssessFlag) {
        this.canAssessFlag = canAssessFlag;
    }

    /**
     * Both canAssessFlag and canRefundFlag are Strings, so a check must match the exact text the
     * data holds.
     */
    public String canAssessFlag; //是否允许评价

    public String getDetailStatus() {
        return detailStatus;
    }

    public void setDetailStatus(String detailStatus) {
        this.detailStatus = detailStatus;
    }

    public int getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(int isTransfer) {
        this.isTransfer = isTransfer;
    }

    public int  isTransfer ;//是否过户

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String payType; //支付类型

    public String getCanRefundFlag() {
        return canRefundFlag;
    }

    public void setCanRefundFlag(String canRefundFlag) {
        this.canRefundFlag = canRefundFlag;
    }

    public String canRefundFlag;//是否允许申请退款

}
