/*
 * Dagger module for the ChangePassword contract: the view comes in through the constructor and is
 * returned as is, while each model request builds a new ChangePasswordModule.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;
import com.lordenor.parentend.ui.my.module.ChangePasswordModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ChangePasswordModules {

    /**
     * Public and non-final, so any reassignment is seen by later providerIView() calls.
     */
    public ChangePasswordContract.ChangePasswordIView iView;

    @Inject
    public ChangePasswordModules(ChangePasswordContract.ChangePasswordIView iView) {
        this.iView = iView;
    }

    @Provides
    public ChangePasswordContract.ChangePasswordIView providerIView() {
        return iView;
    }

    @Provides
    public ChangePasswordContract.ChangePasswordIModel providerIModel() {
        return new ChangePasswordModule();
    }
}
