/*
 * Declares the MVP contract for class adjustment. The model loads a student's unfinished classes
 * and checks out a lesson by id, each as an RxJava Observable. The view has a success callback for
 * each result type and an error callback taking a message string.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.AdjustClassEntity;
import com.lordenor.parentend.ui.my.entity.BoolenResultEntity;

import io.reactivex.Observable;

/**
 * 调课
 */
public interface AdjustClassContract {

    interface AdjustClassIView extends IView {
        void findUnfinishedClassListSuccess(AdjustClassEntity result);

        void findUnfinishedClassListError(String errror);

        void checkOutLessonSuccess(BoolenResultEntity result);

        void checkOutLessonError(String errror);
    }

    interface AdjustClassIModel extends IModel {
        Observable<AdjustClassEntity> findUnfinishedClassListApp(String studentId);

        Observable<BoolenResultEntity> checkOutLesson(String id);
    }
}
