/*
 * Wraps one AdListModules so its model method can be reached through the Factory get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.AdListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdListModules_ProviderIModelFactory
        implements Factory<AdListContract.AdListIModel> {
    private final AdListModules module;

    public AdListModules_ProviderIModelFactory(AdListModules module) {
        this.module = module;
    }

    @Override
    public AdListContract.AdListIModel get() {
        // Each call goes back to the module, which builds a new AdListModel every time; a null
        // result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdListContract.AdListIModel> create(AdListModules module) {
        return new AdListModules_ProviderIModelFactory(module);
    }
}
