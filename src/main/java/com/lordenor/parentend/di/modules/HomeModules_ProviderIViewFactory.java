/*
 * Dagger factory wrapping HomeModules.providerIView. Each get returns the same view object the
 * module was constructed with. If that view was null, the checkNotNull inside get throws instead
 * of handing null onward.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModules_ProviderIViewFactory implements Factory<HomeContract.HomeIView> {
    private final HomeModules module;

    public HomeModules_ProviderIViewFactory(HomeModules module) {
        this.module = module;
    }

    @Override
    public HomeContract.HomeIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that binds this factory to one module, so get always reads that module's
     * view.
     */
    public static Factory<HomeContract.HomeIView> create(HomeModules module) {
        return new HomeModules_ProviderIViewFactory(module);
    }
}
