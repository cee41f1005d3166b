/*
 * Wraps one AdjustClassModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustClassModules_ProviderIModelFactory
        implements Factory<AdjustClassContract.AdjustClassIModel> {
    private final AdjustClassModules module;

    public AdjustClassModules_ProviderIModelFactory(AdjustClassModules module) {
        this.module = module;
    }

    @Override
    public AdjustClassContract.AdjustClassIModel get() {
        // The module is asked on every call and returns a new AdjustClassModel each time; a null
        // return throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustClassContract.AdjustClassIModel> create(AdjustClassModules module) {
        return new AdjustClassModules_ProviderIModelFactory(module);
    }
}
