/*
 * Runs the backup verification-code screen. getCode asks the model for a code for a phone number
 * and runs that request on a new background thread. It then reports the CodeEntity or the error
 * text to the view on the Android main thread. No loading dialog is shown or hidden around this
 * request.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.login.contract.CodeBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CodeBackupPresenter extends BasePresenter<CodeBackupContract.CodeBackupIView, CodeBackupContract.CodeBackupIModel> {
    @Inject
    public CodeBackupPresenter(CodeBackupContract.CodeBackupIView baseView, CodeBackupContract.CodeBackupIModel baseModel) {
        super(baseView, baseModel);
    }

    public void getCode(String phone) {
        // subscribeOn moves the model call onto a new thread, and observeOn moves onNext and
        // onError back to the main thread, so the view methods below run on the UI thread.
        baseModel.getCode(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CodeEntity entity) {
                        // When no view is attached the result is dropped, so a response that
                        // arrives late does nothing.
                        if (null != baseView) {
                            baseView.CodeSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            // e.toString() gives the exception class name followed by its message,
                            // not the message alone.
                            baseView.CodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
