/*
 * Submits a parent password change for a student and reports the server's answer to the view.
 * resetParentPassword passes the student id and a ResetPasswordBody to the model and subscribes on
 * a new thread. On the Android main thread the BaseResult goes to the success callback, and any
 * error goes to the error callback as text.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.login.entity.ResetPasswordBody;
import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：修改密码
 */

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.ChangePasswordIView, ChangePasswordContract.ChangePasswordIModel> {

    /**
     * Both dependencies are stored by BasePresenter for use by resetParentPassword.
     */
    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.ChangePasswordIView baseView, ChangePasswordContract.ChangePasswordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 修改密码
     */
    public void resetParentPassword(String studentId, ResetPasswordBody resetPasswordBody) {
        // The body is sent as given, with no checks in this class; calling twice starts two
        // independent requests.
        baseModel.resetParentPassword(studentId, resetPasswordBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult value) {
                        // The BaseResult reaches the view unread, so the view must check its
                        // content to tell whether the change was accepted.
                        if (baseView != null)
                            baseView.resetParentPasswordSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If baseView is null when the error arrives, it is dropped; otherwise the
                        // view receives e.toString(), the class name plus message.
                        if (baseView != null)
                            baseView.resetParentPasswordError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
