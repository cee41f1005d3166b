/*
 * Creates PasswordBackupPresenter objects for Dagger. It keeps the presenter's MembersInjector and
 * providers for its view and model. Each get() pulls a view and a model, constructs a new
 * presenter with them, and runs member injection on it before returning it.
 */
package com.lordenor.parentend.ui.login.presenter;

import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordBackupPresenter_Factory implements Factory<PasswordBackupPresenter> {
  /**
   * Applied to each new presenter after construction, so any field injection happens after the
   * constructor has set the view and model.
   */
  private final MembersInjector<PasswordBackupPresenter> passwordBackupPresenterMembersInjector;

  private final Provider<PasswordBackupContract.PasswordBackupIView> baseViewProvider;

  /**
   * Supplies the model given as the presenter's second constructor argument. It is asked once per
   * get().
   */
  private final Provider<PasswordBackupContract.PasswordBackupIModel> baseModelProvider;

  public PasswordBackupPresenter_Factory(
      MembersInjector<PasswordBackupPresenter> passwordBackupPresenterMembersInjector,
      Provider<PasswordBackupContract.PasswordBackupIView> baseViewProvider,
      Provider<PasswordBackupContract.PasswordBackupIModel> baseModelProvider) {
    this.passwordBackupPresenterMembersInjector = passwordBackupPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PasswordBackupPresenter get() {
    // No presenter is reused, and the view provider is read before the model provider.
    return MembersInjectors.injectMembers(
        passwordBackupPresenterMembersInjector,
        new PasswordBackupPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point that only stores the three arguments; nothing is built until get() is
   * called.
   */
  public static Factory<PasswordBackupPresenter> create(
      MembersInjector<PasswordBackupPresenter> passwordBackupPresenterMembersInjector,
      Provider<PasswordBackupContract.PasswordBackupIView> baseViewProvider,
      Provider<PasswordBackupContract.PasswordBackupIModel> baseModelProvider) {
    return new PasswordBackupPresenter_Factory(
        passwordBackupPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
