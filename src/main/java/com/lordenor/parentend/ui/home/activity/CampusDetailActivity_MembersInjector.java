/*
 * Injects a CampusDetailActivity by passing it and the stored presenter provider to
 * BaseActivity_MembersInjector.injectPresenter. The constructor and create only keep the provider,
 * and a null activity is rejected with NullPointerException before anything is set.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.CampausDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusDetailActivity_MembersInjector implements MembersInjector<CampusDetailActivity> {
  private final Provider<CampausDetailPresenter> presenterProvider;

  public CampusDetailActivity_MembersInjector(Provider<CampausDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CampusDetailActivity> create(
      Provider<CampausDetailPresenter> presenterProvider) {
    return new CampusDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CampusDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
