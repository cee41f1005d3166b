/*
 * Runs the login screen by turning five view actions into model requests: getting a verification
 * code, logging in with a CodeBody, binding a WeChat account, changing the parent password, and
 * checking a password together with a code. Each request is subscribed on a new background thread,
 * and its result or error is delivered on the main thread to a matching pair of view callbacks,
 * after a null check on the view. login, bindingWechat and verificationCode wrap their request in
 * the view's loading dialog. getCode and editParentPassword report their results without one.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.contract.LoginContract;
import com.lordenor.parentend.ui.login.entity.CodeBody;
import com.lordenor.parentend.ui.login.entity.CodeEntity;
import com.lordenor.parentend.ui.login.entity.LoginEntity;
import com.lordenor.parentend.ui.login.entity.WechatBody;
import com.lordenor.parentend.ui.login.entity.WechatEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 登陆页面Presenter层
 **/
public class LoginPresenter extends BasePresenter<LoginContract.LoginIView, LoginContract.LoginIModel> {
    /**
     * Dagger builds this presenter through this constructor, with the view and model supplied by
     * LoginPresenter_Factory's providers.
     */
    @Inject
    public LoginPresenter(LoginContract.LoginIView baseView, LoginContract.LoginIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Requests a code for the phone number without a loading dialog. The view learns the outcome
     * only through CodeSuccess or CodeError.
     */
    public void getCode(String phone) {
        // The model call runs on a new thread, and the callbacks come back on the main thread.
        baseModel.getCode(phone).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CodeEntity entity) {
                        if (null != baseView) {
                            baseView.CodeSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.CodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits the code-login body. The dialog opens on subscription and closes in onNext or
     * onError.
     */
    public void login(CodeBody codeBody) {
        baseModel.toLogin(codeBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This runs on the calling thread as soon as subscribe is called, before
                        // the request is started on the background thread.
                        baseView.ShowDialog();
                    }

                    @Override
                    public void onNext(LoginEntity entity) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // The dialog is closed before the view handles the LoginEntity.
                            baseView.LoginSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // The view receives the exception's toString() text, which includes
                            // the class name as well as the message.
                            baseView.LoginError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the WeChat binding body, with the loading dialog shown for the length of the request.
     */
    public void bindingWechat(WechatBody wechatBody) {
        baseModel.bindingWechat(wechatBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        baseView.ShowDialog();
                    }

                    @Override
                    public void onNext(WechatEntity entity) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // The WechatEntity goes to the view only after the dialog is hidden. A
                            // failure takes the same path into bindingWechatError.
                            baseView.bindingWechatSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            baseView.bindingWechatError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes the parent password without a loading dialog. The BaseResult goes to
     * editParentPasswordSuccess and a failure's toString() text goes to editParentPasswordError.
     */
    public void editParentPassword(String parentPassword) {
        baseModel.editParentPassword(parentPassword).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (null != baseView) {
                            // The BaseResult is passed on as received; it is not inspected here.
                            baseView.editParentPasswordSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.editParentPasswordError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the password and the code to the model in that order, with the same threading and
     * dialog handling as login.
     */
    public void verificationCode(String parentPassword, String code) {
        baseModel.verificationCode(parentPassword,code).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        baseView.ShowDialog();
                    }

                    @Override
                    public void onNext(BaseResult result) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // The dialog is hidden before the view checks the BaseResult.
                            baseView.verificationCodeSuccess(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != baseView) {
                            baseView.HideDialog();
                            // A failure also closes the dialog, and the view gets the e.toString()
                            // text in verificationCodeError.
                            baseView.verificationCodeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
