/*
 * Dagger component built from CanShiftModules; its Inject method fills the injectable members of a
 * CanShiftActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CanShiftModules;
import com.lordenor.parentend.ui.my.shiftActivity.CanShiftActivity;

import dagger.Component;

@Component(modules = CanShiftModules.class)
public interface CanShiftComponent {
    void Inject(CanShiftActivity canShiftActivity);
}
