/*
 * Keeps the questionnaire view passed to its constructor and provides it, along with a
 * questionnaire model created anew per request, to the dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;
import com.lordenor.parentend.ui.my.module.QuestionnaireModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class QuestionnaireModules {

    public QuestionnaireContract.QuestionnaireIView iView;

    @Inject
    public QuestionnaireModules(QuestionnaireContract.QuestionnaireIView iView) {
        this.iView = iView;
    }

    @Provides
    public QuestionnaireContract.QuestionnaireIView providerIView() {
        return iView;
    }

    /**
     * Each call builds a separate QuestionnaireModel, and no earlier instance is kept or reused by
     * this method.
     */
    @Provides
    public QuestionnaireContract.QuestionnaireIModel providerIModel() {
        return new QuestionnaireModel();
    }

}
