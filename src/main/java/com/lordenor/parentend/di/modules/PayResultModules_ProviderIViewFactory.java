/*
 * Makes PayResultModules.providerIView available as a Factory, so the pay-result view held by the
 * module is returned through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.PayResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayResultModules_ProviderIViewFactory implements Factory<PayResultContract.PayResultIView> {
    private final PayResultModules module;

    public PayResultModules_ProviderIViewFactory(PayResultModules module) {
        this.module = module;
    }

    /**
     * Yields the same view object on each call, namely the one stored in the module. If that view
     * is null, a NullPointerException is thrown.
     */
    @Override
    public PayResultContract.PayResultIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayResultContract.PayResultIView> create(PayResultModules module) {
        return new PayResultModules_ProviderIViewFactory(module);
    }
}
