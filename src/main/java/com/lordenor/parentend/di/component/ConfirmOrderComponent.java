/*
 * Dagger component built from ConfirmOrderModules; its Inject method fills the injectable members
 * of a ConfirmOrderActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ConfirmOrderModules;
import com.lordenor.parentend.ui.home.activity.ConfirmOrderActivity;

import dagger.Component;

@Component(modules = ConfirmOrderModules.class)
public interface ConfirmOrderComponent {
    void Inject(ConfirmOrderActivity confirmOrderActivity);
}
