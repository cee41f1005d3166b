/*
 * Wraps SingleContractModules.providerIModel() as a Factory of SingleContractIModel, bound to the
 * module instance given at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SingleContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleContractModules_ProviderIModelFactory
    implements Factory<SingleContractContract.SingleContractIModel> {
  private final SingleContractModules module;

  public SingleContractModules_ProviderIModelFactory(SingleContractModules module) {
    this.module = module;
  }

  @Override
  public SingleContractContract.SingleContractIModel get() {
    // The module method runs on each get() and itself creates a new SingleContractModel, so every
    // call returns a fresh model; a null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleContractContract.SingleContractIModel> create(
      SingleContractModules module) {
    return new SingleContractModules_ProviderIModelFactory(module);
  }
}
