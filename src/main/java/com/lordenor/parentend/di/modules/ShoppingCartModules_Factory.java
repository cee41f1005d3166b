/*
 * Produces ShoppingCartModules instances through the Factory interface; the view comes from the
 * provider given to the constructor or to create(), which only forwards to that constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartModules_Factory implements Factory<ShoppingCartModules> {
  private final Provider<ShoppingCartContract.ShoppingCartIView> iViewProvider;

  public ShoppingCartModules_Factory(
      Provider<ShoppingCartContract.ShoppingCartIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ShoppingCartModules get() {
    // The provider is consulted on every call, and a new module is built around its result each
    // time.
    return new ShoppingCartModules(iViewProvider.get());
  }

  public static Factory<ShoppingCartModules> create(
      Provider<ShoppingCartContract.ShoppingCartIView> iViewProvider) {
    return new ShoppingCartModules_Factory(iViewProvider);
  }
}
