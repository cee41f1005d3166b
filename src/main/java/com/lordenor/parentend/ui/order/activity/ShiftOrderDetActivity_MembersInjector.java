/*
 * Puts the presenter into a ShiftOrderDetActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectPresenter. The constructor and the static create factory only
 * keep that provider for later injections.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftOrderDetActivity_MembersInjector implements MembersInjector<ShiftOrderDetActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public ShiftOrderDetActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiftOrderDetActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new ShiftOrderDetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiftOrderDetActivity instance) {
    // A null target is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
