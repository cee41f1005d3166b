/*
 * Builds RefundDetailPresenter instances for Dagger. Each get() pulls a fresh view and model from
 * the two providers, passes them to the presenter's constructor, then runs the members injector on
 * the new object before returning it. The static create() wraps the three collaborators in a new
 * factory.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.RefundDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundDetailPresenter_Factory implements Factory<RefundDetailPresenter> {
  private final MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector;

  private final Provider<RefundDetailContract.RefundDetailIView> baseViewProvider;

  private final Provider<RefundDetailContract.RefundDetailIModel> baseModelProvider;

  public RefundDetailPresenter_Factory(
      MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector,
      Provider<RefundDetailContract.RefundDetailIView> baseViewProvider,
      Provider<RefundDetailContract.RefundDetailIModel> baseModelProvider) {
    this.refundDetailPresenterMembersInjector = refundDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public RefundDetailPresenter get() {
    // Constructor injection runs first, so fields filled by the members injector are set only
    // after the constructor returns, and constructor code cannot rely on them.
    return MembersInjectors.injectMembers(
        refundDetailPresenterMembersInjector,
        new RefundDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  public static Factory<RefundDetailPresenter> create(
      MembersInjector<RefundDetailPresenter> refundDetailPresenterMembersInjector,
      Provider<RefundDetailContract.RefundDetailIView> baseViewProvider,
      Provider<RefundDetailContract.RefundDetailIModel> baseModelProvider) {
    return new RefundDetailPresenter_Factory(
        refundDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
