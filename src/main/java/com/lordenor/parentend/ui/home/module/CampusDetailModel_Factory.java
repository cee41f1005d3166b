/*
 * Dagger factory for CampusDetailModel; get() never caches, so each call yields a separate model
 * that has already passed through the stored members injector.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CampusDetailModel_Factory implements Factory<CampusDetailModel> {
  private final MembersInjector<CampusDetailModel> campusDetailModelMembersInjector;

  public CampusDetailModel_Factory(MembersInjector<CampusDetailModel> campusDetailModelMembersInjector) {
    this.campusDetailModelMembersInjector = campusDetailModelMembersInjector;
  }

  @Override
  public CampusDetailModel get() {
    return MembersInjectors.injectMembers(
        campusDetailModelMembersInjector, new CampusDetailModel());
  }

  /**
   * Wraps the given members injector in a new factory, so two calls yield two independent
   * factories.
   */
  public static Factory<CampusDetailModel> create(
      MembersInjector<CampusDetailModel> campusDetailModelMembersInjector) {
    return new CampusDetailModel_Factory(campusDetailModelMembersInjector);
  }
}
