/*
 * Contract for a single order's detail screen. The model fetches the detail, cancels the order and
 * calls checkRefundApp, each as an Observable. The view has a Success and an Error callback per
 * request.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observable;

public interface OrderDetailContract {

    interface OrderDetailIView extends IView {

        void OrderDetailSuccess(DetailOrderEntity entity);
        void OrderDetailError(String msg);

        void CancelSuccess(CancelEntity entity);
        void CancelError(String msg);

        void checkRefundAppSuccess(ShiftTwoEntity entity);
        void checkRefundAppError(String msg);
    }

    interface OrderDetailIModel extends IModel {
        /**
         * Takes the same six Strings in the same order as getClassInfoByStudentId in
         * ApplyRefundContract.
         */
        Observable<ShiftTwoEntity> checkRefundApp(String userToken, String studentId, String classId, String campusId, String refundType, String orderDetailId);
        Observable<DetailOrderEntity> getOrderDetail(String userToken, String orderDetailId);
        Observable<CancelEntity> cancelOrder(String userToken, CancelBody body);
    }

}
