/*
 * Adapts EvaluateModules.providerIModel to Dagger's Factory. That method builds an EvaluateModel
 * on each call, so every get() returns a separate model from the module bound at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.EvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateModules_ProviderIModelFactory implements Factory<EvaluateContract.EvaluateIModel> {
    private final EvaluateModules module;

    public EvaluateModules_ProviderIModelFactory(EvaluateModules module) {
        this.module = module;
    }

    @Override
    public EvaluateContract.EvaluateIModel get() {
        // A null result throws a NullPointerException with this message rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluateContract.EvaluateIModel> create(EvaluateModules module) {
        return new EvaluateModules_ProviderIModelFactory(module);
    }
}
