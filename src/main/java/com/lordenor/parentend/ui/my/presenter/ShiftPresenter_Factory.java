/*
 * Builds ShiftPresenter instances for the dependency graph from a view provider, a model provider
 * and a members injector. Each get call asks both providers for a value, constructs a new
 * presenter from them, runs the members injector on it and returns that same instance.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ShiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShiftPresenter_Factory implements Factory<ShiftPresenter> {
  private final MembersInjector<ShiftPresenter> shiftPresenterMembersInjector;

  private final Provider<ShiftContract.ShiftIView> baseViewProvider;

  private final Provider<ShiftContract.ShiftIModel> baseModelProvider;

  /**
   * Only stores the three collaborators; no provider is queried until get is called.
   */
  public ShiftPresenter_Factory(
      MembersInjector<ShiftPresenter> shiftPresenterMembersInjector,
      Provider<ShiftContract.ShiftIView> baseViewProvider,
      Provider<ShiftContract.ShiftIModel> baseModelProvider) {
    this.shiftPresenterMembersInjector = shiftPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ShiftPresenter get() {
    // Constructor arguments are filled first and injectable members second, so the presenter is
    // fully set up only once this call returns.
    return MembersInjectors.injectMembers(
        shiftPresenterMembersInjector,
        new ShiftPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shortcut for the constructor that adds no caching, so every get on the result still
   * yields a new presenter.
   */
  public static Factory<ShiftPresenter> create(
      MembersInjector<ShiftPresenter> shiftPresenterMembersInjector,
      Provider<ShiftContract.ShiftIView> baseViewProvider,
      Provider<ShiftContract.ShiftIModel> baseModelProvider) {
    return new ShiftPresenter_Factory(shiftPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
