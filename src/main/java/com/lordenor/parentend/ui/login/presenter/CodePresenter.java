/*
 * Runs the code-login screen. getCode requests a verification code for a phone number, and login
 * submits a CodeBody. Each runs the model call on a new background thread and delivers its result
 * on the Android main thread. Both requests show the view's loading dialog when subscribed and
 * hide it in onNext or onError before passing on the result or the error's toString() text.
 * onComplete does nothing.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.login.contract.CodeContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CodePresenter extends BasePresenter<CodeContract.CodeIView, CodeContract.CodeIModel> {
    @Inject
    public CodePresenter(CodeContract.CodeIView baseView, CodeContract.CodeIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Requests a code for the given phone number. A CodeEntity goes to CodeSuccess and a failure
     * goes to CodeError.
     */
    public void getCode(String phone) {
        baseModel.getCode(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called getCode, before the request
                        // moves to the background thread, so the dialog is up before any network
                        // work starts.
                        baseView.ShowDialog();
                    }

                    @Override
                    public void onNext(CodeEntity entity) {
                        if (null != baseView) {
                            // The dialog is hidden before the view gets the entity, so the view's
                            // success handling starts with the dialog already closed.
                            baseView.HideDialog();
                            baseView.CodeSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // A failure closes the dialog too, and the view receives the text from
                            // e.toString().
                            baseView.CodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the code-login body with the same threading and dialog handling as getCode. The
     * LoginEntity goes to LoginSuccess and a failure goes to LoginError.
     */
    public void login(CodeBody codeBody) {
        baseModel.toLogin(codeBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        baseView.ShowDialog();
                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // The dialog closes first, then the view handles the LoginEntity.
                            baseView.LoginSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            baseView.LoginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
