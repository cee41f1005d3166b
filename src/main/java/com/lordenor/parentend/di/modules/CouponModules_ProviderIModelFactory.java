/*
 * Turns CouponModules.providerIModel into a Dagger factory. The module builds a new CouponM on
 * each call, so each get() returns a new one, typed as CouponModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CouponC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModules_ProviderIModelFactory implements Factory<CouponC.CouponModel> {
    private final CouponModules module;

    public CouponModules_ProviderIModelFactory(CouponModules module) {
        this.module = module;
    }

    @Override
    public CouponC.CouponModel get() {
        // Null is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CouponC.CouponModel> create(CouponModules module) {
        return new CouponModules_ProviderIModelFactory(module);
    }
}
