/*
 * Sets the presenter on an AdjustRecordActivity for Dagger, using the presenter Provider supplied
 * to the constructor or to create. injectMembers rejects a null activity with a
 * NullPointerException. It then passes the provider to
 * BaseActivity_MembersInjector.injectPresenter, which sets the presenter that the activity's list
 * and cancel requests rely on.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.AdjustRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustRecordActivity_MembersInjector implements MembersInjector<AdjustRecordActivity> {
  private final Provider<AdjustRecordPresenter> presenterProvider;

  public AdjustRecordActivity_MembersInjector(
      Provider<AdjustRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdjustRecordActivity> create(
      Provider<AdjustRecordPresenter> presenterProvider) {
    return new AdjustRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdjustRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
