/*
 * Turns ShoppingCartModules.providerIView() into a Factory of ShoppingCartIView, backed by the
 * module instance passed to the constructor or create().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModules_ProviderIViewFactory
    implements Factory<ShoppingCartContract.ShoppingCartIView> {
  private final ShoppingCartModules module;

  public ShoppingCartModules_ProviderIViewFactory(ShoppingCartModules module) {
    this.module = module;
  }

  @Override
  public ShoppingCartContract.ShoppingCartIView get() {
    // Hands back the same view object the module stores for as long as its iView field is
    // unchanged; a null field triggers NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerIView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartContract.ShoppingCartIView> create(
      ShoppingCartModules module) {
    return new ShoppingCartModules_ProviderIViewFactory(module);
  }
}
