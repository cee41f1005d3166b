/*
 * Exposes LoginModules.providerIView as a Factory that returns the login view stored in the
 * module.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModules_ProviderIViewFactory implements Factory<LoginContract.LoginIView> {
    private final LoginModules module;

    public LoginModules_ProviderIViewFactory(LoginModules module) {
        this.module = module;
    }

    /**
     * Gives back the one view the module holds, the same object each time. A null stored view
     * throws a NullPointerException.
     */
    @Override
    public LoginContract.LoginIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.LoginIView> create(LoginModules module) {
        return new LoginModules_ProviderIViewFactory(module);
    }
}
