/*
 * Loads the list of class adjustments and cancels a single adjustment, reporting each outcome to
 * the view. findAdjustListApp sends an AdjustRecordBody and gets an AdjustRecordEntity, and
 * cancelAdjustLesson sends a class hour id and gets a BoolenResultEntity. Both subscribe to the
 * model's Observable on a new thread and deliver on the Android main thread. Each maps onNext and
 * onError to a matching success or error callback on baseView. The two methods are independent,
 * and neither changes any state in the presenter.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;
import com.lordenor.parentend.ui.my.entity.AdjustRecordBody;
import com.lordenor.parentend.ui.my.entity.AdjustRecordEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：调课记录
 */

public class AdjustRecordPresenter extends BasePresenter<AdjustRecordContract.AdjustRecordIView, AdjustRecordContract.AdjustRecordIModel> {

    @Inject
    public AdjustRecordPresenter(AdjustRecordContract.AdjustRecordIView baseView, AdjustRecordContract.AdjustRecordIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 调课列表
     */
    public void findAdjustListApp(AdjustRecordBody adjustRecordBody) {
        // The request body passes to the model unchanged; each call opens its own subscription, so
        // repeated calls can be in flight at once and their results reach the view in the order
        // they finish.
        baseModel.findAdjustListApp(adjustRecordBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdjustRecordEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdjustRecordEntity value) {
                        // Called once for each item the model emits; if baseView is null by then,
                        // the item is dropped.
                        if (baseView != null)
                            baseView.findAdjustListAppSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() is the exception class name plus its message when present.
                        if (baseView != null)
                            baseView.findAdjustListAppError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消调课
     */
    public void cancelAdjustLesson(String classHourId) {
        // Only the class hour id is sent; the success callback receives the BoolenResultEntity as
        // is, so the view has to read its content to learn the outcome.
        baseModel.cancelAdjustLesson(classHourId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoolenResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BoolenResultEntity value) {
                        if (baseView != null)
                            baseView.cancelAdjustLessonSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as text; a null baseView means the failure goes
                        // unreported.
                        if (baseView != null)
                            baseView.cancelAdjustLessonError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
