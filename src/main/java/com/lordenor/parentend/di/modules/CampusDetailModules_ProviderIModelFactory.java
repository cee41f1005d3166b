/*
 * Exposes the module's model binding as a Factory, passing each get() on to providerIModel() and
 * failing fast on null.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.CampausDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampusDetailModules_ProviderIModelFactory implements Factory<CampausDetailContract.CampausDetailIModel> {
  private final CampusDetailModules module;

  public CampusDetailModules_ProviderIModelFactory(CampusDetailModules module) {
    this.module = module;
  }

  @Override
  public CampausDetailContract.CampausDetailIModel get() {
    // Because providerIModel() constructs a new CampusDetailModel per call, two get() calls yield
    // two distinct model objects; a null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CampausDetailContract.CampausDetailIModel> create(CampusDetailModules module) {
    return new CampusDetailModules_ProviderIModelFactory(module);
  }
}
