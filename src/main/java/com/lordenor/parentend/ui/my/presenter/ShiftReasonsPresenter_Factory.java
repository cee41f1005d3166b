/*
 * Supplies ShiftReasonsPresenter instances to the dependency graph. It holds providers for the
 * view and model and a members injector. On each get it asks both providers for values, constructs
 * a presenter, lets the members injector finish it and returns that instance. No instance is kept
 * between calls.
 */
package com.lordenor.parentend.ui.my.presenter;

import com.lordenor.parentend.ui.my.contract.ShiftReasonsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShiftReasonsPresenter_Factory implements Factory<ShiftReasonsPresenter> {
  private final MembersInjector<ShiftReasonsPresenter> shiftReasonsPresenterMembersInjector;

  private final Provider<ShiftReasonsContract.ShiftReasonsIView> baseViewProvider;

  private final Provider<ShiftReasonsContract.ShiftReasonsIModel> baseModelProvider;

  /**
   * Stores the collaborators unchanged; the providers are not called here.
   */
  public ShiftReasonsPresenter_Factory(
      MembersInjector<ShiftReasonsPresenter> shiftReasonsPresenterMembersInjector,
      Provider<ShiftReasonsContract.ShiftReasonsIView> baseViewProvider,
      Provider<ShiftReasonsContract.ShiftReasonsIModel> baseModelProvider) {
    this.shiftReasonsPresenterMembersInjector = shiftReasonsPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ShiftReasonsPresenter get() {
    // The presenter is constructed first and then passed through the members injector, which
    // returns the same object once its injectable members are set.
    return MembersInjectors.injectMembers(
        shiftReasonsPresenterMembersInjector,
        new ShiftReasonsPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static creator that just calls the constructor, so the factory it returns behaves exactly like
   * a directly built one.
   */
  public static Factory<ShiftReasonsPresenter> create(
      MembersInjector<ShiftReasonsPresenter> shiftReasonsPresenterMembersInjector,
      Provider<ShiftReasonsContract.ShiftReasonsIView> baseViewProvider,
      Provider<ShiftReasonsContract.ShiftReasonsIModel> baseModelProvider) {
    return new ShiftReasonsPresenter_Factory(shiftReasonsPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
