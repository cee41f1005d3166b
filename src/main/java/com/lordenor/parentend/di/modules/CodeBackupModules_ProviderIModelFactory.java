/*
 * Exposes CodeBackupModules.providerIModel as a Dagger factory. That method constructs a new
 * CodeBackupModel each time, so every get() here returns a distinct model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeBackupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeBackupModules_ProviderIModelFactory implements Factory<CodeBackupContract.CodeBackupIModel> {
    private final CodeBackupModules module;

    public CodeBackupModules_ProviderIModelFactory(CodeBackupModules module) {
        this.module = module;
    }

    @Override
    public CodeBackupContract.CodeBackupIModel get() {
        // If providerIModel yields null, this throws a NullPointerException with the message
        // rather than injecting null.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeBackupContract.CodeBackupIModel> create(CodeBackupModules module) {
        return new CodeBackupModules_ProviderIModelFactory(module);
    }
}
