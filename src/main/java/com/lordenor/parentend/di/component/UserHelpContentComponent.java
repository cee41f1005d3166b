/*
 * Interface implemented by DaggerUserHelpContentComponent, whose Inject hands the activity to an
 * injector backed by UserHelpContentModules.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.UserHelpContentModules;
import com.lordenor.parentend.ui.my.activity.UserHelpContentActivity;

import dagger.Component;

@Component(modules = UserHelpContentModules.class)
public interface UserHelpContentComponent {


    void Inject(UserHelpContentActivity userHelpContentActivity);
}
