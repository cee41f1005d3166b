/*
 * Supports the order list screen with three independent requests: loading a user's orders,
 * checking for an Android version update, and cancelling an order. Each one subscribes to the
 * matching baseModel stream on a new thread and observes it on the main thread. It passes the
 * emitted entity to a success callback, or the error's toString() to an error callback, on
 * baseView. None of these requests shows a loading dialog. Every callback is skipped when baseView
 * is null, and the presenter keeps no state of its own between calls.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.entity.CancelBody;
import com.lordenor.parentend.ui.order.entity.CancelEntity;
import com.lordenor.parentend.ui.order.entity.OrderEntity;
import com.lordenor.parentend.ui.order.entity.UpDateBody;
import com.lordenor.parentend.ui.order.entity.UpDateEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.OrderIView,OrderContract.OrderIModel> {
    @Inject
    public OrderPresenter(OrderContract.OrderIView baseView, OrderContract.OrderIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The public name getOrderList maps to the model's getOrder. Each call starts a new request
     * even if an earlier one is still running, and replies arrive in the order the requests
     * finish.
     */
    public void getOrderList(String userId){
        baseModel.getOrder(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderEntity orderEntity) {
                        if (baseView!=null){
                            baseView.OrderSuccess(orderEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the exception's toString(), so the text begins with the
                        // exception class name rather than a user-facing message.
                        if (baseView!=null){
                            baseView.OrderError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends upDateBody for userId and hands the model's UpDateEntity to the view. No version
     * comparison happens here, so the view decides whether an update applies.
     */
    public void affairsVersionUpdateAndroid(String userId,UpDateBody upDateBody){
        baseModel.affairsVersionUpdateAndroid(userId,upDateBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpDateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpDateEntity upDateEntity) {
                        if (baseView!=null){
                            baseView.affairsVersionUpdateAndroidSuccess(upDateEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.affairsVersionUpdateAndroidError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same pattern as getOrderList. CancelSuccess receives the raw CancelEntity, so
     * checking whether the cancellation was accepted is left to the view.
     */
    public void cancelOrder(String orderNo, CancelBody cancelBody){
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
}
