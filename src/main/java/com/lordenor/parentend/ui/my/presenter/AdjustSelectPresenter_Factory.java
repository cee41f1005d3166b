/*
 * Produces AdjustSelectPresenter objects for Dagger. It keeps a members injector and two
 * providers, one for the view and one for the model. For each get() it pulls one value from each
 * provider, builds the presenter with them, runs member injection on it and returns it.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdjustSelectPresenter_Factory implements Factory<AdjustSelectPresenter> {
  /**
   * Held for the factory's lifetime and run on every presenter that get() builds.
   */
  private final MembersInjector<AdjustSelectPresenter> adjustSelectPresenterMembersInjector;

  private final Provider<AdjustSelectContract.AdjustSelectIView> baseViewProvider;

  private final Provider<AdjustSelectContract.AdjustSelectIModel> baseModelProvider;

  public AdjustSelectPresenter_Factory(
      MembersInjector<AdjustSelectPresenter> adjustSelectPresenterMembersInjector,
      Provider<AdjustSelectContract.AdjustSelectIView> baseViewProvider,
      Provider<AdjustSelectContract.AdjustSelectIModel> baseModelProvider) {
    this.adjustSelectPresenterMembersInjector = adjustSelectPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  /**
   * Each call creates a separate presenter; providers are asked again every time, so whether view
   * and model are shared depends on those providers.
   */
  @Override
  public AdjustSelectPresenter get() {
    return MembersInjectors.injectMembers(
        adjustSelectPresenterMembersInjector,
        new AdjustSelectPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static builder equal to calling the constructor with the same arguments.
   */
  public static Factory<AdjustSelectPresenter> create(
      MembersInjector<AdjustSelectPresenter> adjustSelectPresenterMembersInjector,
      Provider<AdjustSelectContract.AdjustSelectIView> baseViewProvider,
      Provider<AdjustSelectContract.AdjustSelectIModel> baseModelProvider) {
    return new AdjustSelectPresenter_Factory(
        adjustSelectPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
