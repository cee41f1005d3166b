/*
 * Delegates to SignlModules.providerIModel() so the sign model can be obtained through the Factory
 * interface from one fixed module instance.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SignContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignlModules_ProviderIModelFactory
    implements Factory<SignContract.SignContractIModel> {
  private final SignlModules module;

  public SignlModules_ProviderIModelFactory(SignlModules module) {
    this.module = module;
  }

  @Override
  public SignContract.SignContractIModel get() {
    // The module builds a new SignIModel per call, so each get() yields a new object; null is
    // refused by checkNotNull, which throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignContract.SignContractIModel> create(SignlModules module) {
    return new SignlModules_ProviderIModelFactory(module);
  }
}
