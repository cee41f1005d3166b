/*
 * Injects the presenter into a ClassStateActivity by delegating to the base activity's injector
 * with the stored provider. create simply wraps the constructor.
 */
package com.lordenor.parentend.ui.lesson.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.lesson.presenter.ClassStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassStateActivity_MembersInjector
    implements MembersInjector<ClassStateActivity> {
  /**
   * Passed on to BaseActivity_MembersInjector, which decides when the provider is asked for an
   * instance.
   */
  private final Provider<ClassStatePresenter> presenterProvider;

  public ClassStateActivity_MembersInjector(Provider<ClassStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassStateActivity> create(
      Provider<ClassStatePresenter> presenterProvider) {
    return new ClassStateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClassStateActivity instance) {
    // Fails fast on a null activity instead of letting the delegate fail later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
