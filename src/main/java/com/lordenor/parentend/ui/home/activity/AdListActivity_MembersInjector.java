/*
 * Injects an AdListActivity by passing the supplied presenter Provider to
 * BaseActivity_MembersInjector.injectPresenter; the static create method builds the same injector.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.AdListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdListActivity_MembersInjector implements MembersInjector<AdListActivity> {
  private final Provider<AdListPresenter> presenterProvider;

  public AdListActivity_MembersInjector(Provider<AdListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdListActivity> create(
      Provider<AdListPresenter> presenterProvider) {
    return new AdListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdListActivity instance) {
    // A null activity fails at once, before the Provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
