/*
 * Builds SingleContractModules instances through the Factory interface; create() is only a static
 * shortcut to the constructor, and the view provider it receives is kept for use by get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SingleContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleContractModules_Factory implements Factory<SingleContractModules> {
  private final Provider<SingleContractContract.SingleContractIView> iViewProvider;

  public SingleContractModules_Factory(
      Provider<SingleContractContract.SingleContractIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SingleContractModules get() {
    // Asks the provider for a view and constructs a new module on every call, so nothing is reused
    // between calls.
    return new SingleContractModules(iViewProvider.get());
  }

  public static Factory<SingleContractModules> create(
      Provider<SingleContractContract.SingleContractIView> iViewProvider) {
    return new SingleContractModules_Factory(iViewProvider);
  }
}
