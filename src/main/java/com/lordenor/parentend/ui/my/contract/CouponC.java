/*
 * Declares the contract for the coupon list. The model fetches coupons for a student id with a
 * CouponBody, and the view receives the CouponEntity on success or a message string on failure.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.CouponBody;
import com.lordenor.parentend.ui.my.entity.CouponEntity;

import io.reactivex.Observable;

public interface CouponC {

    public interface CouponView extends IView {
        void getCouponListSuccess(CouponEntity result);
        void getCouponListError(String errror);
    }

    public interface CouponModel extends IModel {

        Observable<CouponEntity> getCouponList(String studentId, CouponBody couponBody);
    }
}
