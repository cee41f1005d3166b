/*
 * Read-only holder for a placed order. The getters return the public fields as stored, and the
 * prices and remaining time are strings, not numbers.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class AddOrderBean {
    public String id, orderNum, leftTime, payTotalPrice;
    /**
     * Items are DetailBean records. The getter returns this list object itself, so edits through
     * it change this bean.
     */
    public List<DetailBean> detailList;

    public String getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public List<DetailBean> getDetailList() {
        return detailList;
    }

    public String getPayTotalPrice() {
        return payTotalPrice;
    }

    public String getLeftTime() {
        return leftTime;
    }
}
