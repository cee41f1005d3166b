/*
 * Model for the payment result screen: it turns an order id and a student id into an Observable of
 * order detail by asking the Api interface from MResponseManager, and leaves threading and
 * subscription to the presenter.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.PayResultContract;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PayResultModule extends BaseModel implements PayResultContract.PayResultIModel {
    @Inject
    public PayResultModule() {
    }

    @Override
    public Observable<DetailOrderEntity> getOrderDetail(String orderId,String studentId) {
        return MResponseManager.obtainRetrofit(Api.class).getOrderDetail(orderId,studentId);
    }
}
