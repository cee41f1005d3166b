/*
 * Dagger component over SignlModules whose one Inject method fills a SignContractActivity's
 * dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SignlModules;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;

import dagger.Component;

@Component(modules = SignlModules.class)
public interface SignComponent {
    void Inject(SignContractActivity signlActivity);
}
