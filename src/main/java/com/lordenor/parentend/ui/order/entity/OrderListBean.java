/*
 * Holds a list of OrderBean entries plus an int orderNum, which is stored separately from the
 * list's size.
 */
package com.lordenor.parentend.ui.order.entity;

import java.util.List;

public class OrderListBean {
    public List<OrderBean> getDataList() {
        return dataList;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public List<OrderBean> dataList;
    public int orderNum;
}
