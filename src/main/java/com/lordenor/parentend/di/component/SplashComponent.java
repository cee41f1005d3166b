/*
 * Dagger component over SplashModules with one Inject method that fills a SplashActivity's
 * dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SplashModules;
import com.lordenor.parentend.ui.login.activity.SplashActivity;

import dagger.Component;

@Component(modules = SplashModules.class)
public interface SplashComponent {
    void Inject(SplashActivity splashActivity);
}
