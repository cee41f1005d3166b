/*
 * Dagger factory that supplies the view held by an EvaluateModules instance. Each get calls
 * providerIView on the module again. If that call returns null, get throws with the message shown,
 * because the provider method is not marked nullable.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.EvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateModules_ProviderIViewFactory implements Factory<EvaluateContract.EvaluateIView> {
    private final EvaluateModules module;

    public EvaluateModules_ProviderIViewFactory(EvaluateModules module) {
        this.module = module;
    }

    @Override
    public EvaluateContract.EvaluateIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that a generated component calls in place of the constructor, keeping the
     * module for later get calls.
     */
    public static Factory<EvaluateContract.EvaluateIView> create(EvaluateModules module) {
        return new EvaluateModules_ProviderIViewFactory(module);
    }
}
