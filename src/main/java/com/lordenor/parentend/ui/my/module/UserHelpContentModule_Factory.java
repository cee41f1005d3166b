/*
 * Creates UserHelpContentModule objects on demand for Dagger. Each get call constructs a fresh
 * instance and passes it to MembersInjectors.injectMembers with the injector stored at
 * construction, then returns the injected object, so no instance is cached. Create offers a static
 * way to build the factory.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserHelpContentModule_Factory implements Factory<UserHelpContentModule> {
  private final MembersInjector<UserHelpContentModule> userHelpContentModuleMembersInjector;

  public UserHelpContentModule_Factory(
      MembersInjector<UserHelpContentModule> userHelpContentModuleMembersInjector) {
    this.userHelpContentModuleMembersInjector = userHelpContentModuleMembersInjector;
  }

  @Override
  public UserHelpContentModule get() {
    return MembersInjectors.injectMembers(
        userHelpContentModuleMembersInjector, new UserHelpContentModule());
  }

  public static Factory<UserHelpContentModule> create(
      MembersInjector<UserHelpContentModule> userHelpContentModuleMembersInjector) {
    return new UserHelpContentModule_Factory(userHelpContentModuleMembersInjector);
  }
}
