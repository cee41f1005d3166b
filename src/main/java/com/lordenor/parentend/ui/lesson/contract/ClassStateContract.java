/*
 * Pairs a model that returns an RxJava Observable of ClassEntity for a lesson, token, student and
 * class with a view that receives either an error message or that entity.
 */
package com.lordenor.parentend.ui.lesson.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.lesson.entity.ClassEntity;

import io.reactivex.Observable;

public interface ClassStateContract {
    interface ClassStateIModel extends IModel {

        Observable<ClassEntity> getStudentLessonInfo(String lessonId, String token, String studentId, String classId);
    }

    interface ClassStateIView extends IView {
        void getStudentLessonInfoError(String msg);

        void getStudentLessonInfoSuccess(ClassEntity classEntity);
    }
}
