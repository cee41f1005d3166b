/*
 * Dagger factory for ChangePhoneModule. get() creates a fresh module through the no-argument
 * constructor and passes it through the stored members injector before returning it, giving each
 * caller a separate instance.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePhoneModule_Factory implements Factory<ChangePhoneModule> {
  private final MembersInjector<ChangePhoneModule> changePhoneModuleMembersInjector;

  public ChangePhoneModule_Factory(
      MembersInjector<ChangePhoneModule> changePhoneModuleMembersInjector) {
    this.changePhoneModuleMembersInjector = changePhoneModuleMembersInjector;
  }

  @Override
  public ChangePhoneModule get() {
    return MembersInjectors.injectMembers(changePhoneModuleMembersInjector, new ChangePhoneModule());
  }

  /**
   * Static creator that wraps the given injector in a new factory.
   */
  public static Factory<ChangePhoneModule> create(
      MembersInjector<ChangePhoneModule> changePhoneModuleMembersInjector) {
    return new ChangePhoneModule_Factory(changePhoneModuleMembersInjector);
  }
}
