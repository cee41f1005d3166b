package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class OrderEntity extends BaseResult {


    public OrderBean1 getData() {
        return data;
    }

    /**
     * Wraps OrderBean1, which holds the order list and orderNum.
     */
    public OrderBean1 data ;

}
