/*
 * Dagger factory for ChangePhoneCodeModule. It keeps a single members injector and, whenever get()
 * is called, constructs a new module and runs that injector on it, so modules are never reused
 * across calls.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePhoneCodeModule_Factory implements Factory<ChangePhoneCodeModule> {
  private final MembersInjector<ChangePhoneCodeModule> changePhoneCodeModuleMembersInjector;

  public ChangePhoneCodeModule_Factory(
      MembersInjector<ChangePhoneCodeModule> changePhoneCodeModuleMembersInjector) {
    this.changePhoneCodeModuleMembersInjector = changePhoneCodeModuleMembersInjector;
  }

  @Override
  public ChangePhoneCodeModule get() {
    return MembersInjectors.injectMembers(
        changePhoneCodeModuleMembersInjector, new ChangePhoneCodeModule());
  }

  /**
   * Static creator; it does nothing beyond wrapping the injector.
   */
  public static Factory<ChangePhoneCodeModule> create(
      MembersInjector<ChangePhoneCodeModule> changePhoneCodeModuleMembersInjector) {
    return new ChangePhoneCodeModule_Factory(changePhoneCodeModuleMembersInjector);
  }
}
