/*
 * Dagger component built from ClassDetailModules; its Inject method fills the injectable members
 * of a ClassDetailsActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ClassDetailModules;
import com.lordenor.parentend.ui.home.activity.ClassDetailsActivity;

import dagger.Component;

@Component(modules = ClassDetailModules.class)
public interface ClassDetailComponent {
    void Inject(ClassDetailsActivity classDetailsActivity);
}
