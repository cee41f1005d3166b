/*
 * Wraps one AdjustConfirmModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustConfirmModules_ProviderIModelFactory
        implements Factory<AdjustConfirmContract.AdjustConfirmIModel> {
    private final AdjustConfirmModules module;

    public AdjustConfirmModules_ProviderIModelFactory(AdjustConfirmModules module) {
        this.module = module;
    }

    @Override
    public AdjustConfirmContract.AdjustConfirmIModel get() {
        // The module is asked on every call and builds a new AdjustConfirmModel each time; a null
        // return throws NullPointerException with this message instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustConfirmContract.AdjustConfirmIModel> create(
            AdjustConfirmModules module) {
        return new AdjustConfirmModules_ProviderIModelFactory(module);
    }
}
