/*
 * Dagger factory that supplies the reset-new-password view held by a ResetNewPasswordModules
 * instance.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetNewPasswordModules_ProviderIViewFactory
    implements Factory<ResetNewPasswordContract.ResetNewPasswordIView> {
  private final ResetNewPasswordModules module;

  /**
   * The module is captured once, so every get() reads the iView field of that same module.
   */
  public ResetNewPasswordModules_ProviderIViewFactory(ResetNewPasswordModules module) {
    this.module = module;
  }

  @Override
  public ResetNewPasswordContract.ResetNewPasswordIView get() {
    // Returns the same view object on each call unless the module's public field is reassigned. If
    // the field is null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetNewPasswordContract.ResetNewPasswordIView> create(
      ResetNewPasswordModules module) {
    return new ResetNewPasswordModules_ProviderIViewFactory(module);
  }
}
