/*
 * Builds ChangePhoneCodeModules from a view provider so the module can be injected through its
 * @Inject constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneCodeModules_Factory implements Factory<ChangePhoneCodeModules> {
  private final Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> iViewProvider;

  public ChangePhoneCodeModules_Factory(Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ChangePhoneCodeModules get() {
    // Each get() does one provider lookup and constructs one new module around that view; the
    // constructor stores the view without checking for null.
    return new ChangePhoneCodeModules(iViewProvider.get());
  }

  public static Factory<ChangePhoneCodeModules> create(
      Provider<ChangePhoneCodeContract.ChangePhoneCodeIView> iViewProvider) {
    return new ChangePhoneCodeModules_Factory(iViewProvider);
  }
}
