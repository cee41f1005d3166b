/*
 * Dagger members injector for PasswordBackupActivity: it keeps a presenter provider and, on
 * injection, hands it to the base activity's presenter injection.
 */
package com.lordenor.parentend.ui.login.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.login.presenter.PasswordBackupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordBackupActivity_MembersInjector implements MembersInjector<PasswordBackupActivity> {
  private final Provider<PasswordBackupPresenter> presenterProvider;

  public PasswordBackupActivity_MembersInjector(Provider<PasswordBackupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordBackupActivity> create(
      Provider<PasswordBackupPresenter> presenterProvider) {
    return new PasswordBackupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordBackupActivity instance) {
    // A null target fails at once with a clear message instead of failing inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, and the base injector sets the presenter field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
