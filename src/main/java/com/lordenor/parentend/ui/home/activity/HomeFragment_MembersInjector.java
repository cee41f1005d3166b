/*
 * Dagger members injector for HomeFragment. injectMembers throws NullPointerException for a null
 * instance, then passes the instance and the HomePresenter provider to
 * BaseFragment_MembersInjector.injectPresenter to set its presenter.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseFragment_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    // Static factory that returns a new injector holding the given provider.
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
