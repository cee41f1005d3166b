/*
 * Runs the backup password-login screen with two requests: logging in from a CodeBody and binding
 * a WeChat account. Each runs the model call on a new background thread and reports to the view on
 * the Android main thread, after checking that a view is attached. Neither request shows or hides
 * a loading dialog, and onComplete does nothing in both.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PasswordBackupPresenter extends BasePresenter<PasswordBackupContract.PasswordBackupIView, PasswordBackupContract.PasswordBackupIModel> {
    @Inject
    public PasswordBackupPresenter(PasswordBackupContract.PasswordBackupIView baseView, PasswordBackupContract.PasswordBackupIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Logs in with the given body. A LoginEntity goes to LoginSuccess, and a failure goes to
     * LoginError as the exception's toString() text.
     */
    public void login(CodeBody codeBody) {
        baseModel.toLogin(codeBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        // When no view is attached the result is dropped, so a response that
                        // arrives late has no effect.
                        if (null != baseView) {
                            baseView.LoginSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            // Throwable.toString() gives the class name and the message, not the
                            // message alone.
                            baseView.LoginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds a WeChat account from the given body, with the same threading and null-checked
     * callbacks as login.
     */
    public void bindingWechat(WechatBody wechatBody) {
        baseModel.bindingWechat(wechatBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WechatEntity entity) {
                        if (null != baseView) {
                            // The WechatEntity is handed straight to the view, with no dialog to
                            // close first.
                            baseView.bindingWechatSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            // A failure reaches bindingWechatError as the text from e.toString().
                            baseView.bindingWechatError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
