/*
 * Sends a ResetPasswordBody to baseModel.resetParentPassword and reports the outcome to the view.
 * The request is subscribed on a new thread and observed on the Android main thread. As a result,
 * resetParentPasswordSuccess or resetParentPasswordError always runs on the UI thread, and only
 * while baseView is non-null.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ResetNewPasswordPresenter extends BasePresenter<ResetNewPasswordContract.ResetNewPasswordIView, ResetNewPasswordContract.ResetNewPasswordIModel> {
    @Inject
    public ResetNewPasswordPresenter(ResetNewPasswordContract.ResetNewPasswordIView baseView, ResetNewPasswordContract.ResetNewPasswordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * No result is kept here; each emitted BaseResult goes straight to the view, and onComplete
     * adds nothing after it.
     */
    public void resetParentPassword(ResetPasswordBody resetPasswordBody) {
        baseModel.resetParentPassword(resetPasswordBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult value) {
                        if (baseView != null) {
                            baseView.resetParentPasswordSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The view gets e.toString(), which is the exception class name plus
                            // its message if present, not the Throwable itself.
                            baseView.resetParentPasswordError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
