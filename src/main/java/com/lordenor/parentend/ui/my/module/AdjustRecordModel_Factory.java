/*
 * Dagger factory for AdjustRecordModel. get() constructs a new model and applies the stored
 * members injector before returning it, so every request for the model yields a fresh object.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdjustRecordModel_Factory implements Factory<AdjustRecordModel> {
  /**
   * Held for the factory's whole lifetime and applied to each instance that get() creates.
   */
  private final MembersInjector<AdjustRecordModel> adjustRecordModelMembersInjector;

  public AdjustRecordModel_Factory(
      MembersInjector<AdjustRecordModel> adjustRecordModelMembersInjector) {
    this.adjustRecordModelMembersInjector = adjustRecordModelMembersInjector;
  }

  @Override
  public AdjustRecordModel get() {
    return MembersInjectors.injectMembers(
        adjustRecordModelMembersInjector, new AdjustRecordModel());
  }

  public static Factory<AdjustRecordModel> create(
      MembersInjector<AdjustRecordModel> adjustRecordModelMembersInjector) {
    return new AdjustRecordModel_Factory(adjustRecordModelMembersInjector);
  }
}
