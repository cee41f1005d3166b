/*
 * Dagger factory for SelectCampusModle: get() never reuses an object; it news up the model, lets
 * the held members injector process it and returns it.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectCampusModle_Factory implements Factory<SelectCampusModle> {
  private final MembersInjector<SelectCampusModle> selectCampusModleMembersInjector;

  public SelectCampusModle_Factory(MembersInjector<SelectCampusModle> selectCampusModleMembersInjector) {
    this.selectCampusModleMembersInjector = selectCampusModleMembersInjector;
  }

  @Override
  public SelectCampusModle get() {
    return MembersInjectors.injectMembers(
        selectCampusModleMembersInjector, new SelectCampusModle());
  }

  /**
   * Static creator; the supplied injector becomes the factory's only state.
   */
  public static Factory<SelectCampusModle> create(
      MembersInjector<SelectCampusModle> selectCampusModleMembersInjector) {
    return new SelectCampusModle_Factory(selectCampusModleMembersInjector);
  }
}
