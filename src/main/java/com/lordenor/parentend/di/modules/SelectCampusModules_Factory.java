/*
 * Dagger factory that constructs SelectCampusModules using a view fetched from an injected
 * provider.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SelectCampusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCampusModules_Factory implements Factory<SelectCampusModules> {
  private final Provider<SelectCampusContract.SelectCampusIView> iViewProvider;

  public SelectCampusModules_Factory(Provider<SelectCampusContract.SelectCampusIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SelectCampusModules get() {
    // Each get() fetches the view again and builds a distinct module. Separate modules therefore
    // hold different views whenever the provider returns different ones.
    return new SelectCampusModules(iViewProvider.get());
  }

  public static Factory<SelectCampusModules> create(Provider<SelectCampusContract.SelectCampusIView> iViewProvider) {
    return new SelectCampusModules_Factory(iViewProvider);
  }
}
