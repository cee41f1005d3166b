/*
 * Creates UserHelpContentModules objects on request: get() asks the stored provider for a
 * help-content view and passes it to the module constructor, so each call builds a new module
 * around whatever view the provider returns at that time.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelpContentModules_Factory implements Factory<UserHelpContentModules> {
  private final Provider<UserHelpContentContract.UserHelpContentIView> iViewProvider;

  public UserHelpContentModules_Factory(
      Provider<UserHelpContentContract.UserHelpContentIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public UserHelpContentModules get() {
    return new UserHelpContentModules(iViewProvider.get());
  }

  public static Factory<UserHelpContentModules> create(
      Provider<UserHelpContentContract.UserHelpContentIView> iViewProvider) {
    return new UserHelpContentModules_Factory(iViewProvider);
  }
}
