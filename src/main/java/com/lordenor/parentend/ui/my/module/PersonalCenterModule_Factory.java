/*
 * Builds PersonalCenterModule instances for Dagger. Each get call creates a fresh module with its
 * no-argument constructor and passes it through the stored MembersInjector before returning it, so
 * no instance is cached.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PersonalCenterModule_Factory implements Factory<PersonalCenterModule> {
  private final MembersInjector<PersonalCenterModule> personalCenterModuleMembersInjector;

  public PersonalCenterModule_Factory(
      MembersInjector<PersonalCenterModule> personalCenterModuleMembersInjector) {
    this.personalCenterModuleMembersInjector = personalCenterModuleMembersInjector;
  }

  @Override
  public PersonalCenterModule get() {
    return MembersInjectors.injectMembers(
        personalCenterModuleMembersInjector, new PersonalCenterModule());
  }

  /**
   * Static way to wrap a given injector in a new factory, the same as calling the constructor.
   */
  public static Factory<PersonalCenterModule> create(
      MembersInjector<PersonalCenterModule> personalCenterModuleMembersInjector) {
    return new PersonalCenterModule_Factory(personalCenterModuleMembersInjector);
  }
}
