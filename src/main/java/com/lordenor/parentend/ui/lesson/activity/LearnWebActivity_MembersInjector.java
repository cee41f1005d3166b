/*
 * Injects LearnWebActivity: it holds a LearnWebPresenter provider and, for each activity, rejects
 * a null reference with NullPointerException, then passes the provider to
 * BaseActivity_MembersInjector so the presenter field in the base class is set.
 */
package com.lordenor.parentend.ui.lesson.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.lesson.presenter.LearnWebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnWebActivity_MembersInjector implements MembersInjector<LearnWebActivity> {
  private final Provider<LearnWebPresenter> presenterProvider;

  public LearnWebActivity_MembersInjector(Provider<LearnWebPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnWebActivity> create(
      Provider<LearnWebPresenter> presenterProvider) {
    return new LearnWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseActivity, so the base injector sets it.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
