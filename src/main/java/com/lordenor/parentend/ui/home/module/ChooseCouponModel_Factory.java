/*
 * Dagger factory for ChooseCouponModel: get() calls the no-argument constructor, runs the held
 * members injector on the new object and returns it, with no instance kept between calls.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseCouponModel_Factory implements Factory<ChooseCouponModel> {
  private final MembersInjector<ChooseCouponModel> chooseCouponModelMembersInjector;

  public ChooseCouponModel_Factory(MembersInjector<ChooseCouponModel> chooseCouponModelMembersInjector) {
    this.chooseCouponModelMembersInjector = chooseCouponModelMembersInjector;
  }

  @Override
  public ChooseCouponModel get() {
    return MembersInjectors.injectMembers(
        chooseCouponModelMembersInjector, new ChooseCouponModel());
  }

  /**
   * Static creator that builds one new factory around the supplied injector on each call.
   */
  public static Factory<ChooseCouponModel> create(
      MembersInjector<ChooseCouponModel> chooseCouponModelMembersInjector) {
    return new ChooseCouponModel_Factory(chooseCouponModelMembersInjector);
  }
}
