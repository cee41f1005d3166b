/*
 * Builds AdjustClassModules instances on demand from a provider of the adjust class view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustClassModules_Factory implements Factory<AdjustClassModules> {
    private final Provider<AdjustClassContract.AdjustClassIView> iViewProvider;

    public AdjustClassModules_Factory(Provider<AdjustClassContract.AdjustClassIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdjustClassModules get() {
        // The provider is queried on each get(), so every call yields a distinct module around the
        // view returned at that moment.
        return new AdjustClassModules(iViewProvider.get());
    }

    public static Factory<AdjustClassModules> create(
            Provider<AdjustClassContract.AdjustClassIView> iViewProvider) {
        return new AdjustClassModules_Factory(iViewProvider);
    }
}
