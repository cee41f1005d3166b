/*
 * Supplies ResetPasswordPresenter to Dagger. It holds a members injector plus view and model
 * providers, and get() builds one presenter from them and injects it before returning.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  /**
   * Run on each new presenter inside get(), after the constructor has already set the view and
   * model.
   */
  private final MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector;

  private final Provider<ResetPasswordContract.ResetPasswordIView> baseViewProvider;

  private final Provider<ResetPasswordContract.ResetPasswordIModel> baseModelProvider;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<ResetPasswordContract.ResetPasswordIView> baseViewProvider,
      Provider<ResetPasswordContract.ResetPasswordIModel> baseModelProvider) {
    this.resetPasswordPresenterMembersInjector = resetPasswordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // The providers are queried on every call, so two get() calls may receive the same or
    // different view and model objects depending on their scope.
    return MembersInjectors.injectMembers(
        resetPasswordPresenterMembersInjector,
        new ResetPasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ResetPasswordPresenter> create(
      MembersInjector<ResetPasswordPresenter> resetPasswordPresenterMembersInjector,
      Provider<ResetPasswordContract.ResetPasswordIView> baseViewProvider,
      Provider<ResetPasswordContract.ResetPasswordIModel> baseModelProvider) {
    // Equivalent to calling the constructor with the same three arguments.
    return new ResetPasswordPresenter_Factory(
        resetPasswordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
