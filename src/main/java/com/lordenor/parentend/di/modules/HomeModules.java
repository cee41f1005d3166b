/*
 * Dagger module for the home screen. It keeps the view passed to its constructor and returns that
 * same object from providerIView, while providerIModel builds a new HomeModule on every call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.module.HomeModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class HomeModules {

    public HomeContract.HomeIView iView;

    @Inject
    public HomeModules(HomeContract.HomeIView iView) {
        this.iView = iView;
    }

    @Provides
    public HomeContract.HomeIView providerIView() {
        return iView;
    }

    @Provides
    public HomeContract.HomeIModel providerIModel() {
        // Not cached, so each request for the model through this module yields a separate
        // HomeModule.
        return new HomeModule();
    }

}
