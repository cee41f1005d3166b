/*
 * Dagger module for the learning web screen. It keeps the view passed to its constructor and
 * returns that same object from providerIView, while providerIModel creates a new LearnWebModule
 * every time it is called.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;
import com.lordenor.parentend.ui.lesson.module.LearnWebModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LearnWebModules {

    public LearnWebContract.LearnWebIView iView;

    @Inject
    public LearnWebModules(LearnWebContract.LearnWebIView iView) {
        this.iView = iView;
    }

    @Provides
    public LearnWebContract.LearnWebIView providerIView() {
        return iView;
    }

    @Provides
    public LearnWebContract.LearnWebIModel providerIModel() {
        // Not cached, so each request for the model yields its own new LearnWebModule instance.
        return new LearnWebModule();
    }

}
