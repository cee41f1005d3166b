/*
 * Wires three order-detail activities, WaitPayActivity, PaidActivity and ShiftOrderDetActivity, to
 * one presenter factory. The Builder takes OrderDetailModules, and initialize derives view and
 * model providers from it. Those feed the presenter factory, whose provider is passed to three
 * separate members injectors. Inject, Inject2 and Inject3 each fill one activity type, after the
 * component has been built.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.OrderDetailModules;
import com.lordenor.parentend.di.modules.OrderDetailModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.OrderDetailModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.PaidActivity;
import com.lordenor.parentend.ui.order.activity.PaidActivity_MembersInjector;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity;
import com.lordenor.parentend.ui.order.activity.ShiftOrderDetActivity_MembersInjector;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity;
import com.lordenor.parentend.ui.order.activity.WaitPayActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.OrderDetailContract;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailContract.OrderDetailIView> providerIViewProvider;

  private Provider<OrderDetailContract.OrderDetailIModel> providerIModelProvider;

  /**
   * All three injectors read this one provider, but it is not wrapped for caching. Each activity
   * instance therefore gets its own presenter, not a shared one.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * There is one members injector per activity type. Each injector only knows the injectable
   * fields of its own class, which is why they cannot be merged.
   */
  private MembersInjector<WaitPayActivity> waitPayActivityMembersInjector;

  private MembersInjector<PaidActivity> paidActivityMembersInjector;

  private MembersInjector<ShiftOrderDetActivity> shiftOrderDetActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module-backed providers are created before the presenter factory, which takes their
    // references at construction. The three injectors come after it for the same reason.
    this.providerIViewProvider =
        OrderDetailModules_ProviderIViewFactory.create(builder.orderDetailModules);

    this.providerIModelProvider =
        OrderDetailModules_ProviderIModelFactory.create(builder.orderDetailModules);

    // The noOp injector means no field injection happens on the presenter beyond what its
    // constructor receives from these providers.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // WaitPayActivity, PaidActivity and ShiftOrderDetActivity are all given the same presenter
    // provider. A change to how the presenter is built therefore affects all three screens at
    // once.
    this.waitPayActivityMembersInjector =
        WaitPayActivity_MembersInjector.create(orderDetailPresenterProvider);

    this.paidActivityMembersInjector = PaidActivity_MembersInjector.create(orderDetailPresenterProvider);

    this.shiftOrderDetActivityMembersInjector = ShiftOrderDetActivity_MembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void Inject(WaitPayActivity activity) {
    // Fills a WaitPayActivity's injectable fields with a presenter drawn from
    // orderDetailPresenterProvider.
    waitPayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject2(PaidActivity activity) {
    // Performs the same injection for PaidActivity. The numbered name separates it from the other
    // two per-type methods on the interface.
    paidActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void Inject3(ShiftOrderDetActivity activity) {
    // Performs the same injection for ShiftOrderDetActivity. Calling it on one instance again
    // would install a newly built presenter.
    shiftOrderDetActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailModules orderDetailModules;

    private Builder() {}

    public OrderDetailComponent build() {
      // Every provider and all three injectors depend on this module, so build throws
      // IllegalStateException without it.
      if (orderDetailModules == null) {
        throw new IllegalStateException(
            OrderDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModules(OrderDetailModules orderDetailModules) {
      // Dagger's checkNotNull throws NullPointerException on null. Only a skipped call can leave
      // the field unset at build time.
      this.orderDetailModules = Preconditions.checkNotNull(orderDetailModules);
      return this;
    }
  }
}
