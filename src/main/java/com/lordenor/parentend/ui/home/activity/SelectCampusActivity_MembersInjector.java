/*
 * Supplies the presenter to a SelectCampusActivity: create and the constructor store the Provider,
 * and injectMembers rejects a null activity with NullPointerException before passing that Provider
 * and the activity to BaseActivity_MembersInjector.injectPresenter, which sets the presenter
 * field.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.SelectCampusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCampusActivity_MembersInjector implements MembersInjector<SelectCampusActivity> {
  private final Provider<SelectCampusPresenter> presenterProvider;

  public SelectCampusActivity_MembersInjector(Provider<SelectCampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCampusActivity> create(
      Provider<SelectCampusPresenter> presenterProvider) {
    return new SelectCampusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCampusActivity instance) {
    // Checked first so a null activity fails here with a clear message instead of inside
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
