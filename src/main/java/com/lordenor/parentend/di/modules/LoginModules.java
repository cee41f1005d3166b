/*
 * Keeps the login view given at construction and supplies it, along with a new login model, to the
 * dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.LoginContract;
import com.lordenor.parentend.ui.login.module.LoginModel;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class LoginModules {

    public LoginContract.LoginIView iView;

    @Inject
    public LoginModules(LoginContract.LoginIView iView) {
        this.iView = iView;
    }

    @Provides
    public LoginContract.LoginIView providerIView() {
        return iView;
    }

    /**
     * Each call creates a separate LoginModel instance, and nothing here caches it.
     */
    @Provides
    public LoginContract.LoginIModel providerIModel() {
        return new LoginModel();
    }

}
