/*
 * Puts a UserHelpListPresenter into a UserHelpListActivity. The constructor and the create factory
 * only keep the provider. injectMembers passes it to BaseActivity_MembersInjector.injectPresenter,
 * so nothing is fetched before injection runs.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.UserHelpListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHelpListActivity_MembersInjector implements MembersInjector<UserHelpListActivity> {
  private final Provider<UserHelpListPresenter> presenterProvider;

  public UserHelpListActivity_MembersInjector(Provider<UserHelpListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserHelpListActivity> create(
      Provider<UserHelpListPresenter> presenterProvider) {
    return new UserHelpListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserHelpListActivity instance) {
    // A null target is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
