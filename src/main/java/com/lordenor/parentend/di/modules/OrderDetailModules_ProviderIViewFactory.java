/*
 * Presents OrderDetailModules.providerIView as a Factory, so the order-detail view kept by the
 * module can be pulled through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModules_ProviderIViewFactory implements Factory<OrderDetailContract.OrderDetailIView> {
    private final OrderDetailModules module;

    public OrderDetailModules_ProviderIViewFactory(OrderDetailModules module) {
        this.module = module;
    }

    /**
     * The same stored view comes back on every call. If the module was built with a null view, a
     * NullPointerException is thrown here.
     */
    @Override
    public OrderDetailContract.OrderDetailIView get() {
        return Preconditions.checkNotNull(module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailContract.OrderDetailIView> create(OrderDetailModules module) {
        return new OrderDetailModules_ProviderIViewFactory(module);
    }
}
