/*
 * Dagger component built from AdvertiDetailModules; its Inject method fills the injectable members
 * of an AdvertiDetailActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdvertiDetailModules;
import com.lordenor.parentend.ui.home.activity.AdvertiDetailActivity;

import dagger.Component;

@Component(modules = AdvertiDetailModules.class)
public interface AdvertiDetailComponent {
    void Inject(AdvertiDetailActivity advertiDetailActivity);
}
