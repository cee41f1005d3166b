/*
 * Dagger factory that produces ResetNewPasswordModules instances, each wired to the view the
 * injected provider currently supplies.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNewPasswordModules_Factory implements Factory<ResetNewPasswordModules> {
  private final Provider<ResetNewPasswordContract.ResetNewPasswordIView> iViewProvider;

  public ResetNewPasswordModules_Factory(Provider<ResetNewPasswordContract.ResetNewPasswordIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ResetNewPasswordModules get() {
    // The provider is queried on every get(), not at construction. The view is therefore resolved
    // late, and each call builds a distinct module object.
    return new ResetNewPasswordModules(iViewProvider.get());
  }

  public static Factory<ResetNewPasswordModules> create(Provider<ResetNewPasswordContract.ResetNewPasswordIView> iViewProvider) {
    return new ResetNewPasswordModules_Factory(iViewProvider);
  }
}
