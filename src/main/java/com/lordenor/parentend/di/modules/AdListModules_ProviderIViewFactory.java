/*
 * Wraps one AdListModules so the view it holds can be reached through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdListModules_ProviderIViewFactory
        implements Factory<AdListContract.AdListIView> {
    private final AdListModules module;

    public AdListModules_ProviderIViewFactory(AdListModules module) {
        this.module = module;
    }

    @Override
    public AdListContract.AdListIView get() {
        // Every call returns the same view stored in the module; if that view is null,
        // checkNotNull throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdListContract.AdListIView> create(AdListModules module) {
        return new AdListModules_ProviderIViewFactory(module);
    }
}
