/*
 * Implements DeskContract.DeskIModel by forwarding each call to the Api service from
 * MResponseManager and returning its Observable unsubscribed. payOrder maps to the Api method
 * orderPay, and getOrderDetail sends the same request as OrderDetailModule.getOrderDetail.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.DeskContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.PayEntity;
import com.lordenor.parentend.ui.order.entity.PaymentConfigEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeskModule extends BaseModel implements DeskContract.DeskIModel {

    @Inject
    public DeskModule() {
    }

    @Override
    public Observable<PayEntity> payOrder(String token, CancelBody body) {
        // CancelBody is reused as the pay request body, as it is in the cancel calls of
        // OrderModule and OrderDetailModule.
        return  MResponseManager.obtainRetrofit(Api.class).orderPay(token,body);
    }

    @Override
    public Observable<DetailOrderEntity> getOrderDetail(String token, String id) {
        return  MResponseManager.obtainRetrofit(Api.class).getOrderDetail(token,id);
    }

    @Override
    public Observable<PaymentConfigEntity> findLockApp(String token, String campusId){
        return  MResponseManager.obtainRetrofit(Api.class).findLockApp(token,campusId);
    }
}
