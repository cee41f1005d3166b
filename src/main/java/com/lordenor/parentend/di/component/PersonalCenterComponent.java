/*
 * Dagger component over PersonalCenterModules whose only method, Inject, fills a
 * PersonalCenterActivity's dependencies from that module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PersonalCenterModules;
import com.lordenor.parentend.ui.my.activity.PersonalCenterActivity;

import dagger.Component;

@Component(modules = PersonalCenterModules.class)
public interface PersonalCenterComponent {
    void Inject(PersonalCenterActivity personalCenterActivity);

}
