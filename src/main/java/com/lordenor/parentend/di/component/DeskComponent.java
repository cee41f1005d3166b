/*
 * Dagger component over DeskModules whose one Inject method fills a DeskActivity's dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.DeskModules;
import com.lordenor.parentend.ui.order.activity.DeskActivity;

import dagger.Component;

@Component(modules = DeskModules.class)
public interface DeskComponent {
    void Inject(DeskActivity deskActivity);
}
