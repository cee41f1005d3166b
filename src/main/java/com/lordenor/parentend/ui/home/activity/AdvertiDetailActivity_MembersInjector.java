/*
 * Injects an AdvertiDetailActivity by passing the supplied presenter Provider to
 * BaseActivity_MembersInjector.injectPresenter; the static create method builds the same injector
 * from a Provider.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.AdvertiDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertiDetailActivity_MembersInjector implements MembersInjector<AdvertiDetailActivity> {
  private final Provider<AdvertiDetailPresenter> presenterProvider;

  public AdvertiDetailActivity_MembersInjector(Provider<AdvertiDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdvertiDetailActivity> create(
      Provider<AdvertiDetailPresenter> presenterProvider) {
    return new AdvertiDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdvertiDetailActivity instance) {
    // Rejects a null activity with a NullPointerException before the Provider is handed on for
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
