/*
 * Produces SplashModules instances through the Factory interface, taking the view from the
 * provider captured by the constructor or create().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModules_Factory implements Factory<SplashModules> {
  private final Provider<SplashContract.SplashIView> iViewProvider;

  public SplashModules_Factory(Provider<SplashContract.SplashIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SplashModules get() {
    // Every call reads the provider again and builds a new module, so each caller gets its own
    // instance.
    return new SplashModules(iViewProvider.get());
  }

  public static Factory<SplashModules> create(
      Provider<SplashContract.SplashIView> iViewProvider) {
    return new SplashModules_Factory(iViewProvider);
  }
}
