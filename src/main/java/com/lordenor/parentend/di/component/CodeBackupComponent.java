/*
 * Dagger component built from CodeBackupModules; its Inject method fills the injectable members of
 * a CodeBackupActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CodeBackupModules;
import com.lordenor.parentend.ui.login.activity.CodeBackupActivity;

import dagger.Component;

@Component(modules = CodeBackupModules.class)
public interface CodeBackupComponent {
    void Inject(CodeBackupActivity codeBackupActivity);
}
