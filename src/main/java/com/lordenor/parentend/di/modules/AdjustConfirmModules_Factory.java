/*
 * Builds AdjustConfirmModules instances on demand from a provider of the adjust confirm view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustConfirmModules_Factory implements Factory<AdjustConfirmModules> {
    private final Provider<AdjustConfirmContract.AdjustConfirmIView> iViewProvider;

    public AdjustConfirmModules_Factory(
            Provider<AdjustConfirmContract.AdjustConfirmIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdjustConfirmModules get() {
        // The provider is asked on every get(), so repeated calls give separate modules, each
        // holding the view returned at that moment.
        return new AdjustConfirmModules(iViewProvider.get());
    }

    public static Factory<AdjustConfirmModules> create(
            Provider<AdjustConfirmContract.AdjustConfirmIView> iViewProvider) {
        return new AdjustConfirmModules_Factory(iViewProvider);
    }
}
