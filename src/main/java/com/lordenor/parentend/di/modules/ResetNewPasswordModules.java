/*
 * Dagger module that holds the reset-new-password view given at construction and provides it
 * together with a newly built reset-new-password model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;
import com.lordenor.parentend.ui.login.module.ResetNewPasswordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ResetNewPasswordModules {

    /**
     * This field is public and mutable, so reassigning it changes what providerIView returns to
     * later callers.
     */
    public ResetNewPasswordContract.ResetNewPasswordIView iView;

    @Inject
    public ResetNewPasswordModules(ResetNewPasswordContract.ResetNewPasswordIView iView){
        this.iView = iView;
    }

    @Provides
    public ResetNewPasswordContract.ResetNewPasswordIView providerIView(){
        return iView;
    }

    @Provides
    public ResetNewPasswordContract.ResetNewPasswordIModel providerIModel(){
        // Each call creates a separate ResetNewPasswordModel.
        return new ResetNewPasswordModel();
    }

}
