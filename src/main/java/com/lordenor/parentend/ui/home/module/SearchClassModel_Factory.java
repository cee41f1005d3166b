/*
 * Dagger Factory for SearchClassModel: get() creates a new instance on each call, applies the
 * members injector given at construction and returns the injected object.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchClassModel_Factory implements Factory<SearchClassModel> {
  private final MembersInjector<SearchClassModel> searchClassModelMembersInjector;

  public SearchClassModel_Factory(MembersInjector<SearchClassModel> searchClassModelMembersInjector) {
    this.searchClassModelMembersInjector = searchClassModelMembersInjector;
  }

  @Override
  public SearchClassModel get() {
    return MembersInjectors.injectMembers(
        searchClassModelMembersInjector, new SearchClassModel());
  }

  /**
   * Static creator that pairs a new factory with the supplied injector.
   */
  public static Factory<SearchClassModel> create(
      MembersInjector<SearchClassModel> searchClassModelMembersInjector) {
    return new SearchClassModel_Factory(searchClassModelMembersInjector);
  }
}
