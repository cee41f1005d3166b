/*
 * Creates ShiftModules objects through the Factory interface, reading a ShiftIView from the stored
 * provider on each get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftModules_Factory implements Factory<ShiftModules> {
  private final Provider<ShiftContract.ShiftIView> iViewProvider;

  public ShiftModules_Factory(Provider<ShiftContract.ShiftIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ShiftModules get() {
    // Each call constructs a separate module, so two get() calls give two modules, each wrapping
    // whatever the provider returned at that moment.
    return new ShiftModules(iViewProvider.get());
  }

  public static Factory<ShiftModules> create(Provider<ShiftContract.ShiftIView> iViewProvider) {
    return new ShiftModules_Factory(iViewProvider);
  }
}
