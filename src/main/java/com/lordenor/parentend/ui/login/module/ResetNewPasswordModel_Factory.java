/*
 * Dagger Factory for ResetNewPasswordModel. get() builds a new model through its empty
 * constructor, then lets the stored members injector fill any injected fields and hand back the
 * same instance. Each call yields a distinct object, since nothing here keeps one.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetNewPasswordModel_Factory implements Factory<ResetNewPasswordModel> {
  private final MembersInjector<ResetNewPasswordModel> resetNewPasswordModelMembersInjector;

  public ResetNewPasswordModel_Factory(
      MembersInjector<ResetNewPasswordModel> resetNewPasswordModelMembersInjector) {
    this.resetNewPasswordModelMembersInjector = resetNewPasswordModelMembersInjector;
  }

  @Override
  public ResetNewPasswordModel get() {
    return MembersInjectors.injectMembers(
        resetNewPasswordModelMembersInjector, new ResetNewPasswordModel());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<ResetNewPasswordModel> create(
      MembersInjector<ResetNewPasswordModel> resetNewPasswordModelMembersInjector) {
    return new ResetNewPasswordModel_Factory(resetNewPasswordModelMembersInjector);
  }
}
