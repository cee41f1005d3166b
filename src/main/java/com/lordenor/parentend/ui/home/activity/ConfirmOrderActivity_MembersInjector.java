/*
 * Injects a ConfirmOrderPresenter into a ConfirmOrderActivity by passing the stored Provider to
 * BaseActivity_MembersInjector.injectPresenter. create is a static factory that wraps the given
 * Provider. A null instance is rejected with NullPointerException before injection, so callers
 * must pass the activity itself.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.ConfirmOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> presenterProvider;

  public ConfirmOrderActivity_MembersInjector(Provider<ConfirmOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> presenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
