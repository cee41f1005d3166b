/*
 * Adapts CodeModules.providerIView to Dagger's Factory interface. get() returns the module's
 * stored view, which is the same object on every call unless the public field changes.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModules_ProviderIViewFactory implements Factory<CodeContract.CodeIView> {
    private final CodeModules module;

    public CodeModules_ProviderIViewFactory(CodeModules module) {
        this.module = module;
    }

    @Override
    public CodeContract.CodeIView get() {
        // A null view throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeContract.CodeIView> create(CodeModules module) {
        return new CodeModules_ProviderIViewFactory(module);
    }
}
