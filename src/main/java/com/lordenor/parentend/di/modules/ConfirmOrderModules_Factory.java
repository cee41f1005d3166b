/*
 * Makes a ConfirmOrderModules for Dagger. On each get() it takes a ChooseCouponIView from the held
 * provider and constructs a new module around it.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModules_Factory implements Factory<ConfirmOrderModules> {
    private final Provider<ChooseCouponContract.ChooseCouponIView> iViewProvider;

    public ConfirmOrderModules_Factory(Provider<ChooseCouponContract.ChooseCouponIView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public ConfirmOrderModules get() {
        // The view is fetched at this call, not when the factory is built, so each module gets
        // whatever the provider returns at that moment.
        return new ConfirmOrderModules(iViewProvider.get());
    }

    public static Factory<ConfirmOrderModules> create(Provider<ChooseCouponContract.ChooseCouponIView> iViewProvider) {
        return new ConfirmOrderModules_Factory(iViewProvider);
    }
}
