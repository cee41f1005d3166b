/*
 * Dagger factory for HomePresenter. Each get() call obtains a view and a model from the providers,
 * constructs a new presenter, and runs the members injector on it before returning it.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.HomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Applied to every new presenter after construction, covering any injection beyond the
   * constructor arguments.
   */
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeContract.HomeIView> baseViewProvider;

  private final Provider<HomeContract.HomeIModel> baseModelProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.HomeIView> baseViewProvider,
      Provider<HomeContract.HomeIModel> baseModelProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public HomePresenter get() {
    // A new HomePresenter is created on each call. injectMembers injects it and returns the same
    // instance.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creation method; it only stores the three arguments for use by get().
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeContract.HomeIView> baseViewProvider,
      Provider<HomeContract.HomeIModel> baseModelProvider) {
    return new HomePresenter_Factory(
        homePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
