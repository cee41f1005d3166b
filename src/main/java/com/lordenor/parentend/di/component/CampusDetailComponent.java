/*
 * Dagger component built from CampusDetailModules; its Inject method fills the injectable members
 * of a CampusDetailActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CampusDetailModules;
import com.lordenor.parentend.ui.home.activity.CampusDetailActivity;

import dagger.Component;

@Component(modules = CampusDetailModules.class)
public interface CampusDetailComponent {
    void Inject(CampusDetailActivity campusDetailActivity);
}
