/*
 * Dagger module for SplashContract that keeps the SplashIView from its constructor and returns it
 * on request, while creating a new SplashModel whenever a SplashIModel is needed.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.SplashContract;
import com.lordenor.parentend.ui.login.module.SplashModel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

@Module
public class SplashModules {

    public SplashContract.SplashIView iView;

    @Inject
    public SplashModules(SplashContract.SplashIView iView){
        this.iView = iView;
    }

    @Provides
    public SplashContract.SplashIView providerIView() {
        // Reads the public field at call time, so the result follows any later assignment.
        return iView;
    }

    @Provides
    public SplashContract.SplashIModel providerIModel() {
        return new SplashModel();
    }
}
