/*
 * Adapts ShiftModules.providerIModel() to the Factory interface, holding one module instance and
 * asking it for a ShiftIModel every time get() runs.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftModules_ProviderIModelFactory
    implements Factory<ShiftContract.ShiftIModel> {
  private final ShiftModules module;

  public ShiftModules_ProviderIModelFactory(ShiftModules module) {
    this.module = module;
  }

  @Override
  public ShiftContract.ShiftIModel get() {
    // Since providerIModel() builds a new ShiftModule per call, each get() here returns a distinct
    // model; a null would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftContract.ShiftIModel> create(ShiftModules module) {
    return new ShiftModules_ProviderIModelFactory(module);
  }
}
