/*
 * Builds a CodeBackupModules for Dagger. Each get() takes a view from the supplied provider and
 * wraps it in a new module, so a module is never reused between calls.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeBackupContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeBackupModules_Factory implements Factory<CodeBackupModules> {
    private final Provider<CodeBackupContract.CodeBackupIView> iViewProvider;

    public CodeBackupModules_Factory(Provider<CodeBackupContract.CodeBackupIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public CodeBackupModules get() {
        // The provider is read on every call, so that provider alone decides whether the view is
        // shared.
        return new CodeBackupModules(iViewProvider.get());
    }

    public static Factory<CodeBackupModules> create(Provider<CodeBackupContract.CodeBackupIView> iViewProvider) {
        return new CodeBackupModules_Factory(iViewProvider);
    }
}
