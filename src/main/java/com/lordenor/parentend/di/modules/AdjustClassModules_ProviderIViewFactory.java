/*
 * Wraps one AdjustClassModules so the view it holds is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustClassModules_ProviderIViewFactory
        implements Factory<AdjustClassContract.AdjustClassIView> {
    private final AdjustClassModules module;

    public AdjustClassModules_ProviderIViewFactory(AdjustClassModules module) {
        this.module = module;
    }

    @Override
    public AdjustClassContract.AdjustClassIView get() {
        // Returns whatever the module's public iView field holds at call time, so a reassignment
        // is seen by later calls; a null view throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustClassContract.AdjustClassIView> create(AdjustClassModules module) {
        return new AdjustClassModules_ProviderIViewFactory(module);
    }
}
