/*
 * Creates QuestionnairePresenter instances for dependency injection. Each get() obtains the view
 * and model from their providers and constructs the presenter. It then applies the members
 * injector to it before returning it. No presenter is kept between calls, so every request for one
 * gets a new object.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.QuestionnaireContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionnairePresenter_Factory implements Factory<QuestionnairePresenter> {
  /**
   * Completes injection of members on each presenter after its constructor has run.
   */
  private final MembersInjector<QuestionnairePresenter> questionnairePresenterMembersInjector;

  /**
   * Supplies the view passed to each new presenter; it is queried again on every get().
   */
  private final Provider<QuestionnaireContract.QuestionnaireIView> baseViewProvider;

  private final Provider<QuestionnaireContract.QuestionnaireIModel> baseModelProvider;

  public QuestionnairePresenter_Factory(
      MembersInjector<QuestionnairePresenter> questionnairePresenterMembersInjector,
      Provider<QuestionnaireContract.QuestionnaireIView> baseViewProvider,
      Provider<QuestionnaireContract.QuestionnaireIModel> baseModelProvider) {
    this.questionnairePresenterMembersInjector = questionnairePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    // Constructor arguments are resolved before member injection, and the injected presenter is
    // what get() returns.
    return MembersInjectors.injectMembers(
        questionnairePresenterMembersInjector,
        new QuestionnairePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor with the same three dependencies.
   */
  public static Factory<QuestionnairePresenter> create(
      MembersInjector<QuestionnairePresenter> questionnairePresenterMembersInjector,
      Provider<QuestionnaireContract.QuestionnaireIView> baseViewProvider,
      Provider<QuestionnaireContract.QuestionnaireIModel> baseModelProvider) {
    return new QuestionnairePresenter_Factory(
        questionnairePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
