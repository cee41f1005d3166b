/*
 * Serves the refund detail screen. It fetches a refund's details and submits a cancellation of the
 * refund request. Each action goes through a baseModel stream subscribed on a new thread and
 * observed on the main thread. Results go to a matching success or error callback on baseView, and
 * the callback is skipped when baseView is null. Only the detail fetch shows and hides the loading
 * dialog.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.RefundDetailContract;
import com.lordenor.parentend.ui.order.entity.RefundDetailBody;
import com.lordenor.parentend.ui.order.entity.RefundDetailEntity;
import com.lordenor.parentend.ui.order.entity.RevokeRefundEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.RefundDetailIView,RefundDetailContract.RefundDetailIModel> {
    @Inject
    public RefundDetailPresenter(RefundDetailContract.RefundDetailIView baseView, RefundDetailContract.RefundDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * All three ids are passed to the model unchanged. The dialog opens synchronously in
     * onSubscribe, on the caller's thread, before the request is sent.
     */
    public void getRefundInfoDetailByApp(String appId,String userId,String refundId){
        baseModel.getRefundInfoDetailByApp(appId,userId,refundId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView!=null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(RefundDetailEntity refundDetailEntity) {
                        // Success data reaches the view before the dialog closes. The error path
                        // also closes the dialog, so either outcome dismisses it.
                        if (baseView!=null){
                            baseView.getRefundInfoDetailByAppSuccess(refundDetailEntity);
                            baseView.hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.getRefundInfoDetailByAppError(e.toString());
                            baseView.hideDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends refundDetailBody for userId and passes the resulting RevokeRefundEntity to the view
     * without inspecting it. No dialog is shown for this request.
     */
    public void refundApprovalCancellationByApp(String userId, RefundDetailBody refundDetailBody){
        baseModel.refundApprovalCancellationByApp(userId,refundDetailBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RevokeRefundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RevokeRefundEntity revokeRefundEntity) {
                        if (baseView!=null){
                            baseView.refundApprovalCancellationByAppSuccess(revokeRefundEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            // The view gets e.toString(), which is the exception class name
                            // followed by its message.
                            baseView.refundApprovalCancellationByAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
