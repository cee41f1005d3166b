/*
 * Calls baseModel.editParentPassword with a cellphone value and reports the BaseResult or the
 * error to the view. The work is subscribed on a new thread and results come back on the Android
 * main thread. Each callback is guarded by a null check on baseView.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordIView, ResetPasswordContract.ResetPasswordIModel> {
    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.ResetPasswordIView baseView, ResetPasswordContract.ResetPasswordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * The cellphone argument is forwarded unchanged; each call opens its own subscription, so
     * repeated calls can yield several success or error callbacks.
     */
    public void editParentPassword(String cellphone) {
        baseModel.editParentPassword(cellphone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseView != null) {
                            baseView.editParentPasswordSuccess(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The error text is e.toString(), so for an exception with a message
                            // the view gets the class name, a colon and the message.
                            baseView.editParentPasswordError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
