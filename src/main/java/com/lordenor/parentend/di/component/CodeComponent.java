/*
 * Dagger component built from CodeModules; its Inject method fills the injectable members of
 * CodeActivity.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CodeModules;
import com.lordenor.parentend.ui.login.activity.CodeActivity;

import dagger.Component;

@Component(modules = CodeModules.class)
public interface CodeComponent {
    void Inject(CodeActivity codeActivity);
}
