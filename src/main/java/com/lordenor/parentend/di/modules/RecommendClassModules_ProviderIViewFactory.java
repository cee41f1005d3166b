/*
 * Dagger factory that supplies the RecommendClass view by asking the held module for it on every
 * get() call.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.RecommendClassContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendClassModules_ProviderIViewFactory
    implements Factory<RecommendClassContract.RecommendClassIView> {
  private final RecommendClassModules module;

  public RecommendClassModules_ProviderIViewFactory(RecommendClassModules module) {
    this.module = module;
  }

  @Override
  public RecommendClassContract.RecommendClassIView get() {
    // A null from providerIView makes checkNotNull throw a NullPointerException with this message,
    // so no null is passed on to the caller.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendClassContract.RecommendClassIView> create(
      RecommendClassModules module) {
    return new RecommendClassModules_ProviderIViewFactory(module);
  }
}
