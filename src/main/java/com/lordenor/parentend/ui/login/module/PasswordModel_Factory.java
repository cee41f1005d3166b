/*
 * Dagger Factory for PasswordModel. Each get() constructs a new model, runs the members injector
 * held since construction, and returns the same object. create() wraps an injector in a new
 * factory.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordModel_Factory implements Factory<PasswordModel> {
  private final MembersInjector<PasswordModel> passwordModelMembersInjector;

  public PasswordModel_Factory(MembersInjector<PasswordModel> passwordModelMembersInjector) {
    this.passwordModelMembersInjector = passwordModelMembersInjector;
  }

  @Override
  public PasswordModel get() {
    return MembersInjectors.injectMembers(passwordModelMembersInjector, new PasswordModel());
  }

  public static Factory<PasswordModel> create(
      MembersInjector<PasswordModel> passwordModelMembersInjector) {
    return new PasswordModel_Factory(passwordModelMembersInjector);
  }
}
