/*
 * Produces ShiftRecordModule instances for Dagger. Get never reuses an object: it constructs one
 * with the no-argument constructor, lets the stored MembersInjector inject its members and returns
 * it. Create is a static shortcut to the constructor.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShiftRecordModule_Factory implements Factory<ShiftRecordModule> {
  private final MembersInjector<ShiftRecordModule> shiftRecordModuleMembersInjector;

  public ShiftRecordModule_Factory(
      MembersInjector<ShiftRecordModule> shiftRecordModuleMembersInjector) {
    this.shiftRecordModuleMembersInjector = shiftRecordModuleMembersInjector;
  }

  @Override
  public ShiftRecordModule get() {
    return MembersInjectors.injectMembers(
        shiftRecordModuleMembersInjector, new ShiftRecordModule());
  }

  public static Factory<ShiftRecordModule> create(
      MembersInjector<ShiftRecordModule> shiftRecordModuleMembersInjector) {
    return new ShiftRecordModule_Factory(shiftRecordModuleMembersInjector);
  }
}
