/*
 * Model for the questionnaire screen: getQuestionnaireList asks MResponseManager.obtainRetrofit
 * for the Api implementation and returns its questionnaire-list Observable, passing studentId
 * before token as the Api method expects.
 */
package com.lordenor.parentend.ui.my.module;

import com.lordenor.lib_core.Http.MResponseManager;
import com.lordenor.lib_core.Mvp.Model.BaseModel;
import com.lordenor.parentend.constant.Api;
import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;
import com.lordenor.parentend.ui.my.entity.QuestionnaireEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class QuestionnaireModel extends BaseModel implements QuestionnaireContract.QuestionnaireIModel {

    @Inject
    public QuestionnaireModel() {
    }

    @Override
    public Observable<QuestionnaireEntity> getQuestionnaireList(String studentId, String token) {
        return MResponseManager.obtainRetrofit(Api.class).getQuestionnaireList(studentId,token);
    }
}
