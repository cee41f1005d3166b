/*
 * Response wrapper whose data holds a CouponBean page, exposed through a getter only.
 */
package com.lordenor.parentend.ui.my.entity;

import com.lordenor.parentend.bean.BaseResult;

public class CouponEntity extends BaseResult {
    private CouponBean data;

    public CouponBean getData() {
        return data;
    }
}
