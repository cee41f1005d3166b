/*
 * Dagger factory that provides the campus-selection view held in the captured SelectCampusModules.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SelectCampusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCampusModules_ProviderIViewFactory
    implements Factory<SelectCampusContract.SelectCampusIView> {
  private final SelectCampusModules module;

  public SelectCampusModules_ProviderIViewFactory(SelectCampusModules module) {
    this.module = module;
  }

  @Override
  public SelectCampusContract.SelectCampusIView get() {
    // Returns the module's public iView field as it is at call time, so reassigning that field
    // changes later results. A null field makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCampusContract.SelectCampusIView> create(SelectCampusModules module) {
    return new SelectCampusModules_ProviderIViewFactory(module);
  }
}
