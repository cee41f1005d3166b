/*
 * Dagger members injector for DiagnosisActivity. injectMembers rejects a null instance with
 * NullPointerException, then passes the instance and the DiagnosisPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter, which sets the activity's presenter.
 */
package com.lordenor.parentend.ui.home.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.home.presenter.DiagnosisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosisActivity_MembersInjector implements MembersInjector<DiagnosisActivity> {
  private final Provider<DiagnosisPresenter> presenterProvider;

  public DiagnosisActivity_MembersInjector(Provider<DiagnosisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiagnosisActivity> create(
      Provider<DiagnosisPresenter> presenterProvider) {
    // Static factory that returns a new injector wrapping the given provider.
    return new DiagnosisActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiagnosisActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
