/*
 * Builds SingleContractPresenter objects for Dagger. Each get() call asks the two providers for
 * the current view and model and passes them to the presenter's constructor. It then runs the
 * members injector over the new object before returning it. The static create method only wraps
 * the constructor.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.SingleContractContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SingleContractPresenter_Factory implements Factory<SingleContractPresenter> {
  /**
   * Runs after construction, so any fields it injects are still unset while the
   * SingleContractPresenter constructor runs.
   */
  private final MembersInjector<SingleContractPresenter> singleContractPresenterMembersInjector;

  private final Provider<SingleContractContract.SingleContractIView> baseViewProvider;

  private final Provider<SingleContractContract.SingleContractIModel> baseModelProvider;

  public SingleContractPresenter_Factory(
      MembersInjector<SingleContractPresenter> singleContractPresenterMembersInjector,
      Provider<SingleContractContract.SingleContractIView> baseViewProvider,
      Provider<SingleContractContract.SingleContractIModel> baseModelProvider) {
    this.singleContractPresenterMembersInjector = singleContractPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public SingleContractPresenter get() {
    // No instance is cached, so every get() builds a separate presenter with whatever view and
    // model the providers hand out at that moment.
    return MembersInjectors.injectMembers(
        singleContractPresenterMembersInjector,
        new SingleContractPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<SingleContractPresenter> create(
      MembersInjector<SingleContractPresenter> singleContractPresenterMembersInjector,
      Provider<SingleContractContract.SingleContractIView> baseViewProvider,
      Provider<SingleContractContract.SingleContractIModel> baseModelProvider) {
    return new SingleContractPresenter_Factory(
        singleContractPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
