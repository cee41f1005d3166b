/*
 * Adapts SplashModules.providerIView() to the Factory interface so the module's stored SplashIView
 * can be fetched through get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.login.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModules_ProviderIViewFactory
    implements Factory<SplashContract.SplashIView> {
  private final SplashModules module;

  public SplashModules_ProviderIViewFactory(SplashModules module) {
    this.module = module;
  }

  @Override
  public SplashContract.SplashIView get() {
    // Returns the same view object while the module's field stays unchanged; a null field is not
    // passed on but triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashIView> create(SplashModules module) {
    return new SplashModules_ProviderIViewFactory(module);
  }
}
