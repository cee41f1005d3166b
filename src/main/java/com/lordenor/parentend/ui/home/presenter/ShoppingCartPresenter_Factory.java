/*
 * Provides ShoppingCartPresenter instances to Dagger. get takes one view and one model from the
 * providers, passes them to the constructor, then runs the members injector on the new presenter
 * and returns it. create builds the factory from the same three arguments.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.ShoppingCartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  /**
   * Runs on each presenter after construction, so any member injection happens once the view and
   * model are in place.
   */
  private final MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector;

  private final Provider<ShoppingCartContract.ShoppingCartIView> baseViewProvider;

  private final Provider<ShoppingCartContract.ShoppingCartIModel> baseModelProvider;

  public ShoppingCartPresenter_Factory(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.ShoppingCartIView> baseViewProvider,
      Provider<ShoppingCartContract.ShoppingCartIModel> baseModelProvider) {
    this.shoppingCartPresenterMembersInjector = shoppingCartPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Returns a new presenter on every call; sharing of the view or model depends only on the
   * providers.
   */
  @Override
  public ShoppingCartPresenter get() {
    return MembersInjectors.injectMembers(
        shoppingCartPresenterMembersInjector,
        new ShoppingCartPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<ShoppingCartPresenter> create(
      MembersInjector<ShoppingCartPresenter> shoppingCartPresenterMembersInjector,
      Provider<ShoppingCartContract.ShoppingCartIView> baseViewProvider,
      Provider<ShoppingCartContract.ShoppingCartIModel> baseModelProvider) {
    return new ShoppingCartPresenter_Factory(
        shoppingCartPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
