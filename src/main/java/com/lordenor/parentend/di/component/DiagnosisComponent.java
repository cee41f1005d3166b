/*
 * Dagger component over DiagnosisModules that injects a DiagnosisActivity through its single
 * Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.DiagnosisModules;
import com.lordenor.parentend.ui.home.activity.DiagnosisActivity;

import dagger.Component;

@Component(modules = DiagnosisModules.class)
public interface DiagnosisComponent {
    void Inject(DiagnosisActivity diagnosisActivity);
}
