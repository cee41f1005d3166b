/*
 * Lets the order model be obtained from OrderModules through the Factory interface by calling
 * get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModules_ProviderIModelFactory implements Factory<OrderContract.OrderIModel> {
    private final OrderModules module;

    public OrderModules_ProviderIModelFactory(OrderModules module) {
        this.module = module;
    }

    /**
     * Calls the module every time, so each get() produces a separate OrderModule. A null result
     * throws a NullPointerException with the message below.
     */
    @Override
    public OrderContract.OrderIModel get() {
        return Preconditions.checkNotNull(module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderContract.OrderIModel> create(OrderModules module) {
        return new OrderModules_ProviderIModelFactory(module);
    }
}
