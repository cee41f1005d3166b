/*
 * Dagger component over ResetPasswordModules that supplies a ResetPasswordActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ResetPasswordModules;
import com.lordenor.parentend.ui.login.activity.ResetPasswordActivity;

import dagger.Component;

@Component(modules = ResetPasswordModules.class)
public interface ResetPasswordComponent {
    void Inject(ResetPasswordActivity resetPasswordActivity);
}
