package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.ApplyRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects an ApplyRefundActivity by giving its presenterProvider to
 * BaseActivity_MembersInjector.injectPresenter. The constructor and create only keep the provider
 * for later calls.
 */
public final class ApplyRefundActivity_MembersInjector implements MembersInjector<ApplyRefundActivity> {
  /**
   * Kept for the injector's lifetime and passed along unchanged on each injectMembers call.
   */
  private final Provider<ApplyRefundPresenter> presenterProvider;

  public ApplyRefundActivity_MembersInjector(Provider<ApplyRefundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyRefundActivity> create(
      Provider<ApplyRefundPresenter> presenterProvider) {
    return new ApplyRefundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyRefundActivity instance) {
    // Rejects a null activity with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
