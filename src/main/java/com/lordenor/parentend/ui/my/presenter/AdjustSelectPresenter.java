/*
 * Makes two lookups for the class-selection step of an adjustment and reports each result to the
 * view. findCanInClassListApp sends a TransferInBody and gets a TransferInEntity.
 * findSameFinanceCampusInfo sends a class hour id and gets a CampusBeanEntity. Both subscribe to
 * the model's Observable on a new thread and deliver results on the Android main thread, then
 * route onNext and onError to the matching success and error callbacks.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;
import com.lordenor.parentend.ui.my.entity.CampusBeanEntity;
import com.lordenor.parentend.ui.my.entity.TransferInBody;
import com.lordenor.parentend.ui.my.entity.TransferInEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：可调班级
 */

public class AdjustSelectPresenter extends BasePresenter<AdjustSelectContract.AdjustSelectIView, AdjustSelectContract.AdjustSelectIModel> {

    /**
     * Stores view and model in BasePresenter; both request methods read them from there.
     */
    @Inject
    public AdjustSelectPresenter(AdjustSelectContract.AdjustSelectIView baseView, AdjustSelectContract.AdjustSelectIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Requests the can-in class list for the criteria in transferInBody; the body goes to the
     * model unchanged, and the result goes to findCanInClassListAppSuccess.
     */
    public void findCanInClassListApp(TransferInBody transferInBody) {
        baseModel.findCanInClassListApp(transferInBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferInEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransferInEntity value) {
                        // Skipped when baseView is null, so a result arriving after the view is
                        // gone has no effect.
                        if (baseView != null)
                            baseView.findCanInClassListAppSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets e.toString(), the exception class name plus any message.
                        if (baseView != null)
                            baseView.findCanInClassListAppError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up CampusBeanEntity data for one class hour id, on the same threads as above; its
     * subscription does not depend on findCanInClassListApp, so the calls can run in either order.
     */
    public void findSameFinanceCampusInfo(String classHourId) {
        baseModel.findSameFinanceCampusInfo(classHourId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CampusBeanEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CampusBeanEntity value) {
                        // Each emitted value reaches the view only while baseView is not null.
                        if (baseView != null)
                            baseView.findSameFinanceCampusInfoSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null)
                            baseView.findSameFinanceCampusInfoError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
