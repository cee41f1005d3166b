/*
 * Turns MyModules.providerIView into a Factory returning the view that the module stores.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.MyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyModules_ProviderIViewFactory implements Factory<MyContract.MyIView> {
    private final MyModules module;

    public MyModules_ProviderIViewFactory(MyModules module) {
        this.module = module;
    }

    /**
     * Returns the module's single stored view each time. A null view leads to a
     * NullPointerException rather than a null value.
     */
    @Override
    public MyContract.MyIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyContract.MyIView> create(MyModules module) {
        return new MyModules_ProviderIViewFactory(module);
    }
}
