/*
 * Contract for the payment desk. The model fetches an order's detail, fetches a campus's payment
 * config and submits a payment, each as an Observable. For each request the view has a Success
 * callback taking that entity and an Error callback taking a message.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.PayEntity;
import com.lordenor.parentend.ui.order.entity.PaymentConfigEntity;

import io.reactivex.Observable;

public interface DeskContract {

    interface DeskIView extends IView {
        void OrderDetailSuccess(DetailOrderEntity entity);
        void OrderDetailError(String msg);

        void findLockAppSuccess(PaymentConfigEntity entity);
        void findLockAppError(String msg);

        void PaySuccess(PayEntity entity);
        void PayError(String msg);
    }

    interface DeskIModel extends IModel {
        Observable<DetailOrderEntity> getOrderDetail(String userToken, String orderDetailId);
        Observable<PaymentConfigEntity> findLockApp(String userToken, String campusId);
        /**
         * Payment reuses the CancelBody type, whose three-argument constructor also fills
         * paySource and payWay.
         */
        Observable<PayEntity> payOrder(String userToken, CancelBody body);
    }
}
