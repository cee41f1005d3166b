/*
 * Routes requests for the ChangePassword model through the module's providerIModel() method.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModules_ProviderIModelFactory implements Factory<ChangePasswordContract.ChangePasswordIModel> {
  private final ChangePasswordModules module;

  public ChangePasswordModules_ProviderIModelFactory(ChangePasswordModules module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.ChangePasswordIModel get() {
    // Every call creates another ChangePasswordModule through the module and never reuses an
    // earlier one; if that method returned null, checkNotNull would throw NullPointerException
    // with this message instead of passing null on.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.ChangePasswordIModel> create(ChangePasswordModules module) {
    return new ChangePasswordModules_ProviderIModelFactory(module);
  }
}
