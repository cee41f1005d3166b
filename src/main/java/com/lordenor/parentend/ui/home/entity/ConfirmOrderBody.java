/*
 * Request holder for confirming an order; every setter only assigns its public field. Six of its
 * string fields share names with CouponDto's fields, but nothing here copies values between the
 * two types.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class ConfirmOrderBody {
    public String amountCost;
    public String canSubjectUsedFlag;
    public String subjectStr;
    /**
     * Holds the caller's list object itself, so later edits to that list show up here.
     */
    public List<orderDetailBean> orderDetailInfoList;
    /**
     * classSeason has no setter, so it stays null unless the public field is assigned directly.
     */
    public String assignedSemesterId, deductionMethod, specifySubjectId, classSeason;

    public void setAmountCost(String amountCost) {
        this.amountCost = amountCost;
    }

    public void setCanSubjectUsedFlag(String canSubjectUsedFlag) {
        this.canSubjectUsedFlag = canSubjectUsedFlag;
    }

    public void setSubjectStr(String subjectStr) {
        this.subjectStr = subjectStr;
    }

    public void setOrderDetailInfoList(List<orderDetailBean> orderDetailInfoList) {
        this.orderDetailInfoList = orderDetailInfoList;
    }

    public void setAssignedSemesterId(String assignedSemesterId) {
        this.assignedSemesterId = assignedSemesterId;
    }

    public void setDeductionMethod(String deductionMethod) {
        this.deductionMethod = deductionMethod;
    }

    public void setSpecifySubjectId(String specifySubjectId) {
        this.specifySubjectId = specifySubjectId;
    }

}
