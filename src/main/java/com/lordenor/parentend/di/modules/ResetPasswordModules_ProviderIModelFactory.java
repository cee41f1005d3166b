/*
 * Dagger factory that obtains the reset-password model by passing every get() call to
 * ResetPasswordModules.providerIModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModules_ProviderIModelFactory
    implements Factory<ResetPasswordContract.ResetPasswordIModel> {
  private final ResetPasswordModules module;

  public ResetPasswordModules_ProviderIModelFactory(ResetPasswordModules module) {
    this.module = module;
  }

  @Override
  public ResetPasswordContract.ResetPasswordIModel get() {
    // providerIModel allocates a new ResetPasswordModel each time, so two get() calls give two
    // distinct models. A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordContract.ResetPasswordIModel> create(
      ResetPasswordModules module) {
    return new ResetPasswordModules_ProviderIModelFactory(module);
  }
}
