/*
 * Dagger members injector for ShiftActivity: it holds a ShiftPresenter provider and, on
 * injectMembers, passes it to BaseActivity_MembersInjector.injectPresenter, so the presenter
 * reaches the activity through its base class.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.ShiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftActivity_MembersInjector implements MembersInjector<ShiftActivity> {
  private final Provider<ShiftPresenter> presenterProvider;

  public ShiftActivity_MembersInjector(Provider<ShiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiftActivity> create(
      Provider<ShiftPresenter> presenterProvider) {
    return new ShiftActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiftActivity instance) {
    // A null instance fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
