/*
 * Exposes ShfitRecordModules.providerIModel() as a Factory, so the module's model binding can be
 * requested through the same get() interface as other bindings.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShfitRecordModules_ProviderIModelFactory
    implements Factory<ShiftRecordContract.ShiftRecordIModel> {
  private final ShfitRecordModules module;

  public ShfitRecordModules_ProviderIModelFactory(ShfitRecordModules module) {
    this.module = module;
  }

  @Override
  public ShiftRecordContract.ShiftRecordIModel get() {
    // Calls the module method anew on every get(); a null result is not returned but throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftRecordContract.ShiftRecordIModel> create(ShfitRecordModules module) {
    return new ShfitRecordModules_ProviderIModelFactory(module);
  }
}
