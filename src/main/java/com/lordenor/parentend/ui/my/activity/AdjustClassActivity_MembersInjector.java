/*
 * Injects the AdjustClassPresenter from the given provider into an AdjustClassActivity by
 * delegating to BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.AdjustClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustClassActivity_MembersInjector implements MembersInjector<AdjustClassActivity> {
  private final Provider<AdjustClassPresenter> presenterProvider;

  public AdjustClassActivity_MembersInjector(Provider<AdjustClassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdjustClassActivity> create(
      Provider<AdjustClassPresenter> presenterProvider) {
    return new AdjustClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdjustClassActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
