/*
 * Dagger Factory for QuestionnaireModel: each get builds a new instance with the no-argument
 * constructor, runs the held MembersInjector over it and returns that same object, and create is a
 * static shortcut to the constructor.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionnaireModel_Factory implements Factory<QuestionnaireModel> {
  private final MembersInjector<QuestionnaireModel> questionnaireModelMembersInjector;

  public QuestionnaireModel_Factory(
      MembersInjector<QuestionnaireModel> questionnaireModelMembersInjector) {
    this.questionnaireModelMembersInjector = questionnaireModelMembersInjector;
  }

  @Override
  public QuestionnaireModel get() {
    return MembersInjectors.injectMembers(questionnaireModelMembersInjector, new QuestionnaireModel());
  }

  public static Factory<QuestionnaireModel> create(
      MembersInjector<QuestionnaireModel> questionnaireModelMembersInjector) {
    return new QuestionnaireModel_Factory(questionnaireModelMembersInjector);
  }
}
