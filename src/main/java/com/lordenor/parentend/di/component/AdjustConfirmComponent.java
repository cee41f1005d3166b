/*
 * Dagger component built from AdjustConfirmModules; its Inject method fills the injectable members
 * of an AdjustConfirmActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustConfirmModules;
import com.lordenor.parentend.ui.my.activity.AdjustConfirmActivity;

import dagger.Component;

@Component(modules = AdjustConfirmModules.class)
public interface AdjustConfirmComponent {
    void Inject(AdjustConfirmActivity adjustConfirmActivity);
}
