/*
 * Dagger component built from AdjustRecordModules; its Inject method fills the injectable members
 * of an AdjustRecordActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustRecordModules;
import com.lordenor.parentend.ui.my.activity.AdjustRecordActivity;

import dagger.Component;

@Component(modules = AdjustRecordModules.class)
public interface AdjustRecordComponent {
    void Inject(AdjustRecordActivity adjustRecordActivity);
}
