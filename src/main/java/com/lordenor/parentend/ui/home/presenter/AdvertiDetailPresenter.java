/*
 * Reports a cumulative hit count for an activity. cumulativeHits sends the t string and a
 * CumulativeHitsBody through the model, runs the request on a new thread and handles the reply on
 * the Android main thread. A CumulativeHitsEntity goes to cumulativeHitsSuccess and an error's
 * text goes to cumulativeHitsError, each only while baseView is non-null.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsBody;
import com.lordenor.parentend.ui.home.entity.CumulativeHitsEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AdvertiDetailPresenter extends BasePresenter<AdvertiDetailContract.AdvertiDetailIView, AdvertiDetailContract.AdvertiDetailIModel> {

    @Inject
    public AdvertiDetailPresenter(AdvertiDetailContract.AdvertiDetailIView baseView, AdvertiDetailContract.AdvertiDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 累计点击量 （活动）
     */
    public void cumulativeHits(String t, CumulativeHitsBody body) {
        // subscribeOn places the network work on a newly created thread. observeOn moves the
        // callbacks below to the main thread so the view may update UI from them.
        baseModel.cumulativeHits(t, body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CumulativeHitsEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CumulativeHitsEntity cumulativeHitsEntity) {
                        // A null baseView means the reply is discarded with no other effect.
                        if (baseView != null) {
                            baseView.cumulativeHitsSuccess(cumulativeHitsEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Only the exception's class name and message reach the view, as
                            // produced by toString().
                            baseView.cumulativeHitsError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
