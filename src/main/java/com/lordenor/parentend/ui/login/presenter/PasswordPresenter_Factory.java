/*
 * Builds PasswordPresenter instances for Dagger: get() pulls a view and a model from the two
 * providers, passes them to the injectable constructor, then runs the members injector on the new
 * object before returning it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.PasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> passwordPresenterMembersInjector;

  private final Provider<PasswordContract.PasswordIView> baseViewProvider;

  private final Provider<PasswordContract.PasswordIModel> baseModelProvider;

  public PasswordPresenter_Factory(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<PasswordContract.PasswordIView> baseViewProvider,
      Provider<PasswordContract.PasswordIModel> baseModelProvider) {
    this.passwordPresenterMembersInjector = passwordPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PasswordPresenter get() {
    // Every get() constructs a new presenter and calls both providers again, so whether the view
    // and model are shared depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        passwordPresenterMembersInjector,
        new PasswordPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shorthand for the constructor with the same three arguments.
   */
  public static Factory<PasswordPresenter> create(
      MembersInjector<PasswordPresenter> passwordPresenterMembersInjector,
      Provider<PasswordContract.PasswordIView> baseViewProvider,
      Provider<PasswordContract.PasswordIModel> baseModelProvider) {
    return new PasswordPresenter_Factory(
        passwordPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
