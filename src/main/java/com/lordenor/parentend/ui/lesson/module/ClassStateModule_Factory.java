/*
 * Builds ClassStateModule instances for Dagger. get constructs a new module each time, runs the
 * stored members injector over it and returns that same instance; create is a static shortcut to
 * the constructor.
 */
package com.lordenor.parentend.ui.lesson.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassStateModule_Factory implements Factory<ClassStateModule> {
  private final MembersInjector<ClassStateModule> classStateModuleMembersInjector;

  public ClassStateModule_Factory(MembersInjector<ClassStateModule> classStateModuleMembersInjector) {
    this.classStateModuleMembersInjector = classStateModuleMembersInjector;
  }

  @Override
  public ClassStateModule get() {
    // injectMembers applies the injector and then returns its second argument, so the caller
    // receives the object just constructed.
    return MembersInjectors.injectMembers(
        classStateModuleMembersInjector, new ClassStateModule());
  }

  public static Factory<ClassStateModule> create(
      MembersInjector<ClassStateModule> classStateModuleMembersInjector) {
    return new ClassStateModule_Factory(classStateModuleMembersInjector);
  }
}
