/*
 * Drives the order detail screen. It loads one order's details, cancels an order, and submits a
 * refund request. Each action subscribes to a stream from baseModel and sends the single result to
 * a matching success or error callback on baseView. Requests start on a new thread and results
 * arrive on the main thread. Only getOrderDetail wraps its request in the view's loading dialog;
 * the other two report without one. Every callback is skipped when baseView is null.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.entity.ShiftTwoEntity;
import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailIView,OrderDetailContract.OrderDetailIModel> {
    @Inject
    public OrderDetailPresenter(OrderDetailContract.OrderDetailIView baseView, OrderDetailContract.OrderDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The order number comes first and the user id second, the reverse of
     * PayResultPresenter.getOrderDetail. Both values are passed to the model in this order.
     */
    public void getOrderDetail(String orderNo,String userId){
        baseModel.getOrderDetail(orderNo,userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailOrderEntity>() {
                    // onSubscribe is called synchronously on the thread that invoked
                    // getOrderDetail, before the request is sent, because observeOn moves only
                    // onNext, onError and onComplete. The dialog therefore appears at once.
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (baseView!=null){
                            baseView.showDialog();
                        }
                    }

                    @Override
                    public void onNext(DetailOrderEntity detailOrderEntity) {
                        // The data is handed to the view before the dialog is hidden, so the
                        // screen is filled while it is still covered.
                        if (baseView!=null){
                            baseView.OrderDetailSuccess(detailOrderEntity);
                            baseView.hideDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on failure as well, so a failed load does not leave
                        // it on screen.
                        if (baseView!=null){
                            baseView.OrderDetailError(e.toString());
                            baseView.hideDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels orderNo with the data in cancelBody. The flow matches OrderPresenter.cancelOrder but
     * reports to the detail view, and no dialog is shown.
     */
    public void cancelOrder(String orderNo,CancelBody cancelBody){
        baseModel.cancelOrder(orderNo,cancelBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CancelEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CancelEntity cancelEntity) {
                        if (baseView!=null){
                            baseView.CancelSuccess(cancelEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.CancelError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes all six refund fields to the model unchanged, including applyRefundMoney as a String.
     * Any amount formatting or checking is left to the caller and the model.
     */
    public void checkRefundApp(String operator,String orderId,String refundId,String applyRefundMoney,String refundReason, String refundReasonDetail){
        baseModel.checkRefundApp(operator,orderId,refundId,applyRefundMoney,refundReason,refundReasonDetail)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShiftTwoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShiftTwoEntity shiftTwoEntity) {
                        if (baseView!=null){
                            baseView.checkRefundAppSuccess(shiftTwoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.checkRefundAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
