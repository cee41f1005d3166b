/*
 * Dagger MembersInjector for CouponListFragment. injectMembers rejects a null instance with
 * NullPointerException and then delegates presenter injection to
 * BaseFragment_MembersInjector.injectPresenter, passing the fragment and the CouponP provider. The
 * static create method does the same as calling the constructor.
 */
package com.lordenor.parentend.ui.my.fragment;

import com.lordenor.parentend.ui.Base.BaseFragment_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.CouponP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponP> presenterProvider;

  public CouponListFragment_MembersInjector(Provider<CouponP> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(Provider<CouponP> presenterProvider) {
    return new CouponListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
