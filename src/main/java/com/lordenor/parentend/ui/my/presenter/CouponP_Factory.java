/*
 * Provides CouponP instances to Dagger, constructing one per get() call from the view and model
 * providers and then running member injection on it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.CouponC;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponP_Factory implements Factory<CouponP> {
  private final MembersInjector<CouponP> couponPMembersInjector;

  private final Provider<CouponC.CouponView> baseViewProvider;

  private final Provider<CouponC.CouponModel> baseModelProvider;

  /**
   * Stores the providers without calling them.
   */
  public CouponP_Factory(
      MembersInjector<CouponP> couponPMembersInjector,
      Provider<CouponC.CouponView> baseViewProvider,
      Provider<CouponC.CouponModel> baseModelProvider) {
    this.couponPMembersInjector = couponPMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public CouponP get() {
    // Constructor injection happens before member injection, and the instance that was constructed
    // is the one returned.
    return MembersInjectors.injectMembers(
        couponPMembersInjector, new CouponP(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shorthand for the constructor, typed as Factory<CouponP>.
   */
  public static Factory<CouponP> create(
      MembersInjector<CouponP> couponPMembersInjector,
      Provider<CouponC.CouponView> baseViewProvider,
      Provider<CouponC.CouponModel> baseModelProvider) {
    return new CouponP_Factory(couponPMembersInjector, baseViewProvider, baseModelProvider);
  }
}
