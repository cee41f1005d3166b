/*
 * Pairs a model that loads lessons for a token and a start and end date, and the next course time
 * for a student and grade class, with a view that gets an Error or Success callback for each
 * request.
 */
package com.lordenor.parentend.ui.lesson.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.lesson.entity.LessonEntity;
import com.lordenor.parentend.ui.lesson.entity.NextCourseEntity;

import io.reactivex.Observable;

public interface LessonContract {
    interface LessonIModel extends IModel {

        Observable<LessonEntity> getLesson(String token, String startDate, String endDate);

        Observable<NextCourseEntity> getNextCourseTime(String token, String studentId, String gradeClass);
    }

    interface LessonIView extends IView {
        void LessonError(String msg);

        void LessonSuccess(LessonEntity entity);

        void getNextCourseTimeError(String msg);

        void getNextCourseTimeSuccess(NextCourseEntity entity);
    }
}
