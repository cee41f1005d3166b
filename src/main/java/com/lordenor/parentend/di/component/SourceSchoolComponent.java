/*
 * Dagger component over SourceSchoolModules that supplies a SourceSchoolActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SourceSchoolModules;
import com.lordenor.parentend.ui.my.activity.SourceSchoolActivity;

import dagger.Component;

@Component(modules = SourceSchoolModules.class)
public interface SourceSchoolComponent {
    void Inject(SourceSchoolActivity sourceSchoolActivity);

}
