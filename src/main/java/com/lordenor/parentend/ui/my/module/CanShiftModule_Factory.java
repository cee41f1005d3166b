/*
 * Dagger factory for CanShiftModule. get() creates a new instance with the no-argument
 * constructor, runs the stored members injector on it and returns it, so each call gives a
 * separate object.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CanShiftModule_Factory implements Factory<CanShiftModule> {
  private final MembersInjector<CanShiftModule> canShiftModuleMembersInjector;

  public CanShiftModule_Factory(MembersInjector<CanShiftModule> canShiftModuleMembersInjector) {
    this.canShiftModuleMembersInjector = canShiftModuleMembersInjector;
  }

  @Override
  public CanShiftModule get() {
    return MembersInjectors.injectMembers(canShiftModuleMembersInjector, new CanShiftModule());
  }

  /**
   * Static creator that wraps the injector in a new factory.
   */
  public static Factory<CanShiftModule> create(
      MembersInjector<CanShiftModule> canShiftModuleMembersInjector) {
    return new CanShiftModule_Factory(canShiftModuleMembersInjector);
  }
}
