/*
 * Dagger component built from ClassStateModules; its Inject method fills the injectable members of
 * a ClassStateActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ClassStateModules;
import com.lordenor.parentend.ui.lesson.activity.ClassStateActivity;

import dagger.Component;

@Component(modules = ClassStateModules.class)
public interface ClassStateComponent {
    void Inject(ClassStateActivity classStateActivity);
}
