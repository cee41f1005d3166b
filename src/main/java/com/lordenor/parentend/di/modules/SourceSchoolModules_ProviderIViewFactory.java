/*
 * Exposes SourceSchoolModules.providerIView() as a Factory of SourceSchoolIView, holding the
 * module passed to the constructor or create().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceSchoolModules_ProviderIViewFactory
    implements Factory<SourceSchoolContract.SourceSchoolIView> {
  private final SourceSchoolModules module;

  public SourceSchoolModules_ProviderIViewFactory(SourceSchoolModules module) {
    this.module = module;
  }

  @Override
  public SourceSchoolContract.SourceSchoolIView get() {
    // Gives back the module's stored view, the same object on every call until iView is
    // reassigned; null makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceSchoolContract.SourceSchoolIView> create(
      SourceSchoolModules module) {
    return new SourceSchoolModules_ProviderIViewFactory(module);
  }
}
