/*
 * Builds UserHelpListPresenter objects for dependency injection. It holds providers for the view
 * and the model plus a members injector. Each get() call asks both providers for values,
 * constructs a presenter from them, and then lets the members injector fill any injected members.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.UserHelpContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserHelpListPresenter_Factory implements Factory<UserHelpListPresenter> {
  private final MembersInjector<UserHelpListPresenter> userHelpListPresenterMembersInjector;

  private final Provider<UserHelpContract.UserHelpIView> baseViewProvider;

  private final Provider<UserHelpContract.UserHelpIModel> baseModelProvider;

  public UserHelpListPresenter_Factory(
      MembersInjector<UserHelpListPresenter> userHelpListPresenterMembersInjector,
      Provider<UserHelpContract.UserHelpIView> baseViewProvider,
      Provider<UserHelpContract.UserHelpIModel> baseModelProvider) {
    this.userHelpListPresenterMembersInjector = userHelpListPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public UserHelpListPresenter get() {
    // The constructor runs first with the provided view and model. injectMembers then works on
    // that finished instance and returns it, so members injection never sees a half-built
    // presenter.
    return MembersInjectors.injectMembers(
        userHelpListPresenterMembersInjector,
        new UserHelpListPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<UserHelpListPresenter> create(
      MembersInjector<UserHelpListPresenter> userHelpListPresenterMembersInjector,
      Provider<UserHelpContract.UserHelpIView> baseViewProvider,
      Provider<UserHelpContract.UserHelpIModel> baseModelProvider) {
    return new UserHelpListPresenter_Factory(
        userHelpListPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
