/*
 * Refund detail response whose data is one RefundDetailBean, reached through getData.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class RefundDetailEntity extends BaseResult {

    public RefundDetailBean getData() {
        return data;
    }

    public RefundDetailBean data ;
}
