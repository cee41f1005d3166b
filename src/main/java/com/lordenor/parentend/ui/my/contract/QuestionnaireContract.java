/*
 * Declares the questionnaire list request. getQuestionnaireList takes a parent id and a student id
 * and emits a QuestionnaireEntity, which the view receives through its success callback; on error
 * the view receives a message string instead.
 */
package com.lordenor.parentend.ui.my.contract;

import com.lordenor.lib_core.Mvp.Model.IModel;
import com.lordenor.lib_core.Mvp.View.IView;
import com.lordenor.parentend.ui.my.entity.QuestionnaireEntity;

import io.reactivex.Observable;

public interface QuestionnaireContract {
    public interface QuestionnaireIView extends IView {
        void getQuestionnaireListError(String errorMsg);

        void getQuestionnaireListSuccess(QuestionnaireEntity result);
    }

    public interface QuestionnaireIModel extends IModel {
        Observable<QuestionnaireEntity> getQuestionnaireList(String parentId,String studentId);
    }
}
