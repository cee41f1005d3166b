/*
 * Wraps one AdjustConfirmModules so the view it holds is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustConfirmModules_ProviderIViewFactory
        implements Factory<AdjustConfirmContract.AdjustConfirmIView> {
    private final AdjustConfirmModules module;

    public AdjustConfirmModules_ProviderIViewFactory(AdjustConfirmModules module) {
        this.module = module;
    }

    @Override
    public AdjustConfirmContract.AdjustConfirmIView get() {
        // Reads the module's public iView field at call time, so any reassignment shows up in
        // later calls; a null view throws NullPointerException here.
        return Preconditions.checkNotNull(
                module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustConfirmContract.AdjustConfirmIView> create(
            AdjustConfirmModules module) {
        return new AdjustConfirmModules_ProviderIViewFactory(module);
    }
}
