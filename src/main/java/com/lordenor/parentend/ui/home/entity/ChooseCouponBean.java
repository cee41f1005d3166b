package com.lordenor.parentend.ui.home.entity;

import java.util.List;

public class ChooseCouponBean {
    public List<FitCouponBean> fitList, unFitList;
    /*是否有优惠券可用,
    “1”为存在，“2”为不存在
    */
    public String exitsCouponFlag;

    /**
     * Raw List return type; callers must cast the elements to FitCouponBean themselves.
     */
    public List getFitList() {
        return fitList;
    }

    public List getUnFitList() {
        return unFitList;
    }

    public String getExitsCouponFlag() {
        return exitsCouponFlag;
    }
}
