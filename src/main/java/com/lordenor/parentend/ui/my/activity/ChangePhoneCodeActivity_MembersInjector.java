/*
 * Dagger members injector for ChangePhoneCodeActivity. It keeps the presenter provider passed to
 * create or to the constructor. On injectMembers, it hands the activity and that provider to the
 * base-class injector for the presenter field.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.ChangePhoneCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneCodeActivity_MembersInjector implements MembersInjector<ChangePhoneCodeActivity> {
  private final Provider<ChangePhoneCodePresenter> presenterProvider;

  public ChangePhoneCodeActivity_MembersInjector(Provider<ChangePhoneCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePhoneCodeActivity> create(
      Provider<ChangePhoneCodePresenter> presenterProvider) {
    return new ChangePhoneCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneCodeActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
