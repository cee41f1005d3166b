/*
 * Interface implemented by DaggerUserHelpListComponent. Its Inject sets the presenter of a
 * UserHelpListActivity using UserHelpListModules.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.UserHelpListModules;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity;

import dagger.Component;

@Component(modules = UserHelpListModules.class)
public interface UserHelpListComponent {


    void Inject(UserHelpListActivity userHelpListActivity);
}
