/*
 * Fetches a coupon list through getCouponList, passing the caller's token and CouponBody straight
 * to the Api call and returning the Observable unsubscribed.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.CouponC;
import com.lordenor.parentend.ui.my.entity.CouponBody;
import com.lordenor.parentend.ui.my.entity.CouponEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CouponM extends BaseModel implements CouponC.CouponModel {

    @Inject
    public CouponM() {
    }

    @Override
    public Observable<CouponEntity> getCouponList(String token, CouponBody couponBody) {
        // The token is not read from SPUtils here, so the caller must pass a current one.
        return MResponseManager.obtainRetrofit(Api.class).getCouponList(token,couponBody);
    }

}
