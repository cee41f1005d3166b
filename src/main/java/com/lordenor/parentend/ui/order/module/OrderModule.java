/*
 * Implements OrderContract.OrderIModel with three Api calls: the order list for a token, the
 * Android version update check that sends an UpDateBody and returns UpDateEntity, and order
 * cancellation. Each returns the Api Observable without subscribing.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.UpDateBody;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OrderModule extends BaseModel implements OrderContract.OrderIModel {


    @Inject
    public OrderModule() {
    }

    @Override
    public Observable<OrderEntity> getOrder(String token) {
        // getOrder maps to the Api method getOrderList and sends only the token.
        return MResponseManager.obtainRetrofit(Api.class).getOrderList(token);
    }

    @Override
    public Observable<UpDateEntity> affairsVersionUpdateAndroid(String token,
        UpDateBody upDateBody) {
        return MResponseManager.obtainRetrofit(Api.class).affairsVersionUpdateAndroid(token,upDateBody);
    }

    @Override
    public Observable<CancelEntity> cancelOrder(String token, CancelBody body) {
        // Same request as OrderDetailModule.cancelOrder, so a change to the cancel API affects
        // both.
        return MResponseManager.obtainRetrofit(Api.class).cancelOrder(token,body);
    }
}
