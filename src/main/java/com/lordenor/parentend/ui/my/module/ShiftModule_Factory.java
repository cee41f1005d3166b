/*
 * Supplies ShiftModule objects to Dagger: get constructs a new ShiftModule each time and applies
 * the stored MembersInjector to it before returning it, and create wraps a given injector in a new
 * factory.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShiftModule_Factory implements Factory<ShiftModule> {
  private final MembersInjector<ShiftModule> shiftModuleMembersInjector;

  public ShiftModule_Factory(MembersInjector<ShiftModule> shiftModuleMembersInjector) {
    this.shiftModuleMembersInjector = shiftModuleMembersInjector;
  }

  @Override
  public ShiftModule get() {
    return MembersInjectors.injectMembers(shiftModuleMembersInjector, new ShiftModule());
  }

  public static Factory<ShiftModule> create(MembersInjector<ShiftModule> shiftModuleMembersInjector) {
    return new ShiftModule_Factory(shiftModuleMembersInjector);
  }
}
