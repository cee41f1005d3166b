/*
 * Requests a student's class status and reports it to the view. The injected model's Observable is
 * subscribed on a newly created thread and its result is delivered on the Android main thread.
 * There the observer passes either the ClassEntity or an error string to the view, reached through
 * the inherited baseView field.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;
import com.lordenor.parentend.ui.lesson.entity.ClassEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 课程状态
 */
public class ClassStatePresenter extends BasePresenter<ClassStateContract.ClassStateIView, ClassStateContract.ClassStateIModel> {


    /**
     * 构造访问：获取解析数据
     *
     * @param baseView  IView实例
     * @param baseModel IModel实例
     */
    @Inject
    public ClassStatePresenter(ClassStateContract.ClassStateIView baseView, ClassStateContract.ClassStateIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 上课状态
     *
     * @param machineNo
     * @param userId
     * @param itemCode
     * @param idCard
     */
    public void getStudentLessonInfo(String machineNo, String userId, String itemCode, String idCard) {
        // Schedulers.newThread starts a new thread for each subscription, so repeated calls run in
        // parallel and their callbacks may arrive in any order.
        baseModel.getStudentLessonInfo(machineNo, userId, itemCode, idCard)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ClassEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ClassEntity entity) {
                        // baseView is read at delivery time, so a result that arrives after it has
                        // become null is dropped silently.
                        if (baseView != null) {
                            baseView.getStudentLessonInfoSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (baseView != null) {
                            // Only the text of e.toString() reaches the view: the exception class
                            // name followed by a colon and its message, for example
                            // java.net.SocketTimeoutException: timeout.
                            baseView.getStudentLessonInfoError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
