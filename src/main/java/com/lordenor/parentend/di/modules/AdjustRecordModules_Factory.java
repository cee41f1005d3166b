/*
 * Builds AdjustRecordModules instances on demand from a provider of the adjust record view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustRecordModules_Factory implements Factory<AdjustRecordModules> {
    private final Provider<AdjustRecordContract.AdjustRecordIView> iViewProvider;

    public AdjustRecordModules_Factory(
            Provider<AdjustRecordContract.AdjustRecordIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public AdjustRecordModules get() {
        // The provider is asked on every get(), so repeated calls give separate modules, each
        // holding the view returned at that moment.
        return new AdjustRecordModules(iViewProvider.get());
    }

    public static Factory<AdjustRecordModules> create(
            Provider<AdjustRecordContract.AdjustRecordIView> iViewProvider) {
        return new AdjustRecordModules_Factory(iViewProvider);
    }
}
