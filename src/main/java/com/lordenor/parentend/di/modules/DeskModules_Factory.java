/*
 * Creates a new DeskModules for each get() and takes its DeskIView from the wrapped provider at
 * that moment. create() is a static alias for the constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.DeskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeskModules_Factory implements Factory<DeskModules> {
    private final Provider<DeskContract.DeskIView> iViewProvider;

    public DeskModules_Factory(Provider<DeskContract.DeskIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public DeskModules get() {
        // The view is read on each call, not once when the factory is built.
        return new DeskModules(iViewProvider.get());
    }

    public static Factory<DeskModules> create(Provider<DeskContract.DeskIView> iViewProvider) {
        return new DeskModules_Factory(iViewProvider);
    }
}
