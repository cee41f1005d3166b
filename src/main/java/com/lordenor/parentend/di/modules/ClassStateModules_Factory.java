/*
 * Creates ClassStateModules from a view provider so the module can be injected through its @Inject
 * constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.lesson.contract.ClassStateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassStateModules_Factory implements Factory<ClassStateModules> {
  private final Provider<ClassStateContract.ClassStateIView> iViewProvider;

  public ClassStateModules_Factory(Provider<ClassStateContract.ClassStateIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ClassStateModules get() {
    // Each get() asks the provider once and builds a new module, so modules are never shared
    // across calls.
    return new ClassStateModules(iViewProvider.get());
  }

  public static Factory<ClassStateModules> create(
      Provider<ClassStateContract.ClassStateIView> iViewProvider) {
    return new ClassStateModules_Factory(iViewProvider);
  }
}
