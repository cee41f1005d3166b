/*
 * Produces a new CouponModules on every get() and feeds it the CouponView that the wrapped
 * provider returns at that call. create() simply calls the constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CouponC;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModules_Factory implements Factory<CouponModules> {
    private final Provider<CouponC.CouponView> iViewProvider;

    public CouponModules_Factory(Provider<CouponC.CouponView> iViewProvider) {

        this.iViewProvider = iViewProvider;
    }

    @Override
    public CouponModules get() {
        // No instance is cached, so repeated calls give separate modules.
        return new CouponModules(iViewProvider.get());
    }

    public static Factory<CouponModules> create(Provider<CouponC.CouponView> iViewProvider) {
        return new CouponModules_Factory(iViewProvider);
    }
}
