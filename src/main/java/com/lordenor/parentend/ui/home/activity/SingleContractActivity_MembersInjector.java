/*
 * Fills the presenter of a SingleContractActivity from a SingleContractPresenter provider by
 * delegating to BaseActivity_MembersInjector.injectPresenter. The create method is a static
 * factory that builds the same injector as the constructor.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.SingleContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleContractActivity_MembersInjector implements MembersInjector<SingleContractActivity> {
  private final Provider<SingleContractPresenter> presenterProvider;

  public SingleContractActivity_MembersInjector(Provider<SingleContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SingleContractActivity> create(
      Provider<SingleContractPresenter> presenterProvider) {
    return new SingleContractActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SingleContractActivity instance) {
    // A null target fails at once with a NullPointerException, before the presenter provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
