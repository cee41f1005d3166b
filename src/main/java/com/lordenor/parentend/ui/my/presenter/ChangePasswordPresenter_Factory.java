/*
 * Supplies ChangePasswordPresenter instances to a Dagger graph. Each get() builds a new presenter
 * from the current view and model providers, then runs member injection on it before handing it
 * out.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter see a fully
   * constructed object.
   */
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private final Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider;

  private final Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider,
      Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider) {
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Both providers are asked again on every call, so two get() calls yield two distinct
    // presenters, each holding whatever view and model its providers return at that moment.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<ChangePasswordContract.ChangePasswordIView> baseViewProvider,
      Provider<ChangePasswordContract.ChangePasswordIModel> baseModelProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
