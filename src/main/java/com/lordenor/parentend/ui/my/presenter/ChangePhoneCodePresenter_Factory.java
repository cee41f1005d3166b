/*
 * Supplies ChangePhoneCodePresenter instances to Dagger by constructor injection followed by
 * member injection, with no caching, so each get() returns a new presenter.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneCodePresenter_Factory implements Factory<ChangePhoneCodePresenter> {
  private final MembersInjector<ChangePhoneCodePresenter> changePhoneCodePresenterMembersInjector;

  private final Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> baseViewProvider;

  private final Provider<ChangePhoneCodeContract.ChangePhoneCodeIModel> baseModelProvider;

  /**
   * Holds the three collaborators as given. None is called until get(), so the view and model are
   * resolved at each request rather than when the factory is built.
   */
  public ChangePhoneCodePresenter_Factory(
      MembersInjector<ChangePhoneCodePresenter> changePhoneCodePresenterMembersInjector,
      Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> baseViewProvider,
      Provider<ChangePhoneCodeContract.ChangePhoneCodeIModel> baseModelProvider) {
    this.changePhoneCodePresenterMembersInjector = changePhoneCodePresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ChangePhoneCodePresenter get() {
    // Construction comes first with the provided view and model. MembersInjectors.injectMembers
    // then applies the members injector to that instance and returns the same object.
    return MembersInjectors.injectMembers(
        changePhoneCodePresenterMembersInjector,
        new ChangePhoneCodePresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory under its Factory interface.
   */
  public static Factory<ChangePhoneCodePresenter> create(
      MembersInjector<ChangePhoneCodePresenter> changePhoneCodePresenterMembersInjector,
      Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> baseViewProvider,
      Provider<ChangePhoneCodeContract.ChangePhoneCodeIModel> baseModelProvider) {
    return new ChangePhoneCodePresenter_Factory(
        changePhoneCodePresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
