/*
 * Order detail response whose data field is an OrderBean rather than a DetailOrderBean.
 */
package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class DetailOrderEntity extends BaseResult {
  
    public OrderBean getData() {
        return data;
    }

    public OrderBean data;

}
