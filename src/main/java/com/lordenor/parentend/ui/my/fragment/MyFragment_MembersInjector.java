/*
 * Dagger MembersInjector for MyFragment, built like the coupon injector. injectMembers throws
 * NullPointerException for a null fragment, and otherwise passes the fragment and the MyPresenter
 * provider to BaseFragment_MembersInjector.injectPresenter. create simply wraps the constructor.
 */
package com.lordenor.parentend.ui.my.fragment;

import com.lordenor.parentend.ui.Base.BaseFragment_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> presenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<MyPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
