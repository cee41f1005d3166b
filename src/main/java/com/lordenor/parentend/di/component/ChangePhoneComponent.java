/*
 * Dagger component built from ChangePhoneModules; its Inject method fills the injectable members
 * of a ChangePhoneActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePhoneModules;
import com.lordenor.parentend.ui.my.activity.ChangePhoneActivity;

import dagger.Component;

@Component(modules = ChangePhoneModules.class)
public interface ChangePhoneComponent {
    void Inject(ChangePhoneActivity changePhoneActivity);
}
