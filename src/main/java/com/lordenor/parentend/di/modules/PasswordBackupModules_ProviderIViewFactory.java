/*
 * Wraps PasswordBackupModules as a Factory for the password-backup view, so get() returns whatever
 * view object the module was given at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordBackupModules_ProviderIViewFactory implements Factory<PasswordBackupContract.PasswordBackupIView> {
    private final PasswordBackupModules module;

    public PasswordBackupModules_ProviderIViewFactory(PasswordBackupModules module) {
        this.module = module;
    }

    /**
     * The module holds only one view, so every get() yields that same object. If it is null, this
     * throws a NullPointerException carrying the message shown.
     */
    @Override
    public PasswordBackupContract.PasswordBackupIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordBackupContract.PasswordBackupIView> create(PasswordBackupModules module) {
        return new PasswordBackupModules_ProviderIViewFactory(module);
    }
}
