/*
 * Injects the AdjustConfirmPresenter from the given provider into an AdjustConfirmActivity by
 * handing both to BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.AdjustConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustConfirmActivity_MembersInjector implements MembersInjector<AdjustConfirmActivity> {
  private final Provider<AdjustConfirmPresenter> presenterProvider;

  public AdjustConfirmActivity_MembersInjector(Provider<AdjustConfirmPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdjustConfirmActivity> create(
      Provider<AdjustConfirmPresenter> presenterProvider) {
    return new AdjustConfirmActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdjustConfirmActivity instance) {
    // A null activity fails with NullPointerException before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
