/*
 * Creates LoginPresenter objects for Dagger. create() stores the presenter's MembersInjector and
 * the view and model providers, and each get() builds a new presenter from one view and one model
 * and then runs member injection on it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  /**
   * Read once per get() to supply the presenter's view.
   */
  private final Provider<LoginContract.LoginIView> baseViewProvider;

  private final Provider<LoginContract.LoginIModel> baseModelProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginIView> baseViewProvider,
      Provider<LoginContract.LoginIModel> baseModelProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public LoginPresenter get() {
    // The view provider is read before the model provider, and every call yields a separate
    // presenter.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginIView> baseViewProvider,
      Provider<LoginContract.LoginIModel> baseModelProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
