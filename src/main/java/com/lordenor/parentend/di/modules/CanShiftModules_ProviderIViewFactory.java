/*
 * Adapts CanShiftModules.providerIView() into a Factory for the view binding.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.CanShiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CanShiftModules_ProviderIViewFactory implements Factory<CanShiftContract.CanShiftIView> {
  private final CanShiftModules module;

  public CanShiftModules_ProviderIViewFactory(CanShiftModules module) {
    this.module = module;
  }

  @Override
  public CanShiftContract.CanShiftIView get() {
    // Hands back whatever the module's iView field holds at call time, so repeated calls return
    // the same object until that field is reassigned; a null field throws NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CanShiftContract.CanShiftIView> create(CanShiftModules module) {
    return new CanShiftModules_ProviderIViewFactory(module);
  }
}
