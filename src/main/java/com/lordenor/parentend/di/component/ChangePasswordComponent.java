/*
 * Dagger component built from ChangePasswordModules; its Inject method fills the injectable
 * members of a ChangePasswordActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePasswordModules;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity;

import dagger.Component;

@Component(modules = ChangePasswordModules.class)
public interface ChangePasswordComponent {
    void Inject(ChangePasswordActivity changePasswordActivity);
}
