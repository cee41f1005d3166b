/*
 * Wraps ConfirmOrderModules.providerIModel as a Dagger factory for ChooseCouponIModel. That method
 * constructs a new ChooseCouponModel each time, so every get() returns a separate model.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModules_ProviderIModelFactory implements Factory<ChooseCouponContract.ChooseCouponIModel> {
    private final ConfirmOrderModules module;

    public ConfirmOrderModules_ProviderIModelFactory(ConfirmOrderModules module) {
        this.module = module;
    }

    @Override
    public ChooseCouponContract.ChooseCouponIModel get() {
        // A null from the module triggers a NullPointerException carrying this message instead of
        // a null injection.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseCouponContract.ChooseCouponIModel> create(ConfirmOrderModules module) {
        return new ConfirmOrderModules_ProviderIModelFactory(module);
    }
}
