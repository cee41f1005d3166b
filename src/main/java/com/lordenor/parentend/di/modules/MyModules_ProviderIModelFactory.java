/*
 * Turns MyModules.providerIModel into a Factory, so the model is fetched through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModules_ProviderIModelFactory implements Factory<MyContract.MyIModel> {
    private final MyModules module;

    public MyModules_ProviderIModelFactory(MyModules module) {
        this.module = module;
    }

    /**
     * Every get() calls the module anew and so returns a fresh MyModule. A null result raises a
     * NullPointerException with the message below.
     */
    @Override
    public MyContract.MyIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyContract.MyIModel> create(MyModules module) {
        return new MyModules_ProviderIModelFactory(module);
    }
}
