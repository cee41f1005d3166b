/*
 * Runs two server requests for the class-adjustment screen and passes each outcome to the view:
 * the list of unfinished classes for a student, and a check on whether one class hour can be
 * adjusted. Each public method takes the Observable from baseModel and subscribes to it on a new
 * thread. It delivers results on the Android main thread, sending onNext to a success callback and
 * onError to an error callback that carries the error text. The methods share only the baseView
 * and baseModel held by BasePresenter, and they can be called in any order or at the same time.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.my.contract.AdjustClassContract;
import com.lordenor.parentend.ui.my.entity.AdjustClassEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 类描述：调课
 */

public class AdjustClassPresenter extends BasePresenter<AdjustClassContract.AdjustClassIView, AdjustClassContract.AdjustClassIModel> {

    /**
     * Both arguments go straight to BasePresenter, which keeps them as baseView and baseModel for
     * the request methods below.
     */
    @Inject
    public AdjustClassPresenter(AdjustClassContract.AdjustClassIView baseView, AdjustClassContract.AdjustClassIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 获取未结课的班级列表
     */
    public void findUnfinishedClassListApp(String studentId) {
        // Each call makes a new subscription: Schedulers.newThread() runs the model's work on a
        // thread created for it, and observeOn moves every callback to the main thread so the view
        // can update widgets directly.
        baseModel.findUnfinishedClassListApp(studentId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdjustClassEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdjustClassEntity value) {
                        // If baseView is null when the value arrives, the result is dropped and
                        // the view is not told.
                        if (baseView != null)
                            baseView.findUnfinishedClassListSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // e.toString() gives the exception class name, followed by its message
                        // when there is one, so the view gets text rather than the Throwable.
                        if (baseView != null)
                            baseView.findUnfinishedClassListError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查是否可以调课
     */
    public void checkOutLesson(String classHourId) {
        // Same scheduling as above; the BoolenResultEntity answer, whatever its content, goes to
        // the success callback, and the view decides what it means.
        baseModel.checkOutLesson(classHourId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BoolenResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BoolenResultEntity value) {
                        if (baseView != null)
                            baseView.checkOutLessonSuccess(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null)
                            baseView.checkOutLessonError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
