/*
 * Connects the ChangePhone view binding to ChangePhoneModules.providerIView().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneModules_ProviderIViewFactory implements Factory<ChangePhoneContract.ChangePhoneIView> {
  private final ChangePhoneModules module;

  public ChangePhoneModules_ProviderIViewFactory(ChangePhoneModules module) {
    this.module = module;
  }

  @Override
  public ChangePhoneContract.ChangePhoneIView get() {
    // Gives back the module's current iView reference, identical across calls until the field is
    // reassigned; if it is null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePhoneContract.ChangePhoneIView> create(ChangePhoneModules module) {
    return new ChangePhoneModules_ProviderIViewFactory(module);
  }
}
