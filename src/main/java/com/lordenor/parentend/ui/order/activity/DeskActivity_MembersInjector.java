/*
 * Injects a DeskActivity's presenter from a DeskPresenter provider, which create or the
 * constructor stores. injectMembers rejects a null activity with NullPointerException, then
 * delegates to BaseActivity_MembersInjector.injectPresenter, which receives the provider itself.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.DeskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeskActivity_MembersInjector implements MembersInjector<DeskActivity> {
  private final Provider<DeskPresenter> presenterProvider;

  public DeskActivity_MembersInjector(Provider<DeskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeskActivity> create(Provider<DeskPresenter> presenterProvider) {
    return new DeskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
