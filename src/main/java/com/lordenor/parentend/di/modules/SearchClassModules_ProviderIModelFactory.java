/*
 * Dagger factory that supplies the search-class model by passing each get() call to
 * SearchClassModules.providerIModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.SearchClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchClassModules_ProviderIModelFactory
    implements Factory<SearchClassContract.SearchClassIModel> {
  private final SearchClassModules module;

  public SearchClassModules_ProviderIModelFactory(SearchClassModules module) {
    this.module = module;
  }

  @Override
  public SearchClassContract.SearchClassIModel get() {
    // providerIModel returns a new SearchClassModel per call, so each get() yields a separate
    // model. A null would instead trigger a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchClassContract.SearchClassIModel> create(SearchClassModules module) {
    return new SearchClassModules_ProviderIModelFactory(module);
  }
}
