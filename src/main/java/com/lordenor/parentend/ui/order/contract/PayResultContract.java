/*
 * Contract for the payment result screen, which only fetches an order's detail as an Observable
 * and reports it through one Success or Error callback.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

public interface PayResultContract {

    interface PayResultIView extends IView {
        void OrderDetailSuccess(DetailOrderEntity entity);
        void OrderDetailError(String msg);
    }

    interface PayResultIModel extends IModel {

        Observable<DetailOrderEntity> getOrderDetail(String userToken, String orderDetailId);
    }
}
