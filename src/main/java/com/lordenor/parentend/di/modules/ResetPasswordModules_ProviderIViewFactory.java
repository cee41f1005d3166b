/*
 * Dagger factory that returns the reset-password view held by the captured ResetPasswordModules.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordModules_ProviderIViewFactory
    implements Factory<ResetPasswordContract.ResetPasswordIView> {
  private final ResetPasswordModules module;

  public ResetPasswordModules_ProviderIViewFactory(ResetPasswordModules module) {
    this.module = module;
  }

  @Override
  public ResetPasswordContract.ResetPasswordIView get() {
    // Reads the module's iView at call time, so repeated get() calls return the same object unless
    // the field is reassigned. A null field makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPasswordContract.ResetPasswordIView> create(
      ResetPasswordModules module) {
    return new ResetPasswordModules_ProviderIViewFactory(module);
  }
}
