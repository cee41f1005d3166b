/*
 * Dagger Factory for UserHelpModule: get makes a new instance with the no-argument constructor on
 * every call, applies the MembersInjector kept from construction and returns it, and create is the
 * static way to get such a factory.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserHelpModule_Factory implements Factory<UserHelpModule> {
  private final MembersInjector<UserHelpModule> userHelpModuleMembersInjector;

  public UserHelpModule_Factory(MembersInjector<UserHelpModule> userHelpModuleMembersInjector) {
    this.userHelpModuleMembersInjector = userHelpModuleMembersInjector;
  }

  @Override
  public UserHelpModule get() {
    return MembersInjectors.injectMembers(userHelpModuleMembersInjector, new UserHelpModule());
  }

  public static Factory<UserHelpModule> create(
      MembersInjector<UserHelpModule> userHelpModuleMembersInjector) {
    return new UserHelpModule_Factory(userHelpModuleMembersInjector);
  }
}
