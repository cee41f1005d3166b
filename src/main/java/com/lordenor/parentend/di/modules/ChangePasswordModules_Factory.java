/*
 * Produces ChangePasswordModules on demand from a view provider, which is how the module's @Inject
 * constructor gets its view when the module is itself injected.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordModules_Factory implements Factory<ChangePasswordModules> {
  private final Provider<ChangePasswordContract.ChangePasswordIView> iViewProvider;

  public ChangePasswordModules_Factory(
      Provider<ChangePasswordContract.ChangePasswordIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ChangePasswordModules get() {
    // The provider is queried anew on each get(), so a provider that returns different views
    // yields modules bound to different views.
    return new ChangePasswordModules(iViewProvider.get());
  }

  public static Factory<ChangePasswordModules> create(
      Provider<ChangePasswordContract.ChangePasswordIView> iViewProvider) {
    return new ChangePasswordModules_Factory(iViewProvider);
  }
}
