/*
 * Injects the presenter into a RecommendClassActivity by passing the instance and the held
 * provider to BaseActivity_MembersInjector; create is a static factory for the same injector.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.RecommendClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendClassActivity_MembersInjector
    implements MembersInjector<RecommendClassActivity> {
  private final Provider<RecommendClassPresenter> presenterProvider;

  public RecommendClassActivity_MembersInjector(
      Provider<RecommendClassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecommendClassActivity> create(
      Provider<RecommendClassPresenter> presenterProvider) {
    return new RecommendClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecommendClassActivity instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
