/*
 * Dagger factory that builds SearchClassModules around the view the injected provider returns.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SearchClassContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchClassModules_Factory implements Factory<SearchClassModules> {
  private final Provider<SearchClassContract.SearchClassIView> iViewProvider;

  public SearchClassModules_Factory(Provider<SearchClassContract.SearchClassIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SearchClassModules get() {
    // Queries the provider and constructs a new module on every get(). Nothing is cached, so the
    // view is whatever the provider supplies at that moment.
    return new SearchClassModules(iViewProvider.get());
  }

  public static Factory<SearchClassModules> create(Provider<SearchClassContract.SearchClassIView> iViewProvider) {
    return new SearchClassModules_Factory(iViewProvider);
  }
}
