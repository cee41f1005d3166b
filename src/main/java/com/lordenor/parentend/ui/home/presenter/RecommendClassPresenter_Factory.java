/*
 * Builds RecommendClassPresenter instances for Dagger. Each get call takes a view and a model from
 * their providers, runs the injecting constructor, and then passes the new object through the
 * members injector before returning it. The static create method is shorthand for the constructor,
 * and the factory keeps only the three collaborators it was given.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.RecommendClassContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendClassPresenter_Factory implements Factory<RecommendClassPresenter> {
  /**
   * Runs after construction, so any field or method injection sees a presenter that already has
   * its view and model.
   */
  private final MembersInjector<RecommendClassPresenter> recommendClassPresenterMembersInjector;

  private final Provider<RecommendClassContract.RecommendClassIView> baseViewProvider;

  private final Provider<RecommendClassContract.RecommendClassIModel> baseModelProvider;

  public RecommendClassPresenter_Factory(
      MembersInjector<RecommendClassPresenter> recommendClassPresenterMembersInjector,
      Provider<RecommendClassContract.RecommendClassIView> baseViewProvider,
      Provider<RecommendClassContract.RecommendClassIModel> baseModelProvider) {
    this.recommendClassPresenterMembersInjector = recommendClassPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * A new presenter is built on every call; whether the view and model are shared between
   * presenters depends only on what the providers return.
   */
  @Override
  public RecommendClassPresenter get() {
    return MembersInjectors.injectMembers(
        recommendClassPresenterMembersInjector,
        new RecommendClassPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Takes the same three arguments as the constructor, in the same order.
   */
  public static Factory<RecommendClassPresenter> create(
      MembersInjector<RecommendClassPresenter> recommendClassPresenterMembersInjector,
      Provider<RecommendClassContract.RecommendClassIView> baseViewProvider,
      Provider<RecommendClassContract.RecommendClassIModel> baseModelProvider) {
    return new RecommendClassPresenter_Factory(
        recommendClassPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
