/*
 * Adapts SplashModules.providerIModel() to the Factory interface, holding the module and asking it
 * for a model on each get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModules_ProviderIModelFactory
    implements Factory<SplashContract.SplashIModel> {
  private final SplashModules module;

  public SplashModules_ProviderIModelFactory(SplashModules module) {
    this.module = module;
  }

  @Override
  public SplashContract.SplashIModel get() {
    // The module returns a new SplashModel per call, so models are not shared through this
    // factory; a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashIModel> create(SplashModules module) {
    return new SplashModules_ProviderIModelFactory(module);
  }
}
