/*
 * Supplies AdjustRecordPresenter objects for Dagger from a members injector and providers for the
 * view and the model. Each get() calls both providers, constructs the presenter with the view
 * first and the model second, lets the members injector fill its injectable members, and returns
 * it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdjustRecordPresenter_Factory implements Factory<AdjustRecordPresenter> {
  /**
   * Applied to each presenter after construction, so members it injects are not yet set while the
   * constructor runs.
   */
  private final MembersInjector<AdjustRecordPresenter> adjustRecordPresenterMembersInjector;

  private final Provider<AdjustRecordContract.AdjustRecordIView> baseViewProvider;

  private final Provider<AdjustRecordContract.AdjustRecordIModel> baseModelProvider;

  public AdjustRecordPresenter_Factory(
      MembersInjector<AdjustRecordPresenter> adjustRecordPresenterMembersInjector,
      Provider<AdjustRecordContract.AdjustRecordIView> baseViewProvider,
      Provider<AdjustRecordContract.AdjustRecordIModel> baseModelProvider) {
    this.adjustRecordPresenterMembersInjector = adjustRecordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * No caching here: each call returns a new presenter built from fresh provider values.
   */
  @Override
  public AdjustRecordPresenter get() {
    return MembersInjectors.injectMembers(
        adjustRecordPresenterMembersInjector,
        new AdjustRecordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static builder taking the same three arguments as the constructor.
   */
  public static Factory<AdjustRecordPresenter> create(
      MembersInjector<AdjustRecordPresenter> adjustRecordPresenterMembersInjector,
      Provider<AdjustRecordContract.AdjustRecordIView> baseViewProvider,
      Provider<AdjustRecordContract.AdjustRecordIModel> baseModelProvider) {
    return new AdjustRecordPresenter_Factory(
        adjustRecordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
