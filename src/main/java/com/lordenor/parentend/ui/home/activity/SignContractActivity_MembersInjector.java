/*
 * Fills the presenter of a SignContractActivity from a SignPresenter provider by delegating to
 * BaseActivity_MembersInjector.injectPresenter. The create method is a static factory that does
 * the same as the constructor.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignContractActivity_MembersInjector implements MembersInjector<SignContractActivity> {
  private final Provider<SignPresenter> presenterProvider;

  public SignContractActivity_MembersInjector(Provider<SignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignContractActivity> create(
      Provider<SignPresenter> presenterProvider) {
    return new SignContractActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignContractActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
