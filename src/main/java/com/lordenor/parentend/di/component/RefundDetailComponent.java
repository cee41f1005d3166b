/*
 * Dagger component over RefundDetailModules whose single Inject method fills a
 * RefundDetailsActivity's dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.RefundDetailModules;
import com.lordenor.parentend.ui.order.activity.RefundDetailsActivity;

import dagger.Component;

@Component(modules = RefundDetailModules.class)
public interface RefundDetailComponent {
    void Inject(RefundDetailsActivity refundDetailsActivity);


}
