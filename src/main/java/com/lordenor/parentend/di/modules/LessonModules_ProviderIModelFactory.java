/*
 * Wraps a LessonModules instance as a Factory, so the lesson model is requested through get()
 * rather than from the module directly.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LessonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonModules_ProviderIModelFactory implements Factory<LessonContract.LessonIModel> {
    private final LessonModules module;

    public LessonModules_ProviderIModelFactory(LessonModules module) {
        this.module = module;
    }

    /**
     * Each call asks the module again, and the module builds a new model. A null result throws a
     * NullPointerException with the message below.
     */
    @Override
    public LessonContract.LessonIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LessonContract.LessonIModel> create(LessonModules module) {
        return new LessonModules_ProviderIModelFactory(module);
    }
}
