/*
 * Loads one order's details for the payment result screen. On the main thread it forwards the
 * DetailOrderEntity, or the error's toString() text, to baseView. The callback is skipped when
 * baseView is null. Unlike OrderDetailPresenter, it shows no loading dialog.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.order.contract.PayResultContract;
import com.lordenor.parentend.ui.order.entity.DetailOrderEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PayResultPresenter extends BasePresenter<PayResultContract.PayResultIView,PayResultContract.PayResultIModel> {
    @Inject
    public PayResultPresenter(PayResultContract.PayResultIView baseView, PayResultContract.PayResultIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Takes the user id first and the order id second, and passes them to the model in that same
     * order.
     */
    public void getOrderDetail(String userId,String orderId){
        baseModel.getOrderDetail(userId,orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailOrderEntity>() {
                    // Nothing happens on subscribe, so the screen gets no loading signal while the
                    // request runs.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailOrderEntity detailOrderEntity) {
                        if (baseView!=null){
                            baseView.OrderDetailSuccess(detailOrderEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView!=null){
                            baseView.OrderDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
