/*
 * Supplies OrderDetailPresenter instances to Dagger. Each get() builds a new presenter from fresh
 * provider values for the view and model, then applies the members injector to it. The three
 * collaborators are final and set only in the constructor, so one factory always uses the same
 * providers.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.OrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private final Provider<OrderDetailContract.OrderDetailIView> baseViewProvider;

  private final Provider<OrderDetailContract.OrderDetailIModel> baseModelProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.OrderDetailIView> baseViewProvider,
      Provider<OrderDetailContract.OrderDetailIModel> baseModelProvider) {
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    this.baseViewProvider = baseViewProvider;
    this.baseModelProvider = baseModelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Construction comes before members injection, so injected members are set on a complete
    // object. injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector,
        new OrderDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<OrderDetailContract.OrderDetailIView> baseViewProvider,
      Provider<OrderDetailContract.OrderDetailIModel> baseModelProvider) {
    return new OrderDetailPresenter_Factory(
        orderDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
  }
}
