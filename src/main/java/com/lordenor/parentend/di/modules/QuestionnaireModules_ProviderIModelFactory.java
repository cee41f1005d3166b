/*
 * Wraps QuestionnaireModules as a Factory, so the questionnaire model is fetched by get() through
 * the module's providerIModel method.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnaireModules_ProviderIModelFactory implements Factory<QuestionnaireContract.QuestionnaireIModel> {
    private final QuestionnaireModules module;

    public QuestionnaireModules_ProviderIModelFactory(QuestionnaireModules module) {
        this.module = module;
    }

    /**
     * Calls into the module on every get(), so each result is a newly constructed model. A null
     * result is rejected with a NullPointerException carrying the message below.
     */
    @Override
    public QuestionnaireContract.QuestionnaireIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QuestionnaireContract.QuestionnaireIModel> create(QuestionnaireModules module) {
        return new QuestionnaireModules_ProviderIModelFactory(module);
    }
}
