/*
 * Dagger component built from AdListModules; its Inject method fills the injectable members of
 * AdListActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdListModules;
import com.lordenor.parentend.ui.home.activity.AdListActivity;

import dagger.Component;

@Component(modules = AdListModules.class)
public interface AdListComponent {
    void Inject(AdListActivity adListActivity);
}
