/*
 * Retains the order view passed to its constructor and supplies it, along with a new order model,
 * to the dependency graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.module.OrderModule;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class OrderModules {

    public OrderContract.OrderIView iView;

    @Inject
    public OrderModules(OrderContract.OrderIView iView) {
        this.iView = iView;
    }

    @Provides
    public OrderContract.OrderIView providerIView() {
        return iView;
    }

    /**
     * Makes a new OrderModule whenever called; no instance is kept for later calls.
     */
    @Provides
    public OrderContract.OrderIModel providerIModel() {
        return new OrderModule();
    }

}
