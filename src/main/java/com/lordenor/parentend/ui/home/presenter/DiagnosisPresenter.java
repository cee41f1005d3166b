/*
 * Loads a DiagnosisEntity for the diagnosis view. findPaperByClass passes its two strings to the
 * model, runs the request on a new background thread, and delivers either the entity or the
 * error's toString text to the view on the Android main thread.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.DiagnosisContract;
import com.lordenor.parentend.ui.home.entity.DiagnosisEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DiagnosisPresenter extends BasePresenter<DiagnosisContract.DiagnosisIView, DiagnosisContract.DiagnosisIModel> {

    @Inject
    public DiagnosisPresenter(DiagnosisContract.DiagnosisIView baseView, DiagnosisContract.DiagnosisIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * Both arguments go to the model unchanged and in the same order. Callbacks are skipped when
     * baseView is null, and a stream that completes without a value produces no callback.
     */
    public void findPaperByClass(String param, String param1) {
        baseModel.findPaperByClass(param, param1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DiagnosisEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DiagnosisEntity entity) {
                if (baseView != null) {
                    baseView.findPaperByClassSuccess(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (baseView != null) {
                    // The view receives only the text form of the error, for example
                    // java.io.IOException: timeout, not the Throwable itself.
                    baseView.findPaperByClassError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
