/*
 * Adapts ShiftModules.providerIView() to the Factory interface so the view stored in the module
 * can be requested like any other binding.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ShiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftModules_ProviderIViewFactory implements Factory<ShiftContract.ShiftIView> {
  private final ShiftModules module;

  public ShiftModules_ProviderIViewFactory(ShiftModules module) {
    this.module = module;
  }

  @Override
  public ShiftContract.ShiftIView get() {
    // Returns the module's current iView; if that field is null, checkNotNull throws
    // NullPointerException with this message rather than handing out null.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShiftContract.ShiftIView> create(ShiftModules module) {
    return new ShiftModules_ProviderIViewFactory(module);
  }
}
