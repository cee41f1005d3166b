/*
 * Creates LearnWebModule instances for Dagger. Every get call builds a new module and passes it
 * through the stored members injector before returning it; create simply wraps the constructor.
 */
package com.lordenor.parentend.ui.lesson.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LearnWebModule_Factory implements Factory<LearnWebModule> {
  private final MembersInjector<LearnWebModule> learnWebModuleMembersInjector;

  public LearnWebModule_Factory(MembersInjector<LearnWebModule> learnWebModuleMembersInjector) {
    this.learnWebModuleMembersInjector = learnWebModuleMembersInjector;
  }

  @Override
  public LearnWebModule get() {
    // The returned object is the one constructed on this line, after the injector has run over it.
    return MembersInjectors.injectMembers(
        learnWebModuleMembersInjector, new LearnWebModule());
  }

  public static Factory<LearnWebModule> create(
      MembersInjector<LearnWebModule> learnWebModuleMembersInjector) {
    return new LearnWebModule_Factory(learnWebModuleMembersInjector);
  }
}
