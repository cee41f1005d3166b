/*
 * One component over HomeModules serves two screens. The overloaded Inject fills either a
 * ClassListFragment or a HomeFragment, both from the same module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.HomeModules;
import com.lordenor.parentend.ui.home.activity.ClassListFragment;
import com.lordenor.parentend.ui.home.activity.HomeFragment;

import dagger.Component;

@Component(modules = HomeModules.class)
public interface HomeComponent {
    void Inject(ClassListFragment classListFragment);

    void Inject(HomeFragment homeFragment);
}
