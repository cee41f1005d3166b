/*
 * Dagger component over PayResultModules with one Inject method that fills a PayResultActivity's
 * dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PayResultModules;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;

import dagger.Component;

@Component(modules = PayResultModules.class)
public interface PayResultComponent {
    void Inject(PayResultActivity payResultActivity);
}
