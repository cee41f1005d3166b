/*
 * Dagger factory wrapping InvoiceModules.providerIModel. Every get calls the module again, so each
 * caller receives a newly built InvoiceModule. A null return from the module makes get throw with
 * the message shown.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.InvoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModules_ProviderIModelFactory implements Factory<InvoiceContract.InvoiceIModel> {
    private final InvoiceModules module;

    public InvoiceModules_ProviderIModelFactory(InvoiceModules module) {
        this.module = module;
    }

    @Override
    public InvoiceContract.InvoiceIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that ties the factory to a single module instance for all its later get
     * calls.
     */
    public static Factory<InvoiceContract.InvoiceIModel> create(InvoiceModules module) {
        return new InvoiceModules_ProviderIModelFactory(module);
    }
}
