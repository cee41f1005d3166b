/*
 * Dagger factory that supplies the shift-reasons model by calling
 * ShfitReasonsModules.providerIModel on every get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShfitReasonsModules_ProviderIModelFactory
    implements Factory<ShiftReasonsContract.ShiftReasonsIModel> {
  private final ShfitReasonsModules module;

  public ShfitReasonsModules_ProviderIModelFactory(ShfitReasonsModules module) {
    this.module = module;
  }

  @Override
  public ShiftReasonsContract.ShiftReasonsIModel get() {
    // providerIModel allocates a new ShiftReasonsModule per call, so each get() returns a distinct
    // model. A null from the module would cause a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftReasonsContract.ShiftReasonsIModel> create(
      ShfitReasonsModules module) {
    return new ShfitReasonsModules_ProviderIModelFactory(module);
  }
}
