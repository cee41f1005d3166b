/*
 * Presenter for the payment desk screen, with three independent requests: paying an order, loading
 * order detail, and loading a payment configuration by student and school. Each method asks the
 * model for an Observable, subscribes on a new thread and observes on the Android main thread. It
 * then routes the single outcome to the view's matching success or error method. The presenter
 * holds no state of its own beyond the inherited view and model.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.DeskContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;
import com.lordenor.parentend.ui.order.entity.PayEntity;
import com.lordenor.parentend.ui.order.entity.PaymentConfigEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DeskPresenter extends BasePresenter<DeskContract.DeskIView, DeskContract.DeskIModel> {
    @Inject
    public DeskPresenter(DeskContract.DeskIView baseView, DeskContract.DeskIModel baseModel) {
        super(baseView, baseModel);
    }

    public void payOrder(String orderId, CancelBody cancelBody){
        // The CancelBody is passed through untouched as the payment request body, and the view
        // learns the result through PaySuccess or PayError.
        baseModel.payOrder(orderId,cancelBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayEntity payEntity) {
                        // When baseView is null, the response is discarded without notifying
                        // anyone.
                        if (baseView != null) {
                            baseView.PaySuccess(payEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Only the Throwable's toString() text reaches the view; the exception
                            // object and its stack trace are not passed on.
                            baseView.PayError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getOrderDetail(String orderId,String studentId){
        // Follows the same thread switch and null guard as payOrder.
        baseModel.getOrderDetail(orderId,studentId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailOrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailOrderEntity detailOrderEntity) {
                        if (baseView != null) {
                            baseView.OrderDetailSuccess(detailOrderEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.OrderDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void findLockApp(String studentId,String schoolId){
        // Called with studentId and schoolId; the emitted PaymentConfigEntity goes to
        // findLockAppSuccess on the main thread.
        baseModel.findLockApp(studentId,schoolId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentConfigEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentConfigEntity paymentConfigEntity) {
                        if (baseView != null) {
                            baseView.findLockAppSuccess(paymentConfigEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Errors map to findLockAppError with the toString() text. For
                            // example, a NullPointerException without a message becomes just
                            // java.lang.NullPointerException.
                            baseView.findLockAppError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
