package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. It holds providers only and constructs a new ShiftRecordPresenter on every
 * get().
 */
public final class ShiftRecordPresenter_Factory implements Factory<ShiftRecordPresenter> {
  private final MembersInjector<ShiftRecordPresenter> shiftRecordPresenterMembersInjector;

  private final Provider<ShiftRecordContract.ShiftRecordIView> baseViewProvider;

  private final Provider<ShiftRecordContract.ShiftRecordIModel> baseModelProvider;

  public ShiftRecordPresenter_Factory(
      MembersInjector<ShiftRecordPresenter> shiftRecordPresenterMembersInjector,
      Provider<ShiftRecordContract.ShiftRecordIView> baseViewProvider,
      Provider<ShiftRecordContract.ShiftRecordIModel> baseModelProvider) {
    this.shiftRecordPresenterMembersInjector = shiftRecordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ShiftRecordPresenter get() {
    // Order: construct with freshly provided view and model, then inject members, then return the
    // same instance.
    return MembersInjectors.injectMembers(
        shiftRecordPresenterMembersInjector,
        new ShiftRecordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<ShiftRecordPresenter> create(
      MembersInjector<ShiftRecordPresenter> shiftRecordPresenterMembersInjector,
      Provider<ShiftRecordContract.ShiftRecordIView> baseViewProvider,
      Provider<ShiftRecordContract.ShiftRecordIModel> baseModelProvider) {
    return new ShiftRecordPresenter_Factory(shiftRecordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
