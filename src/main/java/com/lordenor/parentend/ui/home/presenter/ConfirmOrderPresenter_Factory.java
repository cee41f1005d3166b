/*
 * Dagger factory for ConfirmOrderPresenter. Each get() call asks the two providers for a view and
 * a model, constructs a new presenter with them, then runs the members injector over it before
 * returning it.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.ChooseCouponContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  /**
   * Applied to every new instance after construction, covering any injected fields or methods
   * beyond the constructor.
   */
  private final MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector;

  private final Provider<ChooseCouponContract.ChooseCouponIView> baseViewProvider;

  private final Provider<ChooseCouponContract.ChooseCouponIModel> baseModelProvider;

  public ConfirmOrderPresenter_Factory(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ChooseCouponContract.ChooseCouponIView> baseViewProvider,
      Provider<ChooseCouponContract.ChooseCouponIModel> baseModelProvider) {
    this.confirmOrderPresenterMembersInjector = confirmOrderPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // injectMembers runs the injector on the instance and returns that same instance, so callers
    // receive a fully injected presenter.
    return MembersInjectors.injectMembers(
        confirmOrderPresenterMembersInjector,
        new ConfirmOrderPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the three arguments
   * for later get() calls.
   */
  public static Factory<ConfirmOrderPresenter> create(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ChooseCouponContract.ChooseCouponIView> baseViewProvider,
      Provider<ChooseCouponContract.ChooseCouponIModel> baseModelProvider) {
    return new ConfirmOrderPresenter_Factory(
        confirmOrderPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
