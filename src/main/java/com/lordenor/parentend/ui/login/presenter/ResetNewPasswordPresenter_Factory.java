/*
 * Creates ResetNewPasswordPresenter objects through Dagger's Factory interface. The constructor
 * and create() only store a members injector and two providers, and nothing is built until get().
 * That method asks each provider for its object, constructs the presenter and injects its members.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetNewPasswordPresenter_Factory implements Factory<ResetNewPasswordPresenter> {
  /**
   * Applied after construction, so any member injection sees a presenter whose view and model are
   * already set.
   */
  private final MembersInjector<ResetNewPasswordPresenter> resetNewPasswordPresenterMembersInjector;

  private final Provider<ResetNewPasswordContract.ResetNewPasswordIView> baseViewProvider;

  private final Provider<ResetNewPasswordContract.ResetNewPasswordIModel> baseModelProvider;

  public ResetNewPasswordPresenter_Factory(
      MembersInjector<ResetNewPasswordPresenter> resetNewPasswordPresenterMembersInjector,
      Provider<ResetNewPasswordContract.ResetNewPasswordIView> baseViewProvider,
      Provider<ResetNewPasswordContract.ResetNewPasswordIModel> baseModelProvider) {
    this.resetNewPasswordPresenterMembersInjector = resetNewPasswordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ResetNewPasswordPresenter get() {
    // Builds a fresh presenter per call; the providers are read in the constructor's
    // view-then-model parameter order, and both are queried again each time.
    return MembersInjectors.injectMembers(
        resetNewPasswordPresenterMembersInjector,
        new ResetNewPasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ResetNewPasswordPresenter> create(
      MembersInjector<ResetNewPasswordPresenter> resetNewPasswordPresenterMembersInjector,
      Provider<ResetNewPasswordContract.ResetNewPasswordIView> baseViewProvider,
      Provider<ResetNewPasswordContract.ResetNewPasswordIModel> baseModelProvider) {
    return new ResetNewPasswordPresenter_Factory(
        resetNewPasswordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
