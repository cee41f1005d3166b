/*
 * Wraps one ApplyRefundModules so its model method is reachable through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundModules_ProviderIModelFactory
        implements Factory<ApplyRefundContract.ApplyRefundIModel> {
    private final ApplyRefundModules module;

    public ApplyRefundModules_ProviderIModelFactory(ApplyRefundModules module) {
        this.module = module;
    }

    @Override
    public ApplyRefundContract.ApplyRefundIModel get() {
        // The module is asked on every call and builds a new ApplyRefundModel each time; a null
        // return throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApplyRefundContract.ApplyRefundIModel> create(
            ApplyRefundModules module) {
        return new ApplyRefundModules_ProviderIModelFactory(module);
    }
}
