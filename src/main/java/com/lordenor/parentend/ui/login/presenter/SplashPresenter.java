/*
 * Fetches a ProcotoEntity through baseModel.getTmsParentProcoto and hands it to the view. The
 * request runs on a new thread and the callbacks arrive on the Android main thread. There,
 * getTmsParentProcotoSuccess or getTmsParentProcotoError is called only if baseView is still
 * non-null.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.login.contract.SplashContract;
import com.lordenor.parentend.ui.login.entity.ProcotoEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SplashPresenter extends BasePresenter<SplashContract.SplashIView, SplashContract.SplashIModel> {
    @Inject
    public SplashPresenter(SplashContract.SplashIView baseView, SplashContract.SplashIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Takes no input; each call subscribes again, so the model is asked anew every time and each
     * emitted entity reaches the view.
     */
    public void getTmsParentProcoto() {
        baseModel.getTmsParentProcoto()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProcotoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProcotoEntity procotoEntity) {
                        if (baseView != null) {
                            baseView.getTmsParentProcotoSuccess(procotoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The view receives e.toString() rather than the Throwable, so only
                            // the class name and message are passed on.
                            baseView.getTmsParentProcotoError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
