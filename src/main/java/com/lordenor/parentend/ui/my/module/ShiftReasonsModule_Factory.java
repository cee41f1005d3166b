/*
 * Dagger Factory for ShiftReasonsModule: the constructor keeps a MembersInjector, get makes a
 * brand-new ShiftReasonsModule on each call and runs that injector over it before returning it,
 * and the static create builds a factory around a given injector.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShiftReasonsModule_Factory implements Factory<ShiftReasonsModule> {
  private final MembersInjector<ShiftReasonsModule> shiftReasonsModuleMembersInjector;

  public ShiftReasonsModule_Factory(
      MembersInjector<ShiftReasonsModule> shiftReasonsModuleMembersInjector) {
    this.shiftReasonsModuleMembersInjector = shiftReasonsModuleMembersInjector;
  }

  @Override
  public ShiftReasonsModule get() {
    return MembersInjectors.injectMembers(
        shiftReasonsModuleMembersInjector, new ShiftReasonsModule());
  }

  public static Factory<ShiftReasonsModule> create(
      MembersInjector<ShiftReasonsModule> shiftReasonsModuleMembersInjector) {
    return new ShiftReasonsModule_Factory(shiftReasonsModuleMembersInjector);
  }
}
