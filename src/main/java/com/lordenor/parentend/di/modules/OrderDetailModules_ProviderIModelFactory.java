/*
 * Presents OrderDetailModules.providerIModel as a Factory, so the order-detail model can be pulled
 * through get() by whatever holds this factory.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModules_ProviderIModelFactory implements Factory<OrderDetailContract.OrderDetailIModel> {
    private final OrderDetailModules module;

    public OrderDetailModules_ProviderIModelFactory(OrderDetailModules module) {
        this.module = module;
    }

    /**
     * Each get() reaches back into the module and receives a freshly built model. A null from the
     * module is turned into a NullPointerException with the message below.
     */
    @Override
    public OrderDetailContract.OrderDetailIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderDetailContract.OrderDetailIModel> create(OrderDetailModules module) {
        return new OrderDetailModules_ProviderIModelFactory(module);
    }
}
