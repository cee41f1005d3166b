/*
 * Component over OrderModules that injects OrderActivity through Inject and HomeActivity through
 * the separately named Inject1. Both screens draw on the same module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.OrderModules;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity;

import dagger.Component;

@Component(modules = OrderModules.class)
public interface OrderComponent {
    void Inject(OrderActivity orderActivity);

    void Inject1(HomeActivity homeActivity);
}
