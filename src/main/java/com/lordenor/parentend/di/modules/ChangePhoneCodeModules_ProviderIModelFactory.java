/*
 * Serves the ChangePhoneCode model binding by handing each request to
 * ChangePhoneCodeModules.providerIModel().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneCodeModules_ProviderIModelFactory implements Factory<ChangePhoneCodeContract.ChangePhoneCodeIModel> {
  private final ChangePhoneCodeModules module;

  public ChangePhoneCodeModules_ProviderIModelFactory(ChangePhoneCodeModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneCodeContract.ChangePhoneCodeIModel get() {
    // Because the module creates a new ChangePhoneCodeModule per call, each get() returns a
    // distinct model object; checkNotNull keeps null from reaching callers by throwing
    // NullPointerException with this message instead.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneCodeContract.ChangePhoneCodeIModel> create(
      ChangePhoneCodeModules module) {
    return new ChangePhoneCodeModules_ProviderIModelFactory(module);
  }
}
