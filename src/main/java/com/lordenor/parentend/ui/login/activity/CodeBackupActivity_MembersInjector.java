/*
 * Dagger members injector for CodeBackupActivity that fills its presenter from a provider. It does
 * this through the base class injector, because the presenter field lives in BaseActivity.
 */
package com.lordenor.parentend.ui.login.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.login.presenter.CodeBackupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeBackupActivity_MembersInjector implements MembersInjector<CodeBackupActivity> {

  private final Provider<CodeBackupPresenter> presenterProvider;

  public CodeBackupActivity_MembersInjector(
      Provider<CodeBackupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeBackupActivity> create(
      Provider<CodeBackupPresenter> presenterProvider) {
    return new CodeBackupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CodeBackupActivity instance) {
    // Injecting into null fails at once with a clear message instead of failing later in the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The provider is handed over as is, so obtaining the presenter is left to
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
