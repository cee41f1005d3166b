/*
 * Turns a ClassDetail view provider into ClassDetailModules instances, supplying the view that the
 * module's @Inject constructor needs.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ClassDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDetailModules_Factory implements Factory<ClassDetailModules> {
  private final Provider<ClassDetailContract.ClassDetailIView> iViewProvider;

  public ClassDetailModules_Factory(Provider<ClassDetailContract.ClassDetailIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ClassDetailModules get() {
    // A fresh provider lookup and a new module occur on every get(), and the view is stored
    // without a null check.
    return new ClassDetailModules(iViewProvider.get());
  }

  public static Factory<ClassDetailModules> create(
      Provider<ClassDetailContract.ClassDetailIView> iViewProvider) {
    return new ClassDetailModules_Factory(iViewProvider);
  }
}
