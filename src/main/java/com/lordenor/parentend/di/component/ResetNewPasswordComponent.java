/*
 * Dagger component over ResetNewPasswordModules whose only method, Inject, fills a
 * ResetNewPasswordActivity's dependencies from that module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ResetNewPasswordModules;
import com.lordenor.parentend.ui.login.activity.ResetNewPasswordActivity;

import dagger.Component;

@Component(modules = ResetNewPasswordModules.class)
public interface ResetNewPasswordComponent {
    void Inject(ResetNewPasswordActivity resetNewPasswordActivity);
}
