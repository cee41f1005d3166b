/*
 * Dagger members injector for OrderActivity: it keeps a provider of OrderPresenter, and
 * injectMembers passes it to BaseActivity_MembersInjector, which sets the presenter on the
 * activity.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that DaggerOrderComponent can call in place of the constructor.
   */
  public static MembersInjector<OrderActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new OrderActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(OrderActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
