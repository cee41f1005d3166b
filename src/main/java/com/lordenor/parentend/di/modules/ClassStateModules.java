/*
 * Dagger module for the ClassState contract in the lesson package: it provides the view passed to
 * its constructor and a new ClassStateModule for each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;
import com.lordenor.parentend.ui.lesson.module.ClassStateModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ClassStateModules {

    public ClassStateContract.ClassStateIView iView;

    @Inject
    public ClassStateModules(ClassStateContract.ClassStateIView iView) {
        this.iView = iView;
    }

    @Provides
    public ClassStateContract.ClassStateIView providerIView() {
        // Reads the public field on each call, so a later reassignment is visible here.
        return iView;
    }

    @Provides
    public ClassStateContract.ClassStateIModel providerIModel() {
        return new ClassStateModule();
    }
}
