/*
 * Dagger factory for AdjustConfirmModel. It keeps one members injector and, on every get(), builds
 * a fresh model and passes it through that injector, so no two callers share a model instance.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdjustConfirmModel_Factory implements Factory<AdjustConfirmModel> {
  private final MembersInjector<AdjustConfirmModel> adjustConfirmModelMembersInjector;

  public AdjustConfirmModel_Factory(
      MembersInjector<AdjustConfirmModel> adjustConfirmModelMembersInjector) {
    this.adjustConfirmModelMembersInjector = adjustConfirmModelMembersInjector;
  }

  @Override
  public AdjustConfirmModel get() {
    // injectMembers runs the injector on the new object and returns that same object, which is why
    // the result can be returned directly.
    return MembersInjectors.injectMembers(
        adjustConfirmModelMembersInjector, new AdjustConfirmModel());
  }

  public static Factory<AdjustConfirmModel> create(
      MembersInjector<AdjustConfirmModel> adjustConfirmModelMembersInjector) {
    return new AdjustConfirmModel_Factory(adjustConfirmModelMembersInjector);
  }
}
