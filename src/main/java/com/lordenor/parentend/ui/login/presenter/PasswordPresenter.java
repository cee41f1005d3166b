/*
 * Drives two requests for its view: logging in with a CodeBody and changing the parent password.
 * Each public method asks baseModel for an Observable, subscribes on a fresh thread from
 * Schedulers.newThread(), and switches delivery to the Android main thread. It then hands each
 * emitted item, or the error text, to a matching view callback. Both methods share the baseView
 * and baseModel set through the BasePresenter constructor, and every callback checks baseView for
 * null before using it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.contract.PasswordContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordContract.PasswordIView, PasswordContract.PasswordIModel> {
    @Inject
    public PasswordPresenter(PasswordContract.PasswordIView baseView, PasswordContract.PasswordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Each call starts an independent subscription, so calling twice sends two requests and can
     * produce two LoginSuccess or LoginError callbacks.
     */
    public void login(CodeBody codeBody) {
        baseModel.toLogin(codeBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The result is dropped without notice when baseView is null at delivery
                        // time; because of the main-thread hop above, the view is only touched on
                        // the UI thread.
                        if (baseView != null) {
                            baseView.LoginSuccess(loginEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // e.toString() gives the exception class name followed by ": " and its
                            // message, or the class name alone when the message is null.
                            baseView.LoginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Follows the same thread and null-check pattern as login; the password string is passed to
     * the model unchanged, and each BaseResult emitted goes straight to the view.
     */
    public void editParentPassword(String password) {
        baseModel.editParentPassword(password)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult value) {
                        if (baseView != null) {
                            baseView.editParentPasswordSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            baseView.editParentPasswordError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
