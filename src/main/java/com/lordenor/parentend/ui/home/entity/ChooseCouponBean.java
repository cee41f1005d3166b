/*
 * Result of a coupon lookup. It splits FitCouponBean items into fitList and unFitList, with
 * exitsCouponFlag kept as a string.
 */
package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class ChooseCouponBean {
    public List<FitCouponBean> fitList, unFitList;
    /*是否有优惠券可用,
    “1”为存在，“2”为不存在
    */
    public String exitsCouponFlag;

    public List<FitCouponBean> getFitList() {
        return fitList;
    }

    public List<FitCouponBean> getUnFitList() {
        return unFitList;
    }

    public String getExitsCouponFlag() {
        return exitsCouponFlag;
    }
}
