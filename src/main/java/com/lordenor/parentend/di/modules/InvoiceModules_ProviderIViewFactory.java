/*
 * Dagger factory wrapping InvoiceModules.providerIView. Every get returns the view the module
 * stored at construction. If that stored view is null, get throws instead of returning it, because
 * the provider method is not declared nullable.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.InvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModules_ProviderIViewFactory implements Factory<InvoiceContract.InvoiceIView> {
    private final InvoiceModules module;

    public InvoiceModules_ProviderIViewFactory(InvoiceModules module) {
        this.module = module;
    }

    @Override
    public InvoiceContract.InvoiceIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that binds the factory to one module, so all later gets return that module's
     * view.
     */
    public static Factory<InvoiceContract.InvoiceIView> create(InvoiceModules module) {
        return new InvoiceModules_ProviderIViewFactory(module);
    }
}
