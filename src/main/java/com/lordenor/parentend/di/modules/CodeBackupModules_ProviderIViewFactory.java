/*
 * Exposes CodeBackupModules.providerIView as a Dagger factory. Every get() returns the view stored
 * in the module, so callers share one instance.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeBackupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeBackupModules_ProviderIViewFactory implements Factory<CodeBackupContract.CodeBackupIView> {
    private final CodeBackupModules module;

    public CodeBackupModules_ProviderIViewFactory(CodeBackupModules module) {
        this.module = module;
    }

    @Override
    public CodeBackupContract.CodeBackupIView get() {
        // The module's iView field is public and not final, so it can be reassigned. A null there
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeBackupContract.CodeBackupIView> create(CodeBackupModules module) {
        return new CodeBackupModules_ProviderIViewFactory(module);
    }
}
