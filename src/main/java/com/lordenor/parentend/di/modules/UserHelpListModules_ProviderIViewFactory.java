/*
 * Serves the help-list view from one fixed module: each get() returns the module's stored iView
 * through providerIView(), so a module built with a null view makes Preconditions.checkNotNull
 * throw a NullPointerException here instead of passing null on.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHelpListModules_ProviderIViewFactory implements Factory<UserHelpContract.UserHelpIView> {
  private final UserHelpListModules module;

  public UserHelpListModules_ProviderIViewFactory(UserHelpListModules module) {
    this.module = module;
  }

  @Override
  public UserHelpContract.UserHelpIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHelpContract.UserHelpIView> create(UserHelpListModules module) {
    return new UserHelpListModules_ProviderIViewFactory(module);
  }
}
