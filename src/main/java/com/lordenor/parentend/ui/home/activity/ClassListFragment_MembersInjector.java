/*
 * Injects a HomePresenter into a ClassListFragment by passing the stored Provider to
 * BaseFragment_MembersInjector.injectPresenter. create is a static factory for the same object. A
 * null instance throws NullPointerException before anything is injected.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseFragment_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassListFragment_MembersInjector implements MembersInjector<ClassListFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public ClassListFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassListFragment> create(
      Provider<HomePresenter> presenterProvider) {
    return new ClassListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
