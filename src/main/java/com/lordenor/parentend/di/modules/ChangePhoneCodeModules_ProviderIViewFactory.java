/*
 * Serves the ChangePhoneCode view binding by handing each request to
 * ChangePhoneCodeModules.providerIView().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneCodeModules_ProviderIViewFactory implements Factory<ChangePhoneCodeContract.ChangePhoneCodeIView> {
  private final ChangePhoneCodeModules module;

  public ChangePhoneCodeModules_ProviderIViewFactory(ChangePhoneCodeModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneCodeContract.ChangePhoneCodeIView get() {
    // Returns the module's iView field as it stands at call time, so the same view object comes
    // back repeatedly; a null field, for example from a module built with null, fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneCodeContract.ChangePhoneCodeIView> create(
      ChangePhoneCodeModules module) {
    return new ChangePhoneCodeModules_ProviderIViewFactory(module);
  }
}
