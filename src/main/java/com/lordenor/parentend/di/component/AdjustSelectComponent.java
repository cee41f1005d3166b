/*
 * Dagger component built from AdjustSelectModules; its Inject method fills the injectable members
 * of an AdjustSelectActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustSelectModules;
import com.lordenor.parentend.ui.my.activity.AdjustSelectActivity;

import dagger.Component;

@Component(modules = AdjustSelectModules.class)
public interface AdjustSelectComponent {
    void Inject(AdjustSelectActivity adjustSelectActivity);
}
