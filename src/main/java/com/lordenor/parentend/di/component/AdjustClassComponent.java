/*
 * Dagger component built from AdjustClassModules; its Inject method fills the injectable members
 * of an AdjustClassActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustClassModules;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity;

import dagger.Component;

@Component(modules = AdjustClassModules.class)
public interface AdjustClassComponent {
    void Inject(AdjustClassActivity adjustClassActivity);
}
