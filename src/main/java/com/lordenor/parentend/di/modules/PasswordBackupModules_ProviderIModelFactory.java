/*
 * Wraps PasswordBackupModules as a Factory for the password-backup model, so get() delegates to
 * the module's providerIModel method each time it is called.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordBackupModules_ProviderIModelFactory implements Factory<PasswordBackupContract.PasswordBackupIModel> {
    private final PasswordBackupModules module;

    public PasswordBackupModules_ProviderIModelFactory(PasswordBackupModules module) {
        this.module = module;
    }

    /**
     * Because the module is called on every get(), each call returns a different, newly
     * constructed model. A null from the module becomes a NullPointerException with the message
     * below.
     */
    @Override
    public PasswordBackupContract.PasswordBackupIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PasswordBackupContract.PasswordBackupIModel> create(PasswordBackupModules module) {
        return new PasswordBackupModules_ProviderIModelFactory(module);
    }
}
