/*
 * Injects a ShiftRecordActivity by passing presenterProvider to
 * BaseActivity_MembersInjector.injectPresenter. Both create and the constructor only store that
 * provider, and each injectMembers call reuses it.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.ShiftRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftRecordActivity_MembersInjector implements MembersInjector<ShiftRecordActivity> {
  /**
   * The provider is held for this injector's lifetime and handed over on every injectMembers call,
   * not resolved here.
   */
  private final Provider<ShiftRecordPresenter> presenterProvider;

  public ShiftRecordActivity_MembersInjector(Provider<ShiftRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiftRecordActivity> create(
      Provider<ShiftRecordPresenter> presenterProvider) {
    return new ShiftRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiftRecordActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
