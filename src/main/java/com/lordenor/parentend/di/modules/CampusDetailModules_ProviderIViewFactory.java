/*
 * Exposes the module's view binding as a Factory, passing each get() on to providerIView() and
 * rejecting null.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.CampausDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampusDetailModules_ProviderIViewFactory implements Factory<CampausDetailContract.CampausDetailIView> {
  private final CampusDetailModules module;

  public CampusDetailModules_ProviderIViewFactory(CampusDetailModules module) {
    this.module = module;
  }

  @Override
  public CampausDetailContract.CampausDetailIView get() {
    // Returns the object held in the module's iView field at call time, so a null field surfaces
    // here as a NullPointerException with this message rather than later where the view is used.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampausDetailContract.CampausDetailIView> create(CampusDetailModules module) {
    return new CampusDetailModules_ProviderIViewFactory(module);
  }
}
