/*
 * Dagger component over ShiftModules with one Inject method that fills a ShiftActivity's
 * dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShiftModules;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftActivity;

import dagger.Component;

@Component(modules = ShiftModules.class)
public interface ShiftComponent {

    void Inject(ShiftActivity shiftActivity);
}
