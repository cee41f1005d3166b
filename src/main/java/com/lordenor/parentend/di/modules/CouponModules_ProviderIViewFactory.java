/*
 * Turns CouponModules.providerIView into a Dagger factory. Each get() returns the same CouponView
 * held by the module given at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CouponC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponModules_ProviderIViewFactory implements Factory<CouponC.CouponView> {
    private final CouponModules module;

    public CouponModules_ProviderIViewFactory(CouponModules module) {
        this.module = module;
    }

    @Override
    public CouponC.CouponView get() {
        // A null view throws a NullPointerException with this message rather than being injected.
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CouponC.CouponView> create(CouponModules module) {
        return new CouponModules_ProviderIViewFactory(module);
    }
}
