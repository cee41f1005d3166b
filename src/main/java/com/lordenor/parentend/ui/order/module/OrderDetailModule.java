/*
 * Implements OrderDetailContract.OrderDetailIModel by delegating to the Api service for order
 * detail lookup, order cancellation with a CancelBody, and a refund check that returns
 * ShiftTwoEntity. Each method passes its arguments straight through and returns the Observable
 * unsubscribed.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderDetailModule extends BaseModel implements OrderDetailContract.OrderDetailIModel {

    @Inject
    public OrderDetailModule() {
    }

    @Override
    public Observable<DetailOrderEntity> getOrderDetail(String token, String id) {
        return MResponseManager.obtainRetrofit(Api.class).getOrderDetail(token,id);
    }

    @Override
    public Observable<CancelEntity> cancelOrder(String token, CancelBody body) {
        return MResponseManager.obtainRetrofit(Api.class).cancelOrder(token,body);
    }

    @Override
    public Observable<ShiftTwoEntity> checkRefundApp(String token, String jyStudentId,
                                                     String campusId, String classId, String subOrderId, String orderId) {
        // All six arguments are strings, in the same order as Api.checkRefundApp: token, student,
        // campus, class, sub-order, order. Swapping two of them still compiles but sends the wrong
        // ids.
        return MResponseManager.obtainRetrofit(Api.class).checkRefundApp(token,jyStudentId,campusId,classId,subOrderId,orderId);
    }


}
