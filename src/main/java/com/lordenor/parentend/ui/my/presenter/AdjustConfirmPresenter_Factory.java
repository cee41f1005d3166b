/*
 * Creates AdjustConfirmPresenter objects for Dagger. It holds a members injector and providers for
 * the view and model. On each get() it takes one value from each provider, builds the presenter
 * with them in constructor order, runs the members injector over the result and returns that
 * object.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.AdjustConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdjustConfirmPresenter_Factory implements Factory<AdjustConfirmPresenter> {
  /**
   * Set once in the constructor; get() applies it to each new presenter after construction.
   */
  private final MembersInjector<AdjustConfirmPresenter> adjustConfirmPresenterMembersInjector;

  private final Provider<AdjustConfirmContract.AdjustConfirmIView> baseViewProvider;

  private final Provider<AdjustConfirmContract.AdjustConfirmIModel> baseModelProvider;

  public AdjustConfirmPresenter_Factory(
      MembersInjector<AdjustConfirmPresenter> adjustConfirmPresenterMembersInjector,
      Provider<AdjustConfirmContract.AdjustConfirmIView> baseViewProvider,
      Provider<AdjustConfirmContract.AdjustConfirmIModel> baseModelProvider) {
    this.adjustConfirmPresenterMembersInjector = adjustConfirmPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Every call makes a new presenter and asks both providers again, because no instance is stored.
   */
  @Override
  public AdjustConfirmPresenter get() {
    return MembersInjectors.injectMembers(
        adjustConfirmPresenterMembersInjector,
        new AdjustConfirmPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static way to build the factory, with the same arguments as the constructor.
   */
  public static Factory<AdjustConfirmPresenter> create(
      MembersInjector<AdjustConfirmPresenter> adjustConfirmPresenterMembersInjector,
      Provider<AdjustConfirmContract.AdjustConfirmIView> baseViewProvider,
      Provider<AdjustConfirmContract.AdjustConfirmIModel> baseModelProvider) {
    return new AdjustConfirmPresenter_Factory(
        adjustConfirmPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
