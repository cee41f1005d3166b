/*
 * Lets the order view kept in OrderModules be obtained through the Factory interface by calling
 * get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModules_ProviderIViewFactory implements Factory<OrderContract.OrderIView> {
    private final OrderModules module;

    public OrderModules_ProviderIViewFactory(OrderModules module) {
        this.module = module;
    }

    /**
     * Returns the identical stored view on each call. When that view is null, a
     * NullPointerException is thrown in place of a null return.
     */
    @Override
    public OrderContract.OrderIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderContract.OrderIView> create(OrderModules module) {
        return new OrderModules_ProviderIViewFactory(module);
    }
}
