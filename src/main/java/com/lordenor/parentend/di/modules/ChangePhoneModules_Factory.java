/*
 * Wraps a view provider and turns it into ChangePhoneModules instances, supplying the view that
 * the module's @Inject constructor needs.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneModules_Factory implements Factory<ChangePhoneModules> {
  private final Provider<ChangePhoneContract.ChangePhoneIView> iViewProvider;

  public ChangePhoneModules_Factory(Provider<ChangePhoneContract.ChangePhoneIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public ChangePhoneModules get() {
    // One provider lookup and one new module per get(); earlier modules are not reused.
    return new ChangePhoneModules(iViewProvider.get());
  }

  public static Factory<ChangePhoneModules> create(
      Provider<ChangePhoneContract.ChangePhoneIView> iViewProvider) {
    return new ChangePhoneModules_Factory(iViewProvider);
  }
}
