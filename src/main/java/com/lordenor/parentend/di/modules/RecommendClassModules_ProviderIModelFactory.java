/*
 * Dagger factory that supplies the RecommendClass model by calling the held module's
 * providerIModel method on every get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.RecommendClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendClassModules_ProviderIModelFactory
    implements Factory<RecommendClassContract.RecommendClassIModel> {
  private final RecommendClassModules module;

  public RecommendClassModules_ProviderIModelFactory(RecommendClassModules module) {
    this.module = module;
  }

  @Override
  public RecommendClassContract.RecommendClassIModel get() {
    // The module method runs again on each call, so whether models are shared depends on that
    // method. A null result makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendClassContract.RecommendClassIModel> create(
      RecommendClassModules module) {
    return new RecommendClassModules_ProviderIModelFactory(module);
  }
}
