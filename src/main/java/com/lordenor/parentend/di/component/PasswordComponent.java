/*
 * Dagger component over PasswordModules that supplies a PasswordActivity's dependencies through
 * its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PasswordModules;
import com.lordenor.parentend.ui.login.activity.PasswordActivity;

import dagger.Component;

@Component(modules = PasswordModules.class)
public interface PasswordComponent {
    void Inject(PasswordActivity passwordActivity);

}
