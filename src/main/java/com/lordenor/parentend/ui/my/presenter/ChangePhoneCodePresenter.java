/*
 * Sends a parent's phone-change requests through the injected model and routes each outcome to the
 * view. Both methods take the same path: the model returns an observable, the work is subscribed
 * on a fresh thread, and results are observed on the Android main thread. The view then receives
 * either a success callback with the BaseResult or an error callback with the error's text.
 * Neither method keeps state, so they can be called in any order and each call subscribes anew.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.bean.BaseResult;
import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;
import com.lordenor.parentend.ui.my.entity.EditPhoneBody;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePhoneCodePresenter extends BasePresenter<ChangePhoneCodeContract.ChangePhoneCodeIView, ChangePhoneCodeContract.ChangePhoneCodeIModel>{
    @Inject
    public ChangePhoneCodePresenter(ChangePhoneCodeContract.ChangePhoneCodeIView baseView, ChangePhoneCodeContract.ChangePhoneCodeIModel baseModel) {
        super(baseView, baseModel);
    }

    //校验老的手机号
    public void checkParentPhone(int parentId, String parentToken, String parentKey, String verifyCode){
        // Schedulers.newThread() gives each subscription its own thread, and observeOn moves the
        // callbacks back to the main thread so the view can update widgets directly.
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
                            // If the view is null the failure is dropped silently. The text is
                            // Throwable.toString(), so an IOException with message timeout arrives
                            // as java.io.IOException: timeout.
                            baseView.checkParentPhoneError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改手机号
    public void editParentPhone(EditPhoneBody body){
        baseModel.editParentPhone(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult baseResult) {
                        // Nothing here inspects the BaseResult's contents, so deciding whether the
                        // edit really succeeded is left to the view. This method keeps nothing
                        // from checkParentPhone, so any required order between the two lies with
                        // the caller.
                        if (baseView !=null){
                            baseView.editParentPhoneSuccess(baseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView !=null){
                            baseView.editParentPhoneError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
