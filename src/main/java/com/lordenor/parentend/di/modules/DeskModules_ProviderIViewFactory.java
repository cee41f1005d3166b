/*
 * Exposes DeskModules.providerIView through Dagger's Factory. Every get() returns the one
 * DeskIView stored in the module passed to the constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.DeskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeskModules_ProviderIViewFactory implements Factory<DeskContract.DeskIView> {
    private final DeskModules module;

    public DeskModules_ProviderIViewFactory(DeskModules module) {
        this.module = module;
    }

    @Override
    public DeskContract.DeskIView get() {
        // A null view throws a NullPointerException with this message instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeskContract.DeskIView> create(DeskModules module) {
        return new DeskModules_ProviderIViewFactory(module);
    }
}
