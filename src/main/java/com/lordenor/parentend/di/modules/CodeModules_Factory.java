/*
 * Creates a new CodeModules on each get() call and passes it whatever view the wrapped provider
 * returns at that moment. create() is a static shortcut for the constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeModules_Factory implements Factory<CodeModules> {
    private final Provider<CodeContract.CodeIView> iViewProvider;

    public CodeModules_Factory(Provider<CodeContract.CodeIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public CodeModules get() {
        // Nothing is cached, so each call yields a different module.
        return new CodeModules(iViewProvider.get());
    }

    public static Factory<CodeModules> create(Provider<CodeContract.CodeIView> iViewProvider) {
        return new CodeModules_Factory(iViewProvider);
    }
}
