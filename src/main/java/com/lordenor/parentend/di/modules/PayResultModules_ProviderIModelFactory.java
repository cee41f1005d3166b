/*
 * Makes PayResultModules.providerIModel available as a Factory, so the pay-result model is
 * produced through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.PayResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayResultModules_ProviderIModelFactory implements Factory<PayResultContract.PayResultIModel> {
    private final PayResultModules module;

    public PayResultModules_ProviderIModelFactory(PayResultModules module) {
        this.module = module;
    }

    /**
     * Every call goes back to the module, which builds a fresh model each time. A null result from
     * the module raises a NullPointerException carrying the message below.
     */
    @Override
    public PayResultContract.PayResultIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayResultContract.PayResultIModel> create(PayResultModules module) {
        return new PayResultModules_ProviderIModelFactory(module);
    }
}
