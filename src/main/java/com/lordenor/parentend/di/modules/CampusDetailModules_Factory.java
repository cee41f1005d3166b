/*
 * Builds CampusDetailModules instances from a view provider, so the module itself can be obtained
 * through its @Inject constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.CampausDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampusDetailModules_Factory implements Factory<CampusDetailModules> {
  private final Provider<CampausDetailContract.CampausDetailIView> iViewProvider;

  public CampusDetailModules_Factory(Provider<CampausDetailContract.CampausDetailIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public CampusDetailModules get() {
    // Each call asks the provider for a view and wraps it in a brand-new module; nothing is cached
    // between calls.
    return new CampusDetailModules(iViewProvider.get());
  }

  public static Factory<CampusDetailModules> create(
      Provider<CampausDetailContract.CampausDetailIView> iViewProvider) {
    return new CampusDetailModules_Factory(iViewProvider);
  }
}
