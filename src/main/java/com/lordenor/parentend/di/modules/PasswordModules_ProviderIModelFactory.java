/*
 * Bridges PasswordModules.providerIModel to the Factory interface, so the password model is
 * obtained by calling get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModules_ProviderIModelFactory implements Factory<PasswordContract.PasswordIModel> {
    private final PasswordModules module;

    public PasswordModules_ProviderIModelFactory(PasswordModules module) {
        this.module = module;
    }

    /**
     * Delegates to the module on each call, so every get() gives a new PasswordModel. A null
     * return from the module throws a NullPointerException with the message below.
     */
    @Override
    public PasswordContract.PasswordIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordContract.PasswordIModel> create(PasswordModules module) {
        return new PasswordModules_ProviderIModelFactory(module);
    }
}
