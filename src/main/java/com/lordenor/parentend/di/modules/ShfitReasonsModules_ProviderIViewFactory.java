/*
 * Dagger factory that supplies the shift-reasons view stored in the captured ShfitReasonsModules.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShfitReasonsModules_ProviderIViewFactory
    implements Factory<ShiftReasonsContract.ShiftReasonsIView> {
  private final ShfitReasonsModules module;

  public ShfitReasonsModules_ProviderIViewFactory(ShfitReasonsModules module) {
    this.module = module;
  }

  @Override
  public ShiftReasonsContract.ShiftReasonsIView get() {
    // Reads the module's public iView at call time, so reassigning that field later changes what
    // get() returns. A null makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftReasonsContract.ShiftReasonsIView> create(
      ShfitReasonsModules module) {
    return new ShfitReasonsModules_ProviderIViewFactory(module);
  }
}
