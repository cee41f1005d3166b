/*
 * Loads one campus's details for the view. getCampusDetail passes token and id to the model,
 * subscribes on a new thread and receives the result on the Android main thread. The view gets
 * either getCampusDetailSuccess with the CampusDetailEntity or getCampusDetailError with the error
 * text. No state is kept between requests.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.CampausDetailContract;
import com.lordenor.parentend.ui.home.entity.CampusDetailEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CampausDetailPresenter extends BasePresenter<CampausDetailContract.CampausDetailIView, CampausDetailContract.CampausDetailIModel> {

    @Inject
    public CampausDetailPresenter(CampausDetailContract.CampausDetailIView baseView, CampausDetailContract.CampausDetailIModel baseModel) {
        super(baseView, baseModel);
    }

    //校区详情
    public void getCampusDetail(String token, String id) {
        // Each call builds its own subscription, so calling twice sends two requests and may
        // produce two view callbacks.
        baseModel.getCampusDetail(token, id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CampusDetailEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CampusDetailEntity campusDetailEntity) {
                        // This null check keeps a missing view from causing a NullPointerException
                        // when the reply arrives.
                        if (baseView != null) {
                            baseView.getCampusDetailSuccess(campusDetailEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // toString() yields the exception's class name followed by its
                            // message, if any; that string is all the view learns.
                            baseView.getCampusDetailError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
