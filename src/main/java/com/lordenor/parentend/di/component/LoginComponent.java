/*
 * Dagger component over LoginModules whose one Inject method fills a LoginActivity's dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LoginModules;
import com.lordenor.parentend.ui.login.activity.LoginActivity;

import dagger.Component;

@Component(modules = LoginModules.class)
public interface LoginComponent {
    void Inject(LoginActivity loginActivity);
}
