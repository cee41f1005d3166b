/*
 * Component over OrderDetailModules covering three order screens. WaitPayActivity uses Inject,
 * PaidActivity uses Inject2 and ShiftOrderDetActivity uses Inject3, all drawing on that single
 * module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.OrderDetailModules;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;

import dagger.Component;

@Component(modules = OrderDetailModules.class)
public interface OrderDetailComponent {
    void Inject(WaitPayActivity waitPayActivity);

    void Inject2(PaidActivity paidActivity);

    void Inject3(ShiftOrderDetActivity shiftOrderDetActivity);
}
