/*
 * Wraps ShfitRecordModules.providerIView() as a Factory of the record view, delegating each get()
 * to the module instance passed in at construction.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShfitRecordModules_ProviderIViewFactory
    implements Factory<ShiftRecordContract.ShiftRecordIView> {
  private final ShfitRecordModules module;

  public ShfitRecordModules_ProviderIViewFactory(ShfitRecordModules module) {
    this.module = module;
  }

  @Override
  public ShiftRecordContract.ShiftRecordIView get() {
    // Whatever the module's method returns is passed through unchanged, except that null is
    // rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftRecordContract.ShiftRecordIView> create(ShfitRecordModules module) {
    return new ShfitRecordModules_ProviderIViewFactory(module);
  }
}
