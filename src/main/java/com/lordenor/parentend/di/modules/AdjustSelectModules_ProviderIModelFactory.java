/*
 * Wraps one AdjustSelectModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustSelectModules_ProviderIModelFactory
        implements Factory<AdjustSelectContract.AdjustSelectIModel> {
    private final AdjustSelectModules module;

    public AdjustSelectModules_ProviderIModelFactory(AdjustSelectModules module) {
        this.module = module;
    }

    @Override
    public AdjustSelectContract.AdjustSelectIModel get() {
        // The module is asked on every call and builds a new AdjustSelectModel each time; a null
        // return throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustSelectContract.AdjustSelectIModel> create(AdjustSelectModules module) {
        return new AdjustSelectModules_ProviderIModelFactory(module);
    }
}
