/*
 * Wraps SingleContractModules.providerIView() as a Factory of SingleContractIView, tied to the
 * module passed to the constructor or create().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SingleContractContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingleContractModules_ProviderIViewFactory
    implements Factory<SingleContractContract.SingleContractIView> {
  private final SingleContractModules module;

  public SingleContractModules_ProviderIViewFactory(SingleContractModules module) {
    this.module = module;
  }

  @Override
  public SingleContractContract.SingleContractIView get() {
    // Returns the view currently held in the module's public iView field, the same object across
    // calls until that field changes; a null field throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleContractContract.SingleContractIView> create(
      SingleContractModules module) {
    return new SingleContractModules_ProviderIViewFactory(module);
  }
}
