/*
 * Drives the lesson schedule screen by fetching the lesson list and the student's next course
 * time. Both methods take machine number, item code and id card and subscribe to the model's
 * Observable on a new thread. They then switch to the Android main thread and hand the entity or
 * the error text to the view. They share only the inherited baseView and baseModel, so the two
 * calls are independent and may complete in either order.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.lib_core.Mvp.Presenter.BasePresenter;
import com.lordenor.parentend.ui.lesson.contract.LessonContract;
import com.lordenor.parentend.ui.lesson.entity.LessonEntity;
import com.lordenor.parentend.ui.lesson.entity.NextCourseEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LessonPresenter extends BasePresenter<LessonContract.LessonIView, LessonContract.LessonIModel> {


    /**
     * 构造访问：获取解析数据
     *
     * @param baseView  IView实例
     * @param baseModel IModel实例
     */
    @Inject
    public LessonPresenter(LessonContract.LessonIView baseView, LessonContract.LessonIModel baseModel) {
        super(baseView, baseModel);
    }

    /**
     * 日程数据
     * @param machineNo
     * @param idCard
     * @param itemCode
     */
    public void getLesson(String machineNo, String itemCode, String idCard) {
        // Parameters go to the model in the order machine number, item code, id card, the same
        // order as this method's signature.
        baseModel.getLesson(machineNo, itemCode, idCard)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LessonEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LessonEntity entity) {
                        if(baseView != null){
                            // Success goes to LessonSuccess only while baseView is non-null at
                            // delivery time.
                            baseView.LessonSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(baseView != null){
                            // The error reaches LessonError as e.toString(), the exception class
                            // name plus any message.
                            baseView.LessonError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取学生下次上课时间
     * @param machineNo
     * @param itemCode
     * @param idCard
     */
    public void getNextCourseTime(String machineNo, String itemCode, String idCard) {
        // Uses the same scheduling as getLesson, so each call runs on its own new thread and
        // delivers on the main thread.
        baseModel.getNextCourseTime(machineNo, itemCode, idCard)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NextCourseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NextCourseEntity entity) {
                        if(baseView != null){
                            baseView.getNextCourseTimeSuccess(entity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(baseView != null){
                            baseView.getNextCourseTimeError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
