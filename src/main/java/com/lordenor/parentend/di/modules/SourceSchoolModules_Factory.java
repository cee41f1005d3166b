/*
 * Creates SourceSchoolModules objects through the Factory interface, with create() forwarding
 * straight to the constructor that keeps the view provider for later get() calls.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceSchoolModules_Factory implements Factory<SourceSchoolModules> {
  private final Provider<SourceSchoolContract.SourceSchoolIView> iViewProvider;

  public SourceSchoolModules_Factory(
      Provider<SourceSchoolContract.SourceSchoolIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public SourceSchoolModules get() {
    // Each call fetches a view from the provider and wraps it in a new module, so modules are
    // never reused.
    return new SourceSchoolModules(iViewProvider.get());
  }

  public static Factory<SourceSchoolModules> create(
      Provider<SourceSchoolContract.SourceSchoolIView> iViewProvider) {
    return new SourceSchoolModules_Factory(iViewProvider);
  }
}
