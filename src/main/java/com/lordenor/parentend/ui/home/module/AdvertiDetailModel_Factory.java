/*
 * Dagger Factory that supplies AdvertiDetailModel: get() creates a new object on every call
 * through the empty @Inject constructor, applies the members injector held in the field and then
 * returns that object.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdvertiDetailModel_Factory implements Factory<AdvertiDetailModel> {
  /**
   * Set once by the constructor or create() and reused for every instance that get() produces.
   */
  private final MembersInjector<AdvertiDetailModel> advertiDetailModelMembersInjector;

  public AdvertiDetailModel_Factory(MembersInjector<AdvertiDetailModel> advertiDetailModelMembersInjector) {
    this.advertiDetailModelMembersInjector = advertiDetailModelMembersInjector;
  }

  @Override
  public AdvertiDetailModel get() {
    return MembersInjectors.injectMembers(
        advertiDetailModelMembersInjector, new AdvertiDetailModel());
  }

  public static Factory<AdvertiDetailModel> create(
      MembersInjector<AdvertiDetailModel> advertiDetailModelMembersInjector) {
    return new AdvertiDetailModel_Factory(advertiDetailModelMembersInjector);
  }
}
