/*
 * Adapts CanShiftModules.providerIModel() into a Factory so the model binding can be requested
 * from the graph.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CanShiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanShiftModules_ProviderIModelFactory implements Factory<CanShiftContract.CanShiftIModel> {
  private final CanShiftModules module;

  public CanShiftModules_ProviderIModelFactory(CanShiftModules module) {
    this.module = module;
  }

  @Override
  public CanShiftContract.CanShiftIModel get() {
    // Each call yields a new CanShiftModule because the module constructs one per call; a null
    // return would instead throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CanShiftContract.CanShiftIModel> create(CanShiftModules module) {
    return new CanShiftModules_ProviderIModelFactory(module);
  }
}
