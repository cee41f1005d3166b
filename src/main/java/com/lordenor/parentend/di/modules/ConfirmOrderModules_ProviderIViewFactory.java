/*
 * Wraps ConfirmOrderModules.providerIView as a Dagger factory for ChooseCouponIView. Each get()
 * hands back the single view that the module was constructed with.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModules_ProviderIViewFactory implements Factory<ChooseCouponContract.ChooseCouponIView> {
    private final ConfirmOrderModules module;

    public ConfirmOrderModules_ProviderIViewFactory(ConfirmOrderModules module) {
        this.module = module;
    }

    @Override
    public ChooseCouponContract.ChooseCouponIView get() {
        // The module's iView field is public and mutable, so a null stored there surfaces here as
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseCouponContract.ChooseCouponIView> create(ConfirmOrderModules module) {
        return new ConfirmOrderModules_ProviderIViewFactory(module);
    }
}
