/*
 * Hands out the help-content model from one fixed module: get() calls the module's
 * providerIModel() each time and returns the result, and a null result makes it throw a
 * NullPointerException carrying the shown message.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHelpContentModules_ProviderIModelFactory
    implements Factory<UserHelpContentContract.UserHelpContentIModel> {
  /**
   * Set once in the constructor and reused by every get() call.
   */
  private final UserHelpContentModules module;

  public UserHelpContentModules_ProviderIModelFactory(UserHelpContentModules module) {
    this.module = module;
  }

  @Override
  public UserHelpContentContract.UserHelpContentIModel get() {
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHelpContentContract.UserHelpContentIModel> create(UserHelpContentModules module) {
    return new UserHelpContentModules_ProviderIModelFactory(module);
  }
}
