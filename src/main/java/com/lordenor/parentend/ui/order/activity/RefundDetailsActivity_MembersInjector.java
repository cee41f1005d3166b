/*
 * Dagger members injector for RefundDetailsActivity. It holds a provider of RefundDetailPresenter
 * and, in injectMembers, hands it to BaseActivity_MembersInjector.injectPresenter so the base
 * class's presenter injection sets the presenter. A null activity is rejected with a
 * NullPointerException before anything is injected.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.RefundDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundDetailsActivity_MembersInjector implements MembersInjector<RefundDetailsActivity> {
  private final Provider<RefundDetailPresenter> presenterProvider;

  public RefundDetailsActivity_MembersInjector(Provider<RefundDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundDetailsActivity> create(
      Provider<RefundDetailPresenter> presenterProvider) {
    return new RefundDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
