/*
 * Exposes DeskModules.providerIModel through Dagger's Factory. The module creates a new DeskModule
 * on each call, so every get() returns a newly built one.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.DeskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeskModules_ProviderIModelFactory implements Factory<DeskContract.DeskIModel> {
    private final DeskModules module;

    public DeskModules_ProviderIModelFactory(DeskModules module) {
        this.module = module;
    }

    @Override
    public DeskContract.DeskIModel get() {
        // If the module returns null, this throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeskContract.DeskIModel> create(DeskModules module) {
        return new DeskModules_ProviderIModelFactory(module);
    }
}
