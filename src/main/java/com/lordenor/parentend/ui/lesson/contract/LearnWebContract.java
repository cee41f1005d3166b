/*
 * Declares three analysis queries. Each is an RxJava Observable on the model with a matching Error
 * and Success callback on the view. The class-wide query takes a boxed Boolean term flag, which
 * may be null, and the other two take a date and a lesson id.
 */
package com.lordenor.parentend.ui.lesson.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.lesson.entity.LearnThreeWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnTwoWebEntity;
import com.lordenor.parentend.ui.lesson.entity.LearnWebEntity;

import io.reactivex.Observable;

public interface LearnWebContract {


    interface LearnWebIModel extends IModel {
        Observable<LearnWebEntity> getStuClassSynthesizeAnalysis(String token, String studentId, String classId, Boolean term);

        /**
         * Its response type differs from the other two, but it wraps the same LearnThreeBean
         * payload.
         */
        Observable<LearnTwoWebEntity> getStuAnalysis(String token, String studentId, String classId, String date, String lessonId);

        Observable<LearnThreeWebEntity> getReadPaperStuAnalysis(String token, String studentId, String classId, String date, String lessonId);
    }

    interface LearnWebIView extends IView {
        void getStuClassSynthesizeAnalysisError(String msg);

        void getStuClassSynthesizeAnalysisSuccess(LearnWebEntity entity);

        void getStuAnalysisError(String msg);

        void getStuAnalysisSuccess(LearnTwoWebEntity entity);

        void getReadPaperStuAnalysisError(String msg);

        void getReadPaperStuAnalysisSuccess(LearnThreeWebEntity entity);
    }
}
