/*
 * Builds SignPresenter objects for Dagger. get takes a view and a model from the providers,
 * constructs the presenter, and then runs the members injector before returning it. create is a
 * static shorthand for the constructor.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.SignContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  /**
   * Applied in get to each presenter after its constructor has finished.
   */
  private final MembersInjector<SignPresenter> signPresenterMembersInjector;

  private final Provider<SignContract.SignContractIView> baseViewProvider;

  private final Provider<SignContract.SignContractIModel> baseModelProvider;

  public SignPresenter_Factory(
      MembersInjector<SignPresenter> signPresenterMembersInjector,
      Provider<SignContract.SignContractIView> baseViewProvider,
      Provider<SignContract.SignContractIModel> baseModelProvider) {
    this.signPresenterMembersInjector = signPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Each call makes a new presenter and reads both providers again.
   */
  @Override
  public SignPresenter get() {
    return MembersInjectors.injectMembers(
        signPresenterMembersInjector,
        new SignPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<SignPresenter> create(
      MembersInjector<SignPresenter> signPresenterMembersInjector,
      Provider<SignContract.SignContractIView> baseViewProvider,
      Provider<SignContract.SignContractIModel> baseModelProvider) {
    return new SignPresenter_Factory(
        signPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
