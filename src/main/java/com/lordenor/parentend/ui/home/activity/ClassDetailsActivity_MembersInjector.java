/*
 * Injects a ClassDetailsActivity by passing it and the stored ClassDetailPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter. The constructor and create only keep the provider,
 * and a null activity is rejected with NullPointerException before any injection happens.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.ClassDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailsActivity_MembersInjector implements MembersInjector<ClassDetailsActivity> {
  private final Provider<ClassDetailPresenter> presenterProvider;

  public ClassDetailsActivity_MembersInjector(Provider<ClassDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassDetailsActivity> create(
      Provider<ClassDetailPresenter> presenterProvider) {
    return new ClassDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
