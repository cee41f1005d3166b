/*
 * Serves the help-list model from one fixed module: each get() calls providerIModel(), which
 * builds a new UserHelpModule per call, and passes it through Preconditions.checkNotNull, which
 * throws a NullPointerException with the shown message on null.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHelpListModules_ProviderIModelFactory implements Factory<UserHelpContract.UserHelpIModel> {
  private final UserHelpListModules module;

  public UserHelpListModules_ProviderIModelFactory(UserHelpListModules module) {
    this.module = module;
  }

  @Override
  public UserHelpContract.UserHelpIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHelpContract.UserHelpIModel> create(UserHelpListModules module) {
    return new UserHelpListModules_ProviderIModelFactory(module);
  }
}
