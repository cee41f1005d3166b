/*
 * Dagger factory for ChangePasswordModule. Each get() builds a new instance and runs the stored
 * members injector on it before handing it back, so every caller receives its own object rather
 * than a shared one.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePasswordModule_Factory implements Factory<ChangePasswordModule> {
  private final MembersInjector<ChangePasswordModule> changePasswordModuleMembersInjector;

  public ChangePasswordModule_Factory(
      MembersInjector<ChangePasswordModule> changePasswordModuleMembersInjector) {
    this.changePasswordModuleMembersInjector = changePasswordModuleMembersInjector;
  }

  @Override
  public ChangePasswordModule get() {
    // injectMembers returns the instance it was given, after injection, so the return value is the
    // newly built module.
    return MembersInjectors.injectMembers(
        changePasswordModuleMembersInjector, new ChangePasswordModule());
  }

  public static Factory<ChangePasswordModule> create(
      MembersInjector<ChangePasswordModule> changePasswordModuleMembersInjector) {
    return new ChangePasswordModule_Factory(changePasswordModuleMembersInjector);
  }
}
