/*
 * Lets Dagger obtain SplashPresenter instances: get() takes a view and a model from the stored
 * providers, constructs the presenter, runs the members injector on it and returns the injected
 * object.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private final Provider<SplashContract.SplashIView> baseViewProvider;

  private final Provider<SplashContract.SplashIModel> baseModelProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.SplashIView> baseViewProvider,
      Provider<SplashContract.SplashIModel> baseModelProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public SplashPresenter get() {
    // A new presenter is made per call, and both providers are asked again each time, so sharing
    // of the view and model depends on their scope.
    return MembersInjectors.injectMembers(
        splashPresenterMembersInjector,
        new SplashPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry that just wraps the three arguments in a new factory.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.SplashIView> baseViewProvider,
      Provider<SplashContract.SplashIModel> baseModelProvider) {
    return new SplashPresenter_Factory(
        splashPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
