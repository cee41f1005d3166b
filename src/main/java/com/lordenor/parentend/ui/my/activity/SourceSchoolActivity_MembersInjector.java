/*
 * Injects SourceSchoolActivity's presenter. injectMembers rejects a null instance with
 * NullPointerException, then passes the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter, which sets the activity's Presenter field. The
 * static create method simply wraps the given provider in a new injector.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.SourceSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SourceSchoolActivity_MembersInjector
    implements MembersInjector<SourceSchoolActivity> {
  private final Provider<SourceSchoolPresenter> presenterProvider;

  public SourceSchoolActivity_MembersInjector(Provider<SourceSchoolPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SourceSchoolActivity> create(
      Provider<SourceSchoolPresenter> presenterProvider) {
    return new SourceSchoolActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SourceSchoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
