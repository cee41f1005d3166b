/*
 * Request body for a coupon query carrying status, student id, page number and page size, all
 * strings set once in the constructor and exposed through no getters or setters.
 */
package com.lordenor.parentend.ui.my.entity;

public class CouponBody {
    private String couponStatus;
    private String studentId;
    private String pageNo;
    private String pageSize;

    public CouponBody(String couponStatus, String studentId, String pageNo, String pageSize) {
        this.couponStatus = couponStatus;
        this.studentId = studentId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
