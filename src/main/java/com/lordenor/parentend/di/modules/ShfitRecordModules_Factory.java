/*
 * Supplies ShfitRecordModules objects through the Factory interface, building each one from a view
 * taken from the provider held since construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShfitRecordModules_Factory implements Factory<ShfitRecordModules> {
  private final Provider<ShiftRecordContract.ShiftRecordIView> iViewProvider;

  public ShfitRecordModules_Factory(Provider<ShiftRecordContract.ShiftRecordIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ShfitRecordModules get() {
    // Nothing is cached: every call asks the provider again and constructs a new module around its
    // result.
    return new ShfitRecordModules(iViewProvider.get());
  }

  public static Factory<ShfitRecordModules> create(
      Provider<ShiftRecordContract.ShiftRecordIView> iViewProvider) {
    return new ShfitRecordModules_Factory(iViewProvider);
  }
}
