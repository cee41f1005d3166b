/*
 * Wraps one AdjustRecordModules so the view it holds is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustRecordModules_ProviderIViewFactory
        implements Factory<AdjustRecordContract.AdjustRecordIView> {
    private final AdjustRecordModules module;

    public AdjustRecordModules_ProviderIViewFactory(AdjustRecordModules module) {
        this.module = module;
    }

    @Override
    public AdjustRecordContract.AdjustRecordIView get() {
        // Each call returns the same view the module received at construction; if that view was
        // null, checkNotNull throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustRecordContract.AdjustRecordIView> create(
            AdjustRecordModules module) {
        return new AdjustRecordModules_ProviderIViewFactory(module);
    }
}
