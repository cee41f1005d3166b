/*
 * Dagger factory that supplies the reset-new-password model by calling
 * ResetNewPasswordModules.providerIModel each time get() runs.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetNewPasswordModules_ProviderIModelFactory
    implements Factory<ResetNewPasswordContract.ResetNewPasswordIModel> {
  private final ResetNewPasswordModules module;

  public ResetNewPasswordModules_ProviderIModelFactory(ResetNewPasswordModules module) {
    this.module = module;
  }

  @Override
  public ResetNewPasswordContract.ResetNewPasswordIModel get() {
    // providerIModel constructs a new ResetNewPasswordModel per call, so get() returns a fresh
    // model each time. A null from the module throws a NullPointerException with this message
    // instead.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetNewPasswordContract.ResetNewPasswordIModel> create(
      ResetNewPasswordModules module) {
    return new ResetNewPasswordModules_ProviderIModelFactory(module);
  }
}
