/*
 * Request holder for placing an order. Each setter only assigns its public field without checks,
 * so a field that is never set stays null.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class AddOrderBody {
    /**
     * Holds both a CouponDto and a separate couponId string. They are set independently, and
     * nothing here keeps them consistent.
     */
    public CouponDto couponDto;
    public String couponId;
    /**
     * Uses the same orderDetailBean element type as ConfirmOrderBody's orderDetailInfoList.
     */
    public List<orderDetailBean> detailList;
    public String studentId, orderType;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setCouponDto(CouponDto couponDto) {
        this.couponDto = couponDto;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDetailList(List<orderDetailBean> detailList) {
        this.detailList = detailList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
