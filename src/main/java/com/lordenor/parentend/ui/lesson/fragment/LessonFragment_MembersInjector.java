/*
 * Dagger members injector for LessonFragment: it keeps a provider of LessonPresenter and, when
 * injectMembers is called, rejects a null fragment and hands the provider to BaseFragment's
 * injector to set the presenter.
 */
package com.lordenor.parentend.ui.lesson.fragment;

import com.lordenor.parentend.ui.Base.BaseFragment_MembersInjector;
import com.lordenor.parentend.ui.lesson.presenter.LessonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonFragment_MembersInjector implements MembersInjector<LessonFragment> {
  private final Provider<LessonPresenter> presenterProvider;

  public LessonFragment_MembersInjector(Provider<LessonPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonFragment> create(
      Provider<LessonPresenter> presenterProvider) {
    return new LessonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LessonFragment instance) {
    // A null target fails with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
