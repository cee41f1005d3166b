/*
 * Dagger factory wrapping HomeModules.providerIModel. Each get calls the module again, so every
 * call produces a fresh HomeModule. A null result from the module throws with the message shown.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModules_ProviderIModelFactory implements Factory<HomeContract.HomeIModel> {
    private final HomeModules module;

    public HomeModules_ProviderIModelFactory(HomeModules module) {
        this.module = module;
    }

    @Override
    public HomeContract.HomeIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that binds this factory to one module instance for all its later get calls.
     */
    public static Factory<HomeContract.HomeIModel> create(HomeModules module) {
        return new HomeModules_ProviderIModelFactory(module);
    }
}
