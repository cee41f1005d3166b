/*
 * Dagger Factory for SourceSchoolModule. It keeps the MembersInjector handed to its constructor,
 * and each get call creates a new SourceSchoolModule, injects its members through that injector
 * and returns it. Create builds the same factory statically.
 */
package com.lordenor.parentend.ui.my.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SourceSchoolModule_Factory implements Factory<SourceSchoolModule> {
  private final MembersInjector<SourceSchoolModule> sourceSchoolModuleMembersInjector;

  public SourceSchoolModule_Factory(
      MembersInjector<SourceSchoolModule> sourceSchoolModuleMembersInjector) {
    this.sourceSchoolModuleMembersInjector = sourceSchoolModuleMembersInjector;
  }

  @Override
  public SourceSchoolModule get() {
    return MembersInjectors.injectMembers(
        sourceSchoolModuleMembersInjector, new SourceSchoolModule());
  }

  public static Factory<SourceSchoolModule> create(
      MembersInjector<SourceSchoolModule> sourceSchoolModuleMembersInjector) {
    return new SourceSchoolModule_Factory(sourceSchoolModuleMembersInjector);
  }
}
