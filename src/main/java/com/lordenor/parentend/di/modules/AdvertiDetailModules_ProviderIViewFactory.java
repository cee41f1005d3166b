/*
 * Wraps one AdvertiDetailModules so the view it holds is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertiDetailModules_ProviderIViewFactory
        implements Factory<AdvertiDetailContract.AdvertiDetailIView> {
    private final AdvertiDetailModules module;

    public AdvertiDetailModules_ProviderIViewFactory(AdvertiDetailModules module) {
        this.module = module;
    }

    @Override
    public AdvertiDetailContract.AdvertiDetailIView get() {
        // Reads the module's public iView field at call time, so any reassignment shows up in
        // later calls; a null view throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdvertiDetailContract.AdvertiDetailIView> create(
            AdvertiDetailModules module) {
        return new AdvertiDetailModules_ProviderIViewFactory(module);
    }
}
