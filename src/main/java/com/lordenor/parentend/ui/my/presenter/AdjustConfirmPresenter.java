/*
 * Sends the class-adjustment confirmation to the server and reports the answer to the view.
 * saveAdjustLessonListApp hands the request body to the model and subscribes on a new thread. It
 * observes on the Android main thread, then sends the emitted BoolenResultEntity to the success
 * callback or the error's toString() text to the error callback.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;
import com.lordenor.parentend.ui.my.entity.AdjustConfirmBody;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：调课确认
 */

public class AdjustConfirmPresenter extends BasePresenter<AdjustConfirmContract.AdjustConfirmIView, AdjustConfirmContract.AdjustConfirmIModel> {

    @Inject
    public AdjustConfirmPresenter(AdjustConfirmContract.AdjustConfirmIView baseView, AdjustConfirmContract.AdjustConfirmIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 调课确认接口
     */
    public void saveAdjustLessonListApp(AdjustConfirmBody adjustConfirmBody) {
        // The body goes to the model as given, and this class does not check it; the Disposable
        // passed to onSubscribe is not kept, so nothing here stops the request once it starts.
        baseModel.saveAdjustLessonListApp(adjustConfirmBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoolenResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BoolenResultEntity value) {
                        // A null baseView at delivery time means the result is ignored without a
                        // callback.
                        if (baseView != null)
                            baseView.saveAdjustLessonListAppSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets the exception's class name and message as one string, not
                        // the Throwable.
                        if (baseView != null)
                            baseView.saveAdjustLessonListAppError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
