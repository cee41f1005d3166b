/*
 * Dagger members injector for ResetNewPasswordActivity: it keeps a presenter provider and, on
 * injection, hands it to the base activity's presenter injection.
 */
package com.lordenor.parentend.ui.login.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.login.presenter.ResetNewPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetNewPasswordActivity_MembersInjector implements MembersInjector<ResetNewPasswordActivity> {
  private final Provider<ResetNewPasswordPresenter> presenterProvider;

  public ResetNewPasswordActivity_MembersInjector(Provider<ResetNewPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetNewPasswordActivity> create(
      Provider<ResetNewPasswordPresenter> presenterProvider) {
    return new ResetNewPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetNewPasswordActivity instance) {
    // A null target throws before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider and sets the presenter field on the activity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
