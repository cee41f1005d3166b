/*
 * Builds AdjustClassPresenter objects for Dagger from three inputs it keeps in final fields: a
 * members injector and providers for the view and the model. Each get() asks both providers for a
 * value, passes them to the presenter constructor in view-then-model order, runs the members
 * injector over the new object and returns it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.AdjustClassContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdjustClassPresenter_Factory implements Factory<AdjustClassPresenter> {
  private final MembersInjector<AdjustClassPresenter> adjustClassPresenterMembersInjector;

  private final Provider<AdjustClassContract.AdjustClassIView> baseViewProvider;

  private final Provider<AdjustClassContract.AdjustClassIModel> baseModelProvider;

  public AdjustClassPresenter_Factory(
      MembersInjector<AdjustClassPresenter> adjustClassPresenterMembersInjector,
      Provider<AdjustClassContract.AdjustClassIView> baseViewProvider,
      Provider<AdjustClassContract.AdjustClassIModel> baseModelProvider) {
    this.adjustClassPresenterMembersInjector = adjustClassPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Nothing is cached, so every call gives a new presenter and calls each provider again.
   */
  @Override
  public AdjustClassPresenter get() {
    return MembersInjectors.injectMembers(
        adjustClassPresenterMembersInjector,
        new AdjustClassPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor; it only wraps them in a new
   * factory.
   */
  public static Factory<AdjustClassPresenter> create(
      MembersInjector<AdjustClassPresenter> adjustClassPresenterMembersInjector,
      Provider<AdjustClassContract.AdjustClassIView> baseViewProvider,
      Provider<AdjustClassContract.AdjustClassIModel> baseModelProvider) {
    return new AdjustClassPresenter_Factory(
        adjustClassPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
