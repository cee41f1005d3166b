/*
 * Builds SourceSchoolPresenter instances for the dependency graph. It holds providers for the view
 * and model plus a members injector. On each get it takes one value from each provider, constructs
 * a presenter with them, runs member injection on that object and returns it. Nothing is cached,
 * so repeated calls yield distinct presenters.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SourceSchoolPresenter_Factory implements Factory<SourceSchoolPresenter> {
  private final MembersInjector<SourceSchoolPresenter> sourceSchoolPresenterMembersInjector;

  private final Provider<SourceSchoolContract.SourceSchoolIView> baseViewProvider;

  private final Provider<SourceSchoolContract.SourceSchoolIModel> baseModelProvider;

  /**
   * Keeps the three collaborators as given; the providers are first used inside get.
   */
  public SourceSchoolPresenter_Factory(
      MembersInjector<SourceSchoolPresenter> sourceSchoolPresenterMembersInjector,
      Provider<SourceSchoolContract.SourceSchoolIView> baseViewProvider,
      Provider<SourceSchoolContract.SourceSchoolIModel> baseModelProvider) {
    this.sourceSchoolPresenterMembersInjector = sourceSchoolPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public SourceSchoolPresenter get() {
    // Construction comes before member injection, and the injector returns the same instance it
    // was given, so the caller receives a fully prepared presenter.
    return MembersInjectors.injectMembers(
        sourceSchoolPresenterMembersInjector,
        new SourceSchoolPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creator equivalent to the constructor, adding no behaviour of its own.
   */
  public static Factory<SourceSchoolPresenter> create(
      MembersInjector<SourceSchoolPresenter> sourceSchoolPresenterMembersInjector,
      Provider<SourceSchoolContract.SourceSchoolIView> baseViewProvider,
      Provider<SourceSchoolContract.SourceSchoolIModel> baseModelProvider) {
    return new SourceSchoolPresenter_Factory(sourceSchoolPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
