/*
 * Exposes LoginModules.providerIModel as a Factory, so the login model is obtained by calling
 * get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProviderIModelFactory implements Factory<LoginContract.LoginIModel> {
    private final LoginModules module;

    public LoginModules_ProviderIModelFactory(LoginModules module) {
        this.module = module;
    }

    /**
     * Delegates to the module on every call, so each get() yields a new LoginModel. A null result
     * ends in a NullPointerException carrying the message shown.
     */
    @Override
    public LoginContract.LoginIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.LoginIModel> create(LoginModules module) {
        return new LoginModules_ProviderIModelFactory(module);
    }
}
