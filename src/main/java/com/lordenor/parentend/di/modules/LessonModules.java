/*
 * Holds the lesson view passed to its constructor and supplies it, together with a lesson model,
 * whenever the dependency graph asks for either.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LessonContract;
import com.lordenor.parentend.ui.lesson.module.LessonModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LessonModules {

    public LessonContract.LessonIView iView;

    @Inject
    public LessonModules(LessonContract.LessonIView iView) {
        this.iView = iView;
    }

    @Provides
    public LessonContract.LessonIView providerIView() {
        return iView;
    }

    /**
     * Builds a fresh LessonModel on each call, so no single model is shared between requests.
     */
    @Provides
    public LessonContract.LessonIModel providerIModel() {
        return new LessonModel();
    }

}
