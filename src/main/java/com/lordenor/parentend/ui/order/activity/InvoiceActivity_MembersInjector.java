/*
 * Injects InvoicePresenter into an InvoiceActivity by passing the presenter provider to
 * BaseActivity_MembersInjector.injectPresenter. create builds an injector around a given provider.
 */
package com.lordenor.parentend.ui.order.activity;

import com.lordenor.parentend.ui.Base.BaseActivity_MembersInjector;
import com.lordenor.parentend.ui.order.presenter.InvoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<InvoicePresenter> presenterProvider;

  public InvoiceActivity_MembersInjector(Provider<InvoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceActivity> create(
      Provider<InvoicePresenter> presenterProvider) {
    return new InvoiceActivity_MembersInjector(presenterProvider);    
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    // A null activity is rejected with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member this injector sets.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
