/*
 * Declares the transfer record requests. findAppTransferOrderList takes a student id and emits a
 * ShiftRecordEntity. revokeApprovalApp takes a student id plus a RevokeRefundBody and emits a
 * RefundRevokeEntity. The view has an Error and a Success callback for each request, with each
 * success callback typed to match the model's Observable.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.RefundRevokeEntity;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.ShiftRecordEntity;

import io.reactivex.Observable;

public interface ShiftRecordContract {
    public interface ShiftRecordIView extends IView {
        void findAppTransferOrderListError(String errorMsg);

        void findAppTransferOrderListSuccess(ShiftRecordEntity result);

        void revokeApprovalAppError(String errorMsg);

        void revokeApprovalAppSuccess(RefundRevokeEntity result);
    }

    public interface ShiftRecordIModel extends IModel {
        Observable<ShiftRecordEntity> findAppTransferOrderList(String findappstudentId);

        Observable<RefundRevokeEntity> revokeApprovalApp(String revokestudentId, RevokeRefundBody revokeRefundBody);
    }
}
