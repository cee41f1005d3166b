/*
 * Hands out the help-content view from one fixed module: get() calls the module's providerIView()
 * on every call, and a null result makes Preconditions.checkNotNull throw a NullPointerException
 * with the shown message.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHelpContentModules_ProviderIViewFactory
    implements Factory<UserHelpContentContract.UserHelpContentIView> {
  /**
   * Set once in the constructor and reused by every get() call.
   */
  private final UserHelpContentModules module;

  public UserHelpContentModules_ProviderIViewFactory(UserHelpContentModules module) {
    this.module = module;
  }

  @Override
  public UserHelpContentContract.UserHelpContentIView get() {
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHelpContentContract.UserHelpContentIView> create(UserHelpContentModules module) {
    return new UserHelpContentModules_ProviderIViewFactory(module);
  }
}
