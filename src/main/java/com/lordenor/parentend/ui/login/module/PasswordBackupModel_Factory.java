/*
 * Dagger Factory for PasswordBackupModel. get() creates a new instance through the empty
 * constructor, then passes it through the stored members injector, which returns that same object.
 * Nothing is cached, so each get() yields a distinct model.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PasswordBackupModel_Factory implements Factory<PasswordBackupModel> {
  private final MembersInjector<PasswordBackupModel> passwordBackupModelMembersInjector;

  public PasswordBackupModel_Factory(
      MembersInjector<PasswordBackupModel> passwordBackupModelMembersInjector) {
    this.passwordBackupModelMembersInjector = passwordBackupModelMembersInjector;
  }

  @Override
  public PasswordBackupModel get() {
    return MembersInjectors.injectMembers(
        passwordBackupModelMembersInjector, new PasswordBackupModel());
  }

  public static Factory<PasswordBackupModel> create(
      MembersInjector<PasswordBackupModel> passwordBackupModelMembersInjector) {
    return new PasswordBackupModel_Factory(passwordBackupModelMembersInjector);
  }
}
