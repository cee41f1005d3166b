/*
 * Result entry pairing a class id with a discount amount, both kept as strings and exposed by
 * getters only.
 */
package com.lordenor.parentend.ui.home.entity;

/*返回参数*/
public class ConfirmOrderBean {
    public String /*可优惠时段id*/classId, /*优惠分钱数*/discountPrice;

    public String getClassId() {
        return classId;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
