/*
 * Builds CanShiftPresenter objects for Dagger from a members injector plus providers for view and
 * model. Each get() takes one value from each provider, constructs the presenter, applies member
 * injection and returns it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.CanShiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CanShiftPresenter_Factory implements Factory<CanShiftPresenter> {
  /**
   * Set once and run over every new presenter after its constructor has finished.
   */
  private final MembersInjector<CanShiftPresenter> canShiftPresenterMembersInjector;

  private final Provider<CanShiftContract.CanShiftIView> baseViewProvider;

  private final Provider<CanShiftContract.CanShiftIModel> baseModelProvider;

  public CanShiftPresenter_Factory(
      MembersInjector<CanShiftPresenter> canShiftPresenterMembersInjector,
      Provider<CanShiftContract.CanShiftIView> baseViewProvider,
      Provider<CanShiftContract.CanShiftIModel> baseModelProvider) {
    this.canShiftPresenterMembersInjector = canShiftPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Returns a new presenter each time; nothing is reused between calls.
   */
  @Override
  public CanShiftPresenter get() {
    return MembersInjectors.injectMembers(
        canShiftPresenterMembersInjector,
        new CanShiftPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static builder with the same arguments as the constructor.
   */
  public static Factory<CanShiftPresenter> create(
      MembersInjector<CanShiftPresenter> canShiftPresenterMembersInjector,
      Provider<CanShiftContract.CanShiftIView> baseViewProvider,
      Provider<CanShiftContract.CanShiftIModel> baseModelProvider) {
    return new CanShiftPresenter_Factory(
        canShiftPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
