/*
 * Bridges PasswordModules.providerIView to the Factory interface, returning the password view the
 * module stores.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordModules_ProviderIViewFactory implements Factory<PasswordContract.PasswordIView> {
    private final PasswordModules module;

    public PasswordModules_ProviderIViewFactory(PasswordModules module) {
        this.module = module;
    }

    /**
     * Always the same stored view is returned. A null view makes this call throw a
     * NullPointerException instead of handing back null.
     */
    @Override
    public PasswordContract.PasswordIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordContract.PasswordIView> create(PasswordModules module) {
        return new PasswordModules_ProviderIViewFactory(module);
    }
}
