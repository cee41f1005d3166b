/*
 * Serves two activities, OrderActivity and HomeActivity, from one presenter factory. The Builder
 * collects OrderModules, and initialize turns it into view and model providers for that factory.
 * The factory's provider is then shared by two members injectors. Inject fills an OrderActivity
 * and Inject1 fills a HomeActivity, and both need a built component.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.OrderModules;
import com.lordenor.parentend.di.modules.OrderModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.OrderModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.HomeActivity;
import com.lordenor.parentend.ui.home.activity.HomeActivity_MembersInjector;
import com.lordenor.parentend.ui.order.activity.OrderActivity;
import com.lordenor.parentend.ui.order.activity.OrderActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.OrderContract;
import com.lordenor.parentend.ui.order.presenter.OrderPresenter;
import com.lordenor.parentend.ui.order.presenter.OrderPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<OrderContract.OrderIView> providerIViewProvider;

  private Provider<OrderContract.OrderIModel> providerIModelProvider;

  /**
   * This provider is shared by both injectors but has no caching wrapper. Each activity therefore
   * receives its own presenter instance rather than a common one.
   */
  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderActivity> orderActivityMembersInjector;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model providers are created before the presenter factory, which keeps
    // references to them. Both activity injectors then depend on that factory.
    this.providerIViewProvider = OrderModules_ProviderIViewFactory.create(builder.orderModules);

    this.providerIModelProvider = OrderModules_ProviderIModelFactory.create(builder.orderModules);

    // With the noOp injector, the presenter is configured only by the view and model providers,
    // with no later field injection.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(), providerIViewProvider, providerIModelProvider);

    // Both injectors are created from the same presenter provider. Adding a third activity would
    // follow this pattern with another injector and interface method.
    this.orderActivityMembersInjector = OrderActivity_MembersInjector.create(orderPresenterProvider);

    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(orderPresenterProvider);
  }

  @Override
  public void Inject(OrderActivity activity) {
    // Sets the presenter on an OrderActivity's injectable fields, drawing a new instance from
    // orderPresenterProvider.
    orderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject1(HomeActivity activity) {
    // Performs the same injection for HomeActivity. It is a separately named method because the
    // interface declares a distinct method per target type.
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderModules orderModules;

    private Builder() {}

    public OrderComponent build() {
      // All providers, and so both injectors, hinge on this module. build throws
      // IllegalStateException if it was never set.
      if (orderModules == null) {
        throw new IllegalStateException(OrderModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder orderModules(OrderModules orderModules) {
      // A null argument throws NullPointerException here, so a stored module is never null.
      this.orderModules = Preconditions.checkNotNull(orderModules);
      return this;
    }
  }
}
