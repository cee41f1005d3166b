/*
 * Sets a BaseActivity's Presenter field from a Provider, either through the MembersInjector
 * instance method or through the static injectPresenter helper.
 */
package com.lordenor.parentend.ui.Base;

import com.lordenor.lib_core.Mvp.Presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  /**
   * Rejects a null activity first with a NullPointerException. It then takes one presenter from
   * the provider, and whether that presenter is new or shared depends on the provider.
   */
  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.Presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment without a null check, so the caller must pass a non-null
   * activity.
   */
  public static <P extends IPresenter> void injectPresenter(
      BaseActivity<P> instance, Provider<P> presenterProvider) {
    instance.Presenter = presenterProvider.get();
  }
}
