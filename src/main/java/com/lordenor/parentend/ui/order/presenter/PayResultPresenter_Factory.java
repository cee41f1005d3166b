/*
 * Supplies PayResultPresenter instances to Dagger. Each get() creates a new presenter from the
 * current view and model provider values and applies the members injector to it before returning
 * it. The three final fields are assigned once in the constructor.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.PayResultContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
  private final MembersInjector<PayResultPresenter> payResultPresenterMembersInjector;

  private final Provider<PayResultContract.PayResultIView> baseViewProvider;

  private final Provider<PayResultContract.PayResultIModel> baseModelProvider;

  public PayResultPresenter_Factory(
      MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
      Provider<PayResultContract.PayResultIView> baseViewProvider,
      Provider<PayResultContract.PayResultIModel> baseModelProvider) {
    this.payResultPresenterMembersInjector = payResultPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public PayResultPresenter get() {
    // Members injection runs only after the constructor finishes, so it works on a complete
    // presenter. The same instance is returned.
    return MembersInjectors.injectMembers(
        payResultPresenterMembersInjector,
        new PayResultPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory as a Factory.
   */
  public static Factory<PayResultPresenter> create(
      MembersInjector<PayResultPresenter> payResultPresenterMembersInjector,
      Provider<PayResultContract.PayResultIView> baseViewProvider,
      Provider<PayResultContract.PayResultIModel> baseModelProvider) {
    return new PayResultPresenter_Factory(
        payResultPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
