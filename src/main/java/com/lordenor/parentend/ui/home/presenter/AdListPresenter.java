/*
 * Loads the related-class list for the view. The model's Observable is subscribed on a new thread
 * and observed on the Android main thread. Each emitted RelatedClassEntity, or any error, is then
 * forwarded to one of two view callbacks. Nothing is stored between calls, so repeated calls start
 * independent requests.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.home.contract.AdListContract;
import com.lordenor.parentend.ui.home.entity.RelatedClassEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AdListPresenter extends BasePresenter<AdListContract.AdListIView, AdListContract.AdListIModel> {

    @Inject
    public AdListPresenter(AdListContract.AdListIView baseView, AdListContract.AdListIModel baseModel) {
        super(baseView, baseModel);
    }

    //获取广告列表
    public void getRelatedClassList(String token, String page, String pageSize, int section, int channel, String adTitle, String relatedClassId) {
        // The seven arguments go to the model in the same order. section and channel are ints,
        // while page and pageSize stay strings, so any number formatting happens before this call.
        baseModel.getRelatedClassList(token, page, pageSize, section, channel, adTitle, relatedClassId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RelatedClassEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RelatedClassEntity relatedClassEntity) {
                        // When baseView is null the result is dropped silently instead of
                        // throwing; the error path below follows the same rule.
                        if (baseView != null) {
                            baseView.getRelatedClassListSuccess(relatedClassEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // The view receives only e.toString(), which is the exception class
                            // name plus its message, not the Throwable itself.
                            baseView.getRelatedClassListError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
