/*
 * Wraps QuestionnaireModules as a Factory, so the questionnaire view that the module was built
 * with is fetched by get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionnaireModules_ProviderIViewFactory implements Factory<QuestionnaireContract.QuestionnaireIView> {
    private final QuestionnaireModules module;

    public QuestionnaireModules_ProviderIViewFactory(QuestionnaireModules module) {
        this.module = module;
    }

    /**
     * Returns the module's one stored view on every call, always the same object. A null view
     * causes a NullPointerException rather than a null return.
     */
    @Override
    public QuestionnaireContract.QuestionnaireIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<QuestionnaireContract.QuestionnaireIView> create(QuestionnaireModules module) {
        return new QuestionnaireModules_ProviderIViewFactory(module);
    }
}
