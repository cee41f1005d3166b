/*
 * Adapts CodeModules.providerIModel to Dagger's Factory interface. Every get() yields a newly
 * built CodeModel from the module bound at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModules_ProviderIModelFactory implements Factory<CodeContract.CodeIModel> {
    private final CodeModules module;

    public CodeModules_ProviderIModelFactory(CodeModules module) {
        this.module = module;
    }

    @Override
    public CodeContract.CodeIModel get() {
        // A null result fails fast with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeContract.CodeIModel> create(CodeModules module) {
        return new CodeModules_ProviderIModelFactory(module);
    }
}
