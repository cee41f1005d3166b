/*
 * Sets the presenter on an AdjustSelectActivity for Dagger, using the presenter Provider supplied
 * to the constructor or to create. injectMembers rejects a null activity with a
 * NullPointerException. It then delegates to BaseActivity_MembersInjector.injectPresenter, which
 * assigns the presenter from that provider to the activity.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.AdjustSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustSelectActivity_MembersInjector implements MembersInjector<AdjustSelectActivity> {
  private final Provider<AdjustSelectPresenter> presenterProvider;

  public AdjustSelectActivity_MembersInjector(
      Provider<AdjustSelectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdjustSelectActivity> create(
      Provider<AdjustSelectPresenter> presenterProvider) {
    return new AdjustSelectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdjustSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
