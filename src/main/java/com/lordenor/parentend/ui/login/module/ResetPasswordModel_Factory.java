/*
 * Creates ResetPasswordModel objects for Dagger. create() stores a MembersInjector, and each get()
 * builds a new model with the no-argument constructor, runs that injector on it, and returns it.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPasswordModel_Factory implements Factory<ResetPasswordModel> {
  private final MembersInjector<ResetPasswordModel> resetPasswordModelMembersInjector;

  public ResetPasswordModel_Factory(
      MembersInjector<ResetPasswordModel> resetPasswordModelMembersInjector) {
    this.resetPasswordModelMembersInjector = resetPasswordModelMembersInjector;
  }

  @Override
  public ResetPasswordModel get() {
    // A new model is built on every call and nothing is cached here, so any sharing of one
    // instance has to come from whatever wraps this factory.
    return MembersInjectors.injectMembers(
        resetPasswordModelMembersInjector, new ResetPasswordModel());
  }

  public static Factory<ResetPasswordModel> create(
      MembersInjector<ResetPasswordModel> resetPasswordModelMembersInjector) {
    return new ResetPasswordModel_Factory(resetPasswordModelMembersInjector);
  }
}
