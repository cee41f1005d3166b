/*
 * Dagger factory for AdjustSelectModel. It stores one members injector and, each time get() is
 * called, builds a new model and runs that injector on it before returning it.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdjustSelectModel_Factory implements Factory<AdjustSelectModel> {
  private final MembersInjector<AdjustSelectModel> adjustSelectModelMembersInjector;

  public AdjustSelectModel_Factory(
      MembersInjector<AdjustSelectModel> adjustSelectModelMembersInjector) {
    this.adjustSelectModelMembersInjector = adjustSelectModelMembersInjector;
  }

  @Override
  public AdjustSelectModel get() {
    // A new object per call means state placed on one model never leaks into another caller's.
    return MembersInjectors.injectMembers(
        adjustSelectModelMembersInjector, new AdjustSelectModel());
  }

  public static Factory<AdjustSelectModel> create(
      MembersInjector<AdjustSelectModel> adjustSelectModelMembersInjector) {
    return new AdjustSelectModel_Factory(adjustSelectModelMembersInjector);
  }
}
