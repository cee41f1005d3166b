/*
 * Dagger component over LessonModules with a single Inject method for a LessonFragment.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LessonModules;
import com.lordenor.parentend.ui.lesson.fragment.LessonFragment;

import dagger.Component;

@Component(modules = LessonModules.class)
public interface LessonComponent {
    void Inject(LessonFragment lessonFragment);
}
