/*
 * Dagger factory for CouponM. Each get() builds a new CouponM, runs the stored members injector on
 * it and returns it, so no instance is shared.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponM_Factory implements Factory<CouponM> {
  private final MembersInjector<CouponM> couponMMembersInjector;

  public CouponM_Factory(MembersInjector<CouponM> couponMMembersInjector) {
    this.couponMMembersInjector = couponMMembersInjector;
  }

  @Override
  public CouponM get() {
    return MembersInjectors.injectMembers(couponMMembersInjector, new CouponM());
  }

  public static Factory<CouponM> create(MembersInjector<CouponM> couponMMembersInjector) {
    return new CouponM_Factory(couponMMembersInjector);
  }
}
