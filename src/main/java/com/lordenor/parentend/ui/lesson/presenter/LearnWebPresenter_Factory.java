/*
 * Supplies LearnWebPresenter instances to Dagger. get pulls a view and a model from their
 * providers, constructs a new presenter with them and lets the members injector process it before
 * returning it; create is a static wrapper around the constructor. No presenter is cached, so
 * every get call yields a distinct object.
 */
package com.lordenor.parentend.ui.lesson.presenter;

import com.lordenor.parentend.ui.lesson.contract.LearnWebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LearnWebPresenter_Factory implements Factory<LearnWebPresenter> {
  private final MembersInjector<LearnWebPresenter> learnWebPresenterMembersInjector;

  private final Provider<LearnWebContract.LearnWebIView> baseViewProvider;

  private final Provider<LearnWebContract.LearnWebIModel> baseModelProvider;

  public LearnWebPresenter_Factory(
      MembersInjector<LearnWebPresenter> learnWebPresenterMembersInjector,
      Provider<LearnWebContract.LearnWebIView> baseViewProvider,
      Provider<LearnWebContract.LearnWebIModel> baseModelProvider) {
    this.learnWebPresenterMembersInjector = learnWebPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LearnWebPresenter get() {
    // Arguments are evaluated left to right, so the view provider is queried before the model
    // provider.
    return MembersInjectors.injectMembers(
        learnWebPresenterMembersInjector,
        new LearnWebPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<LearnWebPresenter> create(
      MembersInjector<LearnWebPresenter> learnWebPresenterMembersInjector,
      Provider<LearnWebContract.LearnWebIView> baseViewProvider,
      Provider<LearnWebContract.LearnWebIModel> baseModelProvider) {
    return new LearnWebPresenter_Factory(
        learnWebPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
