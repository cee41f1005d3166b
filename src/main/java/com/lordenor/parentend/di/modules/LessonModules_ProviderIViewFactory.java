/*
 * Wraps a LessonModules instance as a Factory that hands out the lesson view the module was built
 * with.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LessonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonModules_ProviderIViewFactory implements Factory<LessonContract.LessonIView> {
    private final LessonModules module;

    public LessonModules_ProviderIViewFactory(LessonModules module) {
        this.module = module;
    }

    /**
     * Returns the same stored view on every call. If the module was given a null view, this throws
     * a NullPointerException rather than returning null.
     */
    @Override
    public LessonContract.LessonIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LessonContract.LessonIView> create(LessonModules module) {
        return new LessonModules_ProviderIViewFactory(module);
    }
}
