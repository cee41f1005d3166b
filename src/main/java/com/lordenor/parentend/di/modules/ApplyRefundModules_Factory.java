/*
 * Builds ApplyRefundModules instances on demand from a provider of the apply refund view.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRefundModules_Factory implements Factory<ApplyRefundModules> {
    private final Provider<ApplyRefundContract.ApplyRefundIView> iViewProvider;

    public ApplyRefundModules_Factory(
            Provider<ApplyRefundContract.ApplyRefundIView> iViewProvider) {
        this.iViewProvider = iViewProvider;
    }

    @Override
    public ApplyRefundModules get() {
        // The provider is queried on each get(), so every call yields a distinct module around the
        // view returned at that moment.
        return new ApplyRefundModules(iViewProvider.get());
    }

    public static Factory<ApplyRefundModules> create(
            Provider<ApplyRefundContract.ApplyRefundIView> iViewProvider) {
        return new ApplyRefundModules_Factory(iViewProvider);
    }
}
