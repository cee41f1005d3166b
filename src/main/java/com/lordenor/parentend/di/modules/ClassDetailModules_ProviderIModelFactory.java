/*
 * Backs the ClassDetail model binding with ClassDetailModules.providerIModel().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ClassDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassDetailModules_ProviderIModelFactory implements Factory<ClassDetailContract.ClassDetailIModel> {
  private final ClassDetailModules module;

  public ClassDetailModules_ProviderIModelFactory(ClassDetailModules module) {
    this.module = module;
  }

  @Override
  public ClassDetailContract.ClassDetailIModel get() {
    // Every get() yields a new ClassDetailModel because the module constructs one per call; a null
    // would be rejected by checkNotNull with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.ClassDetailIModel> create(ClassDetailModules module) {
    return new ClassDetailModules_ProviderIModelFactory(module);
  }
}
