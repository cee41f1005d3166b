/*
 * Wraps one AdjustRecordModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdjustRecordModules_ProviderIModelFactory
        implements Factory<AdjustRecordContract.AdjustRecordIModel> {
    private final AdjustRecordModules module;

    public AdjustRecordModules_ProviderIModelFactory(AdjustRecordModules module) {
        this.module = module;
    }

    @Override
    public AdjustRecordContract.AdjustRecordIModel get() {
        // The module is asked on every call and builds a new AdjustRecordModel each time; a null
        // return throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdjustRecordContract.AdjustRecordIModel> create(
            AdjustRecordModules module) {
        return new AdjustRecordModules_ProviderIModelFactory(module);
    }
}
