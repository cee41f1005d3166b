/*
 * Routes requests for the ChangePassword view through the module's providerIView() method.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModules_ProviderIViewFactory implements Factory<ChangePasswordContract.ChangePasswordIView> {
  private final ChangePasswordModules module;

  public ChangePasswordModules_ProviderIViewFactory(ChangePasswordModules module) {
    this.module = module;
  }

  @Override
  public ChangePasswordContract.ChangePasswordIView get() {
    // The result is the module's current iView reference, the same instance on each call while the
    // field is unchanged; a null field makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.ChangePasswordIView> create(ChangePasswordModules module) {
    return new ChangePasswordModules_ProviderIViewFactory(module);
  }
}
