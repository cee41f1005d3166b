/*
 * Dagger factory that provides the campus-selection model through
 * SelectCampusModules.providerIModel on every get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SelectCampusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCampusModules_ProviderIModelFactory
    implements Factory<SelectCampusContract.SelectCampusIModel> {
  private final SelectCampusModules module;

  public SelectCampusModules_ProviderIModelFactory(SelectCampusModules module) {
    this.module = module;
  }

  @Override
  public SelectCampusContract.SelectCampusIModel get() {
    // The module allocates a new SelectCampusModle on each call, so results are not shared between
    // get() calls. A null return would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCampusContract.SelectCampusIModel> create(SelectCampusModules module) {
    return new SelectCampusModules_ProviderIModelFactory(module);
  }
}
