/*
 * Backs the transfer-record screen by fetching the list of transfer orders and sending revoke
 * requests, then passing the results to the view. Each request subscribes on a new thread and
 * observes on the Android main thread before any view method is called. A success reaches the view
 * as its entity. A failure reaches it as the throwable's toString text. The two requests use the
 * shared base view and model and do not depend on each other's results.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;
import com.lordenor.parentend.ui.my.entity.RefundRevokeEntity;
import com.lordenor.parentend.ui.my.entity.RevokeRefundBody;
import com.lordenor.parentend.ui.my.entity.ShiftRecordEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShiftRecordPresenter extends BasePresenter<ShiftRecordContract.ShiftRecordIView,ShiftRecordContract.ShiftRecordIModel> {
    /**
     * Passes view and model to the base class, which keeps them as the fields every request here
     * reads.
     */
    @Inject
    public ShiftRecordPresenter(ShiftRecordContract.ShiftRecordIView baseView, ShiftRecordContract.ShiftRecordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Takes only a token and no page arguments; whatever the model emits is handed to the view in
     * a single success callback.
     */
    public void findAppTransferOrderList(String token){
        baseModel.findAppTransferOrderList(token).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShiftRecordEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShiftRecordEntity shiftRecordEntity) {
                        // The view is looked up at delivery time because the response arrives
                        // asynchronously; if none is present, the list is dropped.
                        if (baseView != null){
                            baseView.findAppTransferOrderListSuccess(shiftRecordEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null){
                            baseView.findAppTransferOrderListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The revoke body is passed to the model unchanged, and the reply is typed as
     * RefundRevokeEntity even though the request concerns a transfer approval.
     */
    public void revokeApprovalApp(String token, RevokeRefundBody revokeRefundBody){
        baseModel.revokeApprovalApp(token,revokeRefundBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefundRevokeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RefundRevokeEntity refundRevokeEntity) {
                        if (baseView != null){
                            baseView.revokeApprovalAppSuccess(refundRevokeEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null){
                            // Only the error's toString text reaches the view, so callers cannot
                            // tell failure kinds apart by type.
                            baseView.revokeApprovalAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
