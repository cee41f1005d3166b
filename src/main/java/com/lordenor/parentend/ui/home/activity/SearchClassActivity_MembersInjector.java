/*
 * Injects the presenter into a SearchClassActivity by passing the instance and the held provider
 * to BaseActivity_MembersInjector; create is a static factory for the same injector.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.SearchClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchClassActivity_MembersInjector
    implements MembersInjector<SearchClassActivity> {
  private final Provider<SearchClassPresenter> presenterProvider;

  public SearchClassActivity_MembersInjector(Provider<SearchClassPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchClassActivity> create(
      Provider<SearchClassPresenter> presenterProvider) {
    return new SearchClassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchClassActivity instance) {
    // A null target is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
