/*
 * Carries a RefundInforBean as the data of a BaseResult reply;
 * ApplyRefundModel.getClassInfoByStudentId returns it.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class RefundInforEntity extends BaseResult {

    public RefundInforBean data;

    public RefundInforBean getData() {
        return data;
    }
}
