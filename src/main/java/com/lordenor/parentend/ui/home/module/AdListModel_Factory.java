/*
 * Dagger Factory for AdListModel: each get() builds a fresh instance with the no-argument
 * constructor, runs the stored members injector over it and returns that same object.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdListModel_Factory implements Factory<AdListModel> {
  private final MembersInjector<AdListModel> adListModelMembersInjector;

  public AdListModel_Factory(MembersInjector<AdListModel> adListModelMembersInjector) {
    this.adListModelMembersInjector = adListModelMembersInjector;
  }

  @Override
  public AdListModel get() {
    return MembersInjectors.injectMembers(
        adListModelMembersInjector, new AdListModel());
  }

  /**
   * Static entry point; the injector is only stored here and is first applied in get().
   */
  public static Factory<AdListModel> create(MembersInjector<AdListModel> adListModelMembersInjector) {
    return new AdListModel_Factory(adListModelMembersInjector);
  }
}
