package com.lordenor.parentend.ui.order.entity;

import com.lordenor.parentend.bean.BaseResult;

public class OrderEntity extends BaseResult {


    public OrderListBean getData() {
        return data;
    }

    /**
     * Wraps OrderListBean, which holds the order list and orderNum.
     */
    public OrderListBean data ;

}
