/*
 * Backs the ClassDetail view binding with ClassDetailModules.providerIView().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ClassDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassDetailModules_ProviderIViewFactory implements Factory<ClassDetailContract.ClassDetailIView> {
  private final ClassDetailModules module;

  public ClassDetailModules_ProviderIViewFactory(ClassDetailModules module) {
    this.module = module;
  }

  @Override
  public ClassDetailContract.ClassDetailIView get() {
    // Returns the same view object each time while the module's iView field is unchanged; a null
    // field throws NullPointerException with this message rather than reaching the code that uses
    // the view.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.ClassDetailIView> create(ClassDetailModules module) {
    return new ClassDetailModules_ProviderIViewFactory(module);
  }
}
