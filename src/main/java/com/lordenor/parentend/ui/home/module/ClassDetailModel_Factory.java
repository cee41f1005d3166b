/*
 * Dagger factory for ClassDetailModel: each get() makes a new model through the empty constructor
 * and hands it back only after the stored members injector has run over it.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassDetailModel_Factory implements Factory<ClassDetailModel> {
  private final MembersInjector<ClassDetailModel> classDetailModelMembersInjector;

  public ClassDetailModel_Factory(MembersInjector<ClassDetailModel> classDetailModelMembersInjector) {
    this.classDetailModelMembersInjector = classDetailModelMembersInjector;
  }

  @Override
  public ClassDetailModel get() {
    return MembersInjectors.injectMembers(
        classDetailModelMembersInjector, new ClassDetailModel());
  }

  /**
   * Static creator; the injector passed in is kept for every later get().
   */
  public static Factory<ClassDetailModel> create(
      MembersInjector<ClassDetailModel> classDetailModelMembersInjector) {
    return new ClassDetailModel_Factory(classDetailModelMembersInjector);
  }
}
