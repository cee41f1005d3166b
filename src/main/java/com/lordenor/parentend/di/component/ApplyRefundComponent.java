/*
 * Dagger component built from ApplyRefundModules; its Inject method fills the injectable members
 * of an ApplyRefundActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ApplyRefundModules;
import com.lordenor.parentend.ui.order.activity.ApplyRefundActivity;

import dagger.Component;

@Component(modules = ApplyRefundModules.class)
public interface ApplyRefundComponent {
    void Inject(ApplyRefundActivity applyRefundActivity);
}
