/*
 * Dagger factory that creates ShfitReasonsModules around a view obtained from an injected
 * provider.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShfitReasonsModules_Factory implements Factory<ShfitReasonsModules> {
  private final Provider<ShiftReasonsContract.ShiftReasonsIView> iViewProvider;

  public ShfitReasonsModules_Factory(Provider<ShiftReasonsContract.ShiftReasonsIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ShfitReasonsModules get() {
    // The provider is consulted on each get() and a new module is built every time, so no module
    // instance is shared between calls.
    return new ShfitReasonsModules(iViewProvider.get());
  }

  public static Factory<ShfitReasonsModules> create(Provider<ShiftReasonsContract.ShiftReasonsIView> iViewProvider) {
    return new ShfitReasonsModules_Factory(iViewProvider);
  }
}
