/*
 * Dagger factory that builds a RefundDetailModules by taking the view from a provider and passing
 * it to the module's constructor.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.RefundDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundDetailModules_Factory implements Factory<RefundDetailModules> {
  private final Provider<RefundDetailContract.RefundDetailIView> iViewProvider;

  public RefundDetailModules_Factory(Provider<RefundDetailContract.RefundDetailIView> iViewProvider) {
    this.iViewProvider = iViewProvider;
  }

  @Override
  public RefundDetailModules get() {
    // Every get() reads the provider again and builds a new module, so two calls give two modules,
    // each wrapping whatever view the provider returned at that moment.
    return new RefundDetailModules(iViewProvider.get());
  }

  public static Factory<RefundDetailModules> create(Provider<RefundDetailContract.RefundDetailIView> iViewProvider) {
    return new RefundDetailModules_Factory(iViewProvider);
  }
}
