/*
 * Holds the order-detail view handed in at construction and provides it, with an order-detail
 * model, whenever the dependency graph needs either type.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.module.OrderDetailModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class OrderDetailModules {

    public OrderDetailContract.OrderDetailIView iView;

    @Inject
    public OrderDetailModules(OrderDetailContract.OrderDetailIView iView) {
        this.iView = iView;
    }

    @Provides
    public OrderDetailContract.OrderDetailIView providerIView() {
        return iView;
    }

    /**
     * Creates a separate OrderDetailModule on each call, so callers never share a model through
     * this method.
     */
    @Provides
    public OrderDetailContract.OrderDetailIModel providerIModel() {
        return new OrderDetailModule();
    }

}
