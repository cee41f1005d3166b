/*
 * Wraps one AdvertiDetailModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertiDetailModules_ProviderIModelFactory
        implements Factory<AdvertiDetailContract.AdvertiDetailIModel> {
    private final AdvertiDetailModules module;

    public AdvertiDetailModules_ProviderIModelFactory(AdvertiDetailModules module) {
        this.module = module;
    }

    @Override
    public AdvertiDetailContract.AdvertiDetailIModel get() {
        // The module is asked on every call and builds a new AdvertiDetailModel each time; a null
        // return throws NullPointerException with this message instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdvertiDetailContract.AdvertiDetailIModel> create(
            AdvertiDetailModules module) {
        return new AdvertiDetailModules_ProviderIModelFactory(module);
    }
}
