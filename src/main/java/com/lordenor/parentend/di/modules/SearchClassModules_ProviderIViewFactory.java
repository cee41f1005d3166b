/*
 * Dagger factory that supplies the search-class view stored in the captured SearchClassModules.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SearchClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchClassModules_ProviderIViewFactory
    implements Factory<SearchClassContract.SearchClassIView> {
  private final SearchClassModules module;

  public SearchClassModules_ProviderIViewFactory(SearchClassModules module) {
    this.module = module;
  }

  @Override
  public SearchClassContract.SearchClassIView get() {
    // The module's view field is private and set once, so every get() returns that same view. If
    // the module was constructed with null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchClassContract.SearchClassIView> create(SearchClassModules module) {
    return new SearchClassModules_ProviderIViewFactory(module);
  }
}
