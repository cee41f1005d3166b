/*
 * Supplies OrderPresenter instances to Dagger. Every get() constructs a new presenter from the
 * current view and model provider values, then runs the members injector on it. The providers and
 * injector are fixed at construction.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<OrderContract.OrderIView> baseViewProvider;

  private final Provider<OrderContract.OrderIModel> baseModelProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.OrderIView> baseViewProvider,
      Provider<OrderContract.OrderIModel> baseModelProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public OrderPresenter get() {
    // The presenter is fully constructed before member injection runs. The injected instance
    // itself is returned.
    return MembersInjectors.injectMembers(
        orderPresenterMembersInjector,
        new OrderPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface type.
   */
  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.OrderIView> baseViewProvider,
      Provider<OrderContract.OrderIModel> baseModelProvider) {
    return new OrderPresenter_Factory(
        orderPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
