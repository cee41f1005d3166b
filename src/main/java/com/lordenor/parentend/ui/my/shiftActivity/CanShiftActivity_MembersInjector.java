/*
 * Injects the presenter into CanShiftActivity. It keeps a presenter provider, and for each
 * activity passed to injectMembers it delegates to BaseActivity_MembersInjector.injectPresenter
 * with that provider.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.CanShiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CanShiftActivity_MembersInjector implements MembersInjector<CanShiftActivity> {
  private final Provider<CanShiftPresenter> presenterProvider;

  public CanShiftActivity_MembersInjector(Provider<CanShiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CanShiftActivity> create(
      Provider<CanShiftPresenter> presenterProvider) {
    return new CanShiftActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CanShiftActivity instance) {
    // A null activity fails at once with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
