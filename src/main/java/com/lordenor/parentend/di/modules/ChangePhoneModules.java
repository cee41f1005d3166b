/*
 * Dagger module for the ChangePhone contract: it returns the view supplied to its constructor for
 * view requests and a new ChangePhoneModule for each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;
import com.lordenor.parentend.ui.my.module.ChangePhoneModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ChangePhoneModules {

    public ChangePhoneContract.ChangePhoneIView iView;

    @Inject
    public ChangePhoneModules(ChangePhoneContract.ChangePhoneIView iView) {
        this.iView = iView;
    }

    @Provides
    public ChangePhoneContract.ChangePhoneIView providerIView() {
        return iView;
    }

    @Provides
    public ChangePhoneContract.ChangePhoneIModel providerIModel() {
        // The module holds no model reference, so each call gets its own instance.
        return new ChangePhoneModule();
    }
}
