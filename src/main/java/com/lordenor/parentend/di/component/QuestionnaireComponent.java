/*
 * Dagger component over QuestionnaireModules that supplies a QuestionnaireActivity's dependencies
 * through its single Inject method.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.QuestionnaireModules;
import com.lordenor.parentend.ui.my.activity.QuestionnaireActivity;

import dagger.Component;

@Component(modules = QuestionnaireModules.class)
public interface QuestionnaireComponent {
    void Inject(QuestionnaireActivity questionnaireActivity);


}
