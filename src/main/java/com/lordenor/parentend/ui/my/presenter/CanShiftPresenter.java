/*
 * Fetches the page of classes a student can transfer to and passes it to the view.
 * findCanTransferClassPage sends the student id and a CanShiftBody to the model and subscribes on
 * a new thread. On the Android main thread it then calls either the success callback with the
 * CanShiftEntity or the error callback with the error text.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.CanShiftContract;
import com.lordenor.parentend.ui.my.entity.CanShiftBody;
import com.lordenor.parentend.ui.my.entity.CanShiftEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：可转班的班级
 */

public class CanShiftPresenter extends BasePresenter<CanShiftContract.CanShiftIView, CanShiftContract.CanShiftIModel> {

    @Inject
    public CanShiftPresenter(CanShiftContract.CanShiftIView baseView, CanShiftContract.CanShiftIModel baseModel) {
        // View and model go to BasePresenter and are read back as baseView and baseModel.
        super(baseView, baseModel);
    }

    public void findCanTransferClassPage(String studentId, CanShiftBody canShiftBody) {
        // Both arguments pass to the model unchanged; each call is a separate subscription, so
        // paging state, if any, is carried only in canShiftBody.
        baseModel.findCanTransferClassPage(studentId, canShiftBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CanShiftEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CanShiftEntity value) {
                        // A null baseView causes the page to be dropped with no callback.
                        if (baseView != null)
                            baseView.findCanTransferClassPageSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error reaches the view as its class name plus message, via
                        // e.toString().
                        if (baseView != null)
                            baseView.findCanTransferClassPageError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
