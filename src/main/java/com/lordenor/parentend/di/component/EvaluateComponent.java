/*
 * Dagger component over EvaluateModules, with one Inject method that supplies an
 * EvaluateActivity's dependencies.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.EvaluateModules;
import com.lordenor.parentend.ui.order.activity.EvaluateActivity;

import dagger.Component;

@Component(modules = EvaluateModules.class)
public interface EvaluateComponent {
    void Inject(EvaluateActivity evaluateActivity);
}
