/*
 * Dagger factory for AdjustClassModel. get() creates a new model through its no-argument
 * constructor and runs the stored members injector on it before returning it, so each call hands
 * out a separate instance.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdjustClassModel_Factory implements Factory<AdjustClassModel> {
  private final MembersInjector<AdjustClassModel> adjustClassModelMembersInjector;

  public AdjustClassModel_Factory(MembersInjector<AdjustClassModel> adjustClassModelMembersInjector) {
    this.adjustClassModelMembersInjector = adjustClassModelMembersInjector;
  }

  @Override
  public AdjustClassModel get() {
    return MembersInjectors.injectMembers(adjustClassModelMembersInjector, new AdjustClassModel());
  }

  /**
   * Static counterpart of the constructor; it only wraps the given injector in a new factory.
   */
  public static Factory<AdjustClassModel> create(
      MembersInjector<AdjustClassModel> adjustClassModelMembersInjector) {
    return new AdjustClassModel_Factory(adjustClassModelMembersInjector);
  }
}
