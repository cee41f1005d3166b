/*
 * Dagger component over ShfitReasonsModules whose single Inject method fills a
 * ShiftReasonsActivity's dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShfitReasonsModules;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftReasonsActivity;

import dagger.Component;

@Component(modules = ShfitReasonsModules.class)
public interface ShfitReasonsComponent {
    void Inject(ShiftReasonsActivity shiftReasonsActivity);
}
