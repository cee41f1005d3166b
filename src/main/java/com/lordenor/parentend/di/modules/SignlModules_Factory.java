/*
 * Creates SignlModules objects through the Factory interface, obtaining the SignContractIView from
 * the stored provider each time get() runs.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SignContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignlModules_Factory implements Factory<SignlModules> {
  private final Provider<SignContract.SignContractIView> iViewProvider;

  public SignlModules_Factory(Provider<SignContract.SignContractIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SignlModules get() {
    // No instance is cached; every call produces a separate module wrapping the provider's latest
    // result.
    return new SignlModules(iViewProvider.get());
  }

  public static Factory<SignlModules> create(
      Provider<SignContract.SignContractIView> iViewProvider) {
    return new SignlModules_Factory(iViewProvider);
  }
}
