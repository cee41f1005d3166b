/*
 * Dagger Factory for CodeBackupModel. Each get() builds a new instance through the empty
 * constructor and then passes it through the members injector held since construction.
 * MembersInjectors.injectMembers fills any injected fields and returns that same instance, so no
 * instance is cached here.
 */
package com.lordenor.parentend.ui.login.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CodeBackupModel_Factory implements Factory<CodeBackupModel> {
  private final MembersInjector<CodeBackupModel> codeBackupModelMembersInjector;

  public CodeBackupModel_Factory(MembersInjector<CodeBackupModel> codeBackupModelMembersInjector) {
    this.codeBackupModelMembersInjector = codeBackupModelMembersInjector;
  }

  @Override
  public CodeBackupModel get() {
    return MembersInjectors.injectMembers(
        codeBackupModelMembersInjector, new CodeBackupModel());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<CodeBackupModel> create(
      MembersInjector<CodeBackupModel> codeBackupModelMembersInjector) {
    return new CodeBackupModel_Factory(codeBackupModelMembersInjector);
  }
}
