/*
 * Dagger module that supplies the reset-password view passed to its constructor and a newly
 * created reset-password model per request.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;
import com.lordenor.parentend.ui.login.module.ResetPasswordModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class ResetPasswordModules {

    /**
     * This field is public and writable, and providerIView returns whatever it holds at call time,
     * including null.
     */
    public ResetPasswordContract.ResetPasswordIView iView;

    @Inject
    public ResetPasswordModules(ResetPasswordContract.ResetPasswordIView iView){
        this.iView = iView;
    }

    @Provides
    public ResetPasswordContract.ResetPasswordIView providerIView(){
        return iView;
    }

    @Provides
    public ResetPasswordContract.ResetPasswordIModel providerIModel(){
        // Nothing is cached: every call allocates a new ResetPasswordModel.
        return new ResetPasswordModel();
    }

}
