/*
 * Exposes SourceSchoolModules.providerIModel() as a Factory of SourceSchoolIModel, holding one
 * module and delegating every get() to it.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceSchoolModules_ProviderIModelFactory
    implements Factory<SourceSchoolContract.SourceSchoolIModel> {
  private final SourceSchoolModules module;

  public SourceSchoolModules_ProviderIModelFactory(SourceSchoolModules module) {
    this.module = module;
  }

  @Override
  public SourceSchoolContract.SourceSchoolIModel get() {
    // Because the module creates a new SourceSchoolModule per call, each get() returns a distinct
    // model; a null return is rejected with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SourceSchoolContract.SourceSchoolIModel> create(
      SourceSchoolModules module) {
    return new SourceSchoolModules_ProviderIModelFactory(module);
  }
}
