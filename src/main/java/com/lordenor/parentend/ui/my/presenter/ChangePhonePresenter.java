/*
 * Checks a parent's current phone number through the injected model and reports the outcome to the
 * view on the main thread. The request runs on a new thread for each call.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneContract.ChangePhoneIView, ChangePhoneContract.ChangePhoneIModel>{

    @Inject
    public ChangePhonePresenter(ChangePhoneContract.ChangePhoneIView baseView, ChangePhoneContract.ChangePhoneIModel baseModel) {
        super(baseView, baseModel);
    }

    //校验原来的手机号
    public void checkParentPhone(int parentId, String parentToken, String parentKey, String verifyCode){
        // The four arguments are forwarded to the model unchanged and in the same order. This
        // presenter adds no validation, so empty or null values reach the model as given.
        baseModel.checkParentPhone(parentId,parentToken,parentKey,verifyCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        if (baseView !=null){
                            baseView.checkParentPhoneSuccess(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            // A null view means the error is discarded. Otherwise the view gets
                            // the Throwable's toString text rather than the exception itself.
                            baseView.checkParentPhoneError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
