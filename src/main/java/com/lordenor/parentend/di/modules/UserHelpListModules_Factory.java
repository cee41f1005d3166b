/*
 * Creates UserHelpListModules objects on request: each get() fetches a help-list view from the
 * stored provider and wraps it in a new module, so the provider is asked once per call rather than
 * once at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelpListModules_Factory implements Factory<UserHelpListModules> {
  private final Provider<UserHelpContract.UserHelpIView> iViewProvider;

  public UserHelpListModules_Factory(Provider<UserHelpContract.UserHelpIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public UserHelpListModules get() {
    return new UserHelpListModules(iViewProvider.get());
  }

  public static Factory<UserHelpListModules> create(Provider<UserHelpContract.UserHelpIView> iViewProvider) {
    return new UserHelpListModules_Factory(iViewProvider);
  }
}
