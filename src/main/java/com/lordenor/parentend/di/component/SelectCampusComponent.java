/*
 * Dagger component over SelectCampusModules that supplies a SelectCampusActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SelectCampusModules;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;

import dagger.Component;

@Component(modules = SelectCampusModules.class)
public interface SelectCampusComponent {

    void Inject(SelectCampusActivity selectCampusActivity);
}
