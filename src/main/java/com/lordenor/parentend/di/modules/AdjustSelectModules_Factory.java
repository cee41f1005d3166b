/*
 * Builds AdjustSelectModules instances on demand from a provider of the adjust select view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustSelectModules_Factory implements Factory<AdjustSelectModules> {
    private final Provider<AdjustSelectContract.AdjustSelectIView> iViewProvider;

    public AdjustSelectModules_Factory(Provider<AdjustSelectContract.AdjustSelectIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdjustSelectModules get() {
        // The provider is queried on each get(), so every call yields a distinct module around the
        // view returned at that moment.
        return new AdjustSelectModules(iViewProvider.get());
    }

    public static Factory<AdjustSelectModules> create(
            Provider<AdjustSelectContract.AdjustSelectIView> iViewProvider) {
        return new AdjustSelectModules_Factory(iViewProvider);
    }
}
