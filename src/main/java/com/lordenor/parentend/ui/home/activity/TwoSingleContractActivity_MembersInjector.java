/*
 * Injects the SingleContractPresenter into TwoSingleContractActivity under Dagger's
 * MembersInjector contract. create wraps a presenter provider, and injectMembers rejects a null
 * activity before handing that provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.SingleContractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwoSingleContractActivity_MembersInjector implements
    MembersInjector<TwoSingleContractActivity> {
  private final Provider<SingleContractPresenter> presenterProvider;

  public TwoSingleContractActivity_MembersInjector(
      Provider<SingleContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoSingleContractActivity> create(
      Provider<SingleContractPresenter> presenterProvider) {
    return new TwoSingleContractActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TwoSingleContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
