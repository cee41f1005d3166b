/*
 * A page of coupon results: a list of CouponListData and a total kept as a string, both read
 * through getters only, with no setters.
 */
package com.lordenor.parentend.ui.my.entity;

import java.util.List;

public class CouponBean {
    private List<CouponListData> list;
    private String total;

    public String getTotal() {
        return total;
    }

    public List<CouponListData> getList() {
        return list;
    }
}
