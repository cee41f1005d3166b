/*
 * Contract for the order list screen. The model fetches the user's orders, cancels one by
 * CancelBody and checks for an Android version update, each returning an Observable. The view has
 * a Success and an Error callback per request.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.UpDateBody;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;

import io.reactivex.Observable;

public interface OrderContract {

    interface OrderIView extends IView {
        void OrderSuccess(OrderEntity orderEntity);
        void OrderError(String msg);

        void CancelSuccess(CancelEntity entity);
        void CancelError(String msg);

        void affairsVersionUpdateAndroidSuccess(UpDateEntity entity) ;
        void affairsVersionUpdateAndroidError(String msg);
    }

    interface OrderIModel extends IModel {
        Observable<OrderEntity> getOrder(String userToken);
        /**
         * Cancelling needs only mainId, which the one-argument CancelBody constructor sets.
         */
        Observable<CancelEntity> cancelOrder(String userToken, CancelBody body);
        Observable<UpDateEntity> affairsVersionUpdateAndroid(String userToken, UpDateBody body);
    }
}
