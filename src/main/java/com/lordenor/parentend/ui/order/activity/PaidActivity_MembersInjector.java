/*
 * Injects the OrderDetailPresenter into a PaidActivity by passing its provider to the
 * base-activity injector, which sets the shared Presenter field. A null activity is rejected with
 * NullPointerException before anything is set.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidActivity_MembersInjector implements MembersInjector<PaidActivity> {
  /**
   * Supplied once, through create or the constructor, and kept for every later injectMembers call.
   */
  private final Provider<OrderDetailPresenter> presenterProvider;

  public PaidActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaidActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new PaidActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaidActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
