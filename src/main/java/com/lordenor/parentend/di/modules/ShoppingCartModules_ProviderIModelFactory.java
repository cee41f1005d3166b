/*
 * Turns ShoppingCartModules.providerIModel() into a Factory of ShoppingCartIModel, keeping the
 * module it was created with and delegating each get() to it.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModules_ProviderIModelFactory
    implements Factory<ShoppingCartContract.ShoppingCartIModel> {
  private final ShoppingCartModules module;

  public ShoppingCartModules_ProviderIModelFactory(ShoppingCartModules module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.ShoppingCartIModel get() {
    // Every get() reaches providerIModel(), which builds a new ShoppingCartModel, so callers never
    // share a model through this factory; a null return raises NullPointerException with this
    // text.
    return Preconditions.checkNotNull(module.providerIModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartContract.ShoppingCartIModel> create(
      ShoppingCartModules module) {
    return new ShoppingCartModules_ProviderIModelFactory(module);
  }
}
