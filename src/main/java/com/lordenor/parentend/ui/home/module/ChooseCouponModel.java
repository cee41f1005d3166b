/*
 * Network gateway for the coupon and order-confirmation flow: each of its seven methods obtains
 * the Api proxy from MResponseManager and returns the matching endpoint's Observable, so nothing
 * is sent until a caller subscribes and no state is kept between calls. Three methods take the
 * invoiceNo key: checkOrderExistence, deleteOrderExistence and getOrderDetail each send it
 * unchanged.
 */
package com.lordenor.parentend.ui.home.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;
import com.lordenor.parentend.ui.home.entity.AddOrderBody;
import com.lordenor.parentend.ui.home.entity.AddOrderEntity;
import com.lordenor.parentend.ui.home.entity.ChooseCouponBody;
import com.lordenor.parentend.ui.home.entity.ChooseCouponEntity;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderBody;
import com.lordenor.parentend.ui.home.entity.ConfirmOrderEntity;
import com.lordenor.parentend.ui.home.entity.OrderExistencerEntity;
import com.lordenor.parentend.ui.home.entity.StudentInfoEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChooseCouponModel extends BaseModel implements ChooseCouponContract.ChooseCouponIModel {
    @Inject
    public ChooseCouponModel() {
    }


    /**
     * Sends the ChooseCouponBody to getCouponForOrder and returns the ChooseCouponEntity reply.
     */
    @Override
    public Observable<ChooseCouponEntity> getCouponForOrder(String token, ChooseCouponBody body) {
        return MResponseManager.obtainRetrofit(Api.class).getCouponForOrder(token,body);
    }

    /**
     * The coupon price is worked out by the endpoint calPriceOfCoupon from the ConfirmOrderBody;
     * this class does no arithmetic.
     */
    @Override
    public Observable<ConfirmOrderEntity> calPriceOfCoupon(String token, ConfirmOrderBody body) {
        return MResponseManager.obtainRetrofit(Api.class).calPriceOfCoupon(token,body);
    }

    @Override
    public Observable<OrderExistencerEntity> deleteOrderExistence(String token, String invoiceNo) {
        return MResponseManager.obtainRetrofit(Api.class).deleteOrderExistence(token,invoiceNo);
    }

    @Override
    public Observable<OrderExistencerEntity> checkOrderExistence(String token, String invoiceNo) {
        return MResponseManager.obtainRetrofit(Api.class).checkOrderExistence(token,invoiceNo);
    }

    /**
     * Submits a new order built from AddOrderBody; the AddOrderEntity returned is whatever the
     * endpoint yields.
     */
    @Override
    public Observable<AddOrderEntity> addAppOrder(String token, AddOrderBody body) {
        return MResponseManager.obtainRetrofit(Api.class).addAppOrder(token,body);
    }

    /**
     * The reply type, DetailOrderEntity, comes from the order package, so this model also depends
     * on ui.order entities.
     */
    @Override
    public Observable<DetailOrderEntity> getOrderDetail(String token, String invoiceNo) {
        return MResponseManager.obtainRetrofit(Api.class).getOrderDetail(token,invoiceNo);
    }

    /**
     * Looks up student info by id, sending the token with it.
     */
    @Override
    public Observable<StudentInfoEntity> getStudentInfo(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).getStudentInfo(token,id);
    }
}
