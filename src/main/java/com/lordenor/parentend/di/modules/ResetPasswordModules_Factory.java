/*
 * Dagger factory that creates ResetPasswordModules from a view obtained through an injected
 * provider.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordModules_Factory implements Factory<ResetPasswordModules> {
  private final Provider<ResetPasswordContract.ResetPasswordIView> iViewProvider;

  public ResetPasswordModules_Factory(Provider<ResetPasswordContract.ResetPasswordIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ResetPasswordModules get() {
    // The provider is read inside get(), so the view is looked up only when a module is requested.
    // Each call returns a new module.
    return new ResetPasswordModules(iViewProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ResetPasswordModules> create(Provider<ResetPasswordContract.ResetPasswordIView> iViewProvider) {
    return new ResetPasswordModules_Factory(iViewProvider);
  }
}
