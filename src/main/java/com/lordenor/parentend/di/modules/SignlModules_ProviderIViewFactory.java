/*
 * Delegates to SignlModules.providerIView() so the module's stored SignContractIView can be
 * obtained through the Factory interface.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignlModules_ProviderIViewFactory
    implements Factory<SignContract.SignContractIView> {
  private final SignlModules module;

  public SignlModules_ProviderIViewFactory(SignlModules module) {
    this.module = module;
  }

  @Override
  public SignContract.SignContractIView get() {
    // Repeated calls return the same view while the module's field is unchanged; if the field
    // holds null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignContract.SignContractIView> create(SignlModules module) {
    return new SignlModules_ProviderIViewFactory(module);
  }
}
