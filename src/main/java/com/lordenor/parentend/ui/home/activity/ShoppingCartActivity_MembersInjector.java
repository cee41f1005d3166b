/*
 * Supplies the presenter to a ShoppingCartActivity: create and the constructor store the Provider,
 * and injectMembers rejects a null activity with NullPointerException before passing that Provider
 * and the activity to BaseActivity_MembersInjector.injectPresenter, which sets the presenter
 * field.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector
    implements MembersInjector<ShoppingCartActivity> {
  private final Provider<ShoppingCartPresenter> presenterProvider;

  public ShoppingCartActivity_MembersInjector(Provider<ShoppingCartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<ShoppingCartPresenter> presenterProvider) {
    return new ShoppingCartActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // Checked first so a null activity fails here with a clear message instead of inside
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
