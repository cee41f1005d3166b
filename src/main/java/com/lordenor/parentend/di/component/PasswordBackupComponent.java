/*
 * Dagger component over PasswordBackupModules whose only method, Inject, fills a
 * PasswordBackupActivity's dependencies from that module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PasswordBackupModules;
import com.lordenor.parentend.ui.login.activity.PasswordBackupActivity;

import dagger.Component;

@Component(modules = PasswordBackupModules.class)
public interface PasswordBackupComponent {
    void Inject(PasswordBackupActivity passwordBackupActivity);
}
