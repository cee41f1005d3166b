/*
 * Model for the refund detail screen with two remote calls. One loads a refund record for a
 * refund, student and parent id, and the other posts a cancellation body for an order. Both hand
 * their arguments straight to the Api interface from MResponseManager and return the resulting
 * Observable unchanged.
 */
package com.lordenor.parentend.ui.order.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.order.contract.RefundDetailContract;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailEntity;
import com.lordenor.parentend.ui.order.entity.RevokeRefundEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RefundDetailModel extends BaseModel implements RefundDetailContract.RefundDetailIModel {
    @Inject
    public RefundDetailModel() {
    }

    @Override
    public Observable<RefundDetailEntity> getRefundInfoDetailByApp(String refundId,String studentId,String parentId) {
        return MResponseManager.obtainRetrofit(Api.class).getRefundInfoDetailByApp(refundId,studentId,parentId);
    }

    @Override
    public Observable<RevokeRefundEntity> refundApprovalCancellationByApp(String orderId, RefundDetailBody refundDetailBody) {
        // The body is passed on as is, with no checks in the model.
        return MResponseManager.obtainRetrofit(Api.class).refundApprovalCancellationByApp(orderId,refundDetailBody);
    }
}
