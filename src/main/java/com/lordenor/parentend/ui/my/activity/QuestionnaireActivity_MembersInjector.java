/*
 * Injects QuestionnaireActivity's presenter. injectMembers rejects a null instance with
 * NullPointerException, then passes the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter, which sets the activity's Presenter field. The
 * static create method simply wraps the given provider in a new injector.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.QuestionnairePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector
    implements MembersInjector<QuestionnaireActivity> {
  private final Provider<QuestionnairePresenter> presenterProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<QuestionnairePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<QuestionnairePresenter> presenterProvider) {
    return new QuestionnaireActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
