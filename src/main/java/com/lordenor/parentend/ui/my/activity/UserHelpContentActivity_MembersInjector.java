/*
 * Puts a UserHelpContentPresenter into a UserHelpContentActivity. The constructor and the create
 * factory only keep the provider. injectMembers passes it to
 * BaseActivity_MembersInjector.injectPresenter, so no presenter is fetched before injection runs.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.UserHelpContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHelpContentActivity_MembersInjector implements MembersInjector<UserHelpContentActivity> {
  private final Provider<UserHelpContentPresenter> presenterProvider;

  public UserHelpContentActivity_MembersInjector(
      Provider<UserHelpContentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserHelpContentActivity> create(
      Provider<UserHelpContentPresenter> presenterProvider) {
    return new UserHelpContentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserHelpContentActivity instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
