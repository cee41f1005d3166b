/*
 * Dagger module for the ChangePhoneCode contract, pairing the view supplied at construction with a
 * ChangePhoneCodeModule created fresh for each model request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;
import com.lordenor.parentend.ui.my.module.ChangePhoneCodeModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ChangePhoneCodeModules {

    /**
     * Read by providerIView() on every call, so assigning it after construction changes the view
     * handed out later.
     */
    public ChangePhoneCodeContract.ChangePhoneCodeIView iView;

    @Inject
    public ChangePhoneCodeModules(ChangePhoneCodeContract.ChangePhoneCodeIView iView) {
        this.iView = iView;
    }

    @Provides
    public ChangePhoneCodeContract.ChangePhoneCodeIView providerIView() {
        return iView;
    }

    @Provides
    public ChangePhoneCodeContract.ChangePhoneCodeIModel providerIModel() {
        return new ChangePhoneCodeModule();
    }
}
