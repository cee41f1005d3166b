/*
 * Dagger factory for HomeModule: get() builds a new HomeModule, lets the stored members injector
 * process it and returns it, so callers never share an instance through this factory.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeModule_Factory implements Factory<HomeModule> {
  private final MembersInjector<HomeModule> homeModuleMembersInjector;

  public HomeModule_Factory(MembersInjector<HomeModule> homeModuleMembersInjector) {
    this.homeModuleMembersInjector = homeModuleMembersInjector;
  }

  @Override
  public HomeModule get() {
    return MembersInjectors.injectMembers(
        homeModuleMembersInjector, new HomeModule());
  }

  /**
   * Static creator used to wrap the injector.
   */
  public static Factory<HomeModule> create(
      MembersInjector<HomeModule> homeModuleMembersInjector) {
    return new HomeModule_Factory(homeModuleMembersInjector);
  }
}
