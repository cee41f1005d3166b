/*
 * Builds AdListModules instances on demand from a provider of the ad list view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdListModules_Factory implements Factory<AdListModules> {
    private final Provider<AdListContract.AdListIView> iViewProvider;

    public AdListModules_Factory(Provider<AdListContract.AdListIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdListModules get() {
        // The view is fetched again on every get(), so each call returns a separate module
        // wrapping whatever the provider hands back at that moment.
        return new AdListModules(iViewProvider.get());
    }

    public static Factory<AdListModules> create(
            Provider<AdListContract.AdListIView> iViewProvider) {
        return new AdListModules_Factory(iViewProvider);
    }
}
