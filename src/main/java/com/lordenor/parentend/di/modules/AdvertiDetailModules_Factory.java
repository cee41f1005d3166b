/*
 * Builds AdvertiDetailModules instances on demand from a provider of the advert detail view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertiDetailModules_Factory implements Factory<AdvertiDetailModules> {
    private final Provider<AdvertiDetailContract.AdvertiDetailIView> iViewProvider;

    public AdvertiDetailModules_Factory(
            Provider<AdvertiDetailContract.AdvertiDetailIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdvertiDetailModules get() {
        // The provider is asked on every get(), so repeated calls give separate modules, each
        // holding the view returned at that moment.
        return new AdvertiDetailModules(iViewProvider.get());
    }

    public static Factory<AdvertiDetailModules> create(
            Provider<AdvertiDetailContract.AdvertiDetailIView> iViewProvider) {
        return new AdvertiDetailModules_Factory(iViewProvider);
    }
}
