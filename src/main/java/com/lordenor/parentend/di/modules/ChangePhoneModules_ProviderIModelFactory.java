/*
 * Connects the ChangePhone model binding to ChangePhoneModules.providerIModel().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModules_ProviderIModelFactory implements Factory<ChangePhoneContract.ChangePhoneIModel> {
  private final ChangePhoneModules module;

  public ChangePhoneModules_ProviderIModelFactory(ChangePhoneModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.ChangePhoneIModel get() {
    // Each call builds another ChangePhoneModule through the module, so results are never shared
    // between get() calls; a null result would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.ChangePhoneIModel> create(ChangePhoneModules module) {
    return new ChangePhoneModules_ProviderIModelFactory(module);
  }
}
