/*
 * Dagger Factory for ShoppingCartModel: get() constructs a fresh model through the empty @Inject
 * constructor, runs the stored members injector on it and returns it.
 */
package com.lordenor.parentend.ui.home.module;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCartModel_Factory implements Factory<ShoppingCartModel> {
  private final MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector;

  public ShoppingCartModel_Factory(MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector) {
    this.shoppingCartModelMembersInjector = shoppingCartModelMembersInjector;
  }

  @Override
  public ShoppingCartModel get() {
    return MembersInjectors.injectMembers(
        shoppingCartModelMembersInjector, new ShoppingCartModel());
  }

  /**
   * Static creator that wraps the injector; the factory holds no other state.
   */
  public static Factory<ShoppingCartModel> create(
      MembersInjector<ShoppingCartModel> shoppingCartModelMembersInjector) {
    return new ShoppingCartModel_Factory(shoppingCartModelMembersInjector);
  }
}
