/*
 * Payment config response whose data is a PaymentConfigBean, reached through getData.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class PaymentConfigEntity extends BaseResult{

    public PaymentConfigBean getData() {
        return data;
    }

    public PaymentConfigBean data ;

}
