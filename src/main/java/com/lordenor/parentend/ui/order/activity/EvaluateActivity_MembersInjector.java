/*
 * Injects an EvaluateActivity's presenter from an EvaluatePresenter provider. injectMembers throws
 * NullPointerException for a null activity, and otherwise passes the stored provider to
 * BaseActivity_MembersInjector.injectPresenter, the same shared step DeskActivity_MembersInjector
 * uses with its own presenter type.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.EvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateActivity_MembersInjector implements MembersInjector<EvaluateActivity> {
  private final Provider<EvaluatePresenter> presenterProvider;

  public EvaluateActivity_MembersInjector(Provider<EvaluatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateActivity> create(
      Provider<EvaluatePresenter> presenterProvider) {
    return new EvaluateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
