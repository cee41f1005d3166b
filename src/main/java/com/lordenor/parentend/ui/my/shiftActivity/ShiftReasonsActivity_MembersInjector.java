/*
 * Fills in the presenter of a ShiftReasonsActivity by passing the activity and the presenter
 * provider to BaseActivity_MembersInjector. create wraps a provider in a new injector.
 */
package com.lordenor.parentend.ui.my.shiftActivity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.my.presenter.ShiftReasonsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftReasonsActivity_MembersInjector implements MembersInjector<ShiftReasonsActivity> {
  private final Provider<ShiftReasonsPresenter> presenterProvider;

  public ShiftReasonsActivity_MembersInjector(Provider<ShiftReasonsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShiftReasonsActivity> create(
      Provider<ShiftReasonsPresenter> presenterProvider) {
    return new ShiftReasonsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShiftReasonsActivity instance) {
    // A null target throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
