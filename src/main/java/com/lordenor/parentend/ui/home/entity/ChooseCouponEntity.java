/*
 * Response type carrying one ChooseCouponBean, which getData returns as is.
 */
package com.lordenor.parentend.ui.home.entity;

import com.lordenor.parentend.bean.BaseResult;

public class ChooseCouponEntity extends BaseResult {
    public ChooseCouponBean data;

    public ChooseCouponBean getData() {
        return data;
    }
}
