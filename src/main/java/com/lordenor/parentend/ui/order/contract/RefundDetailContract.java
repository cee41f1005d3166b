/*
 * Contract for the refund detail screen. The model fetches refund details by order detail and
 * student, and posts a RefundDetailBody to refundApprovalCancellationByApp, each as an Observable.
 * The view has a Success and an Error callback for each request.
 */
package com.lordenor.parentend.ui.order.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailEntity;
import com.lordenor.parentend.ui.order.entity.RevokeRefundEntity;

import io.reactivex.Observable;

public interface RefundDetailContract {

    interface RefundDetailIView extends IView {
        void getRefundInfoDetailByAppSuccess(RefundDetailEntity entity);
        void getRefundInfoDetailByAppError(String msg);

        void refundApprovalCancellationByAppSuccess(RevokeRefundEntity entity);
        void refundApprovalCancellationByAppError(String msg);
    }

    interface RefundDetailIModel extends IModel {
        Observable<RefundDetailEntity> getRefundInfoDetailByApp(String userToken, String orderDetailId, String studentId);
        /**
         * The body carries orderDetailId, studentId and taskIds, which are fields a
         * RefundDetailBean also holds.
         */
        Observable<RevokeRefundEntity> refundApprovalCancellationByApp(String userToken, RefundDetailBody body);
    }

}
