/*
 * Gives a PersonalCenterActivity its presenter. create wraps a Provider. injectMembers throws
 * NullPointerException for a null activity, and otherwise passes the activity and the provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.lordenor.parentend.ui.my.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.PersonalCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  // The same provider is used for every injectMembers call, so the provider decides whether each
  // injection gets a new presenter.
  private final Provider<PersonalCenterPresenter> presenterProvider;

  public PersonalCenterActivity_MembersInjector(
      Provider<PersonalCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalCenterActivity> create(
      Provider<PersonalCenterPresenter> presenterProvider) {
    return new PersonalCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
