/*
 * Dagger component over LearnWebModules that fills a LearnWebActivity's dependencies through its
 * one Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LearnWebModules;
import com.lordenor.parentend.ui.lesson.activity.LearnWebActivity;

import dagger.Component;

@Component(modules = LearnWebModules.class)
public interface LearnWebComponent {
    void Inject(LearnWebActivity learnWebActivity);
}
