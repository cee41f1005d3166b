/*
 * Wraps one AdjustSelectModules so the view it holds is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustSelectModules_ProviderIViewFactory
        implements Factory<AdjustSelectContract.AdjustSelectIView> {
    private final AdjustSelectModules module;

    public AdjustSelectModules_ProviderIViewFactory(AdjustSelectModules module) {
        this.module = module;
    }

    @Override
    public AdjustSelectContract.AdjustSelectIView get() {
        // Each call returns the same view the module received at construction; if that view was
        // null, checkNotNull throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustSelectContract.AdjustSelectIView> create(AdjustSelectModules module) {
        return new AdjustSelectModules_ProviderIViewFactory(module);
    }
}
