/*
 * Puts the presenter into a WaitPayActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectPresenter. The constructor and the static create factory only
 * hold the provider until injection time.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitPayActivity_MembersInjector implements MembersInjector<WaitPayActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public WaitPayActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WaitPayActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new WaitPayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WaitPayActivity instance) {
    // A null target fails with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
