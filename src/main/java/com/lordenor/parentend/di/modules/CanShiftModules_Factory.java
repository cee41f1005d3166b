/*
 * Creates CanShiftModules objects by pulling a view from the given provider, so the module can be
 * obtained through injection rather than built by hand.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CanShiftContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanShiftModules_Factory implements Factory<CanShiftModules> {
  private final Provider<CanShiftContract.CanShiftIView> iViewProvider;

  public CanShiftModules_Factory(Provider<CanShiftContract.CanShiftIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public CanShiftModules get() {
    // A fresh module and a fresh provider lookup happen on every get().
    return new CanShiftModules(iViewProvider.get());
  }

  public static Factory<CanShiftModules> create(
      Provider<CanShiftContract.CanShiftIView> iViewProvider) {
    return new CanShiftModules_Factory(iViewProvider);
  }
}
