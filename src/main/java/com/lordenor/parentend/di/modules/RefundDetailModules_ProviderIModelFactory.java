/*
 * Dagger factory that supplies the refund-detail model by passing each get() call to
 * RefundDetailModules.providerIModel.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModules_ProviderIModelFactory
    implements Factory<RefundDetailContract.RefundDetailIModel> {
  private final RefundDetailModules module;

  public RefundDetailModules_ProviderIModelFactory(RefundDetailModules module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.RefundDetailIModel get() {
    // providerIModel builds a new RefundDetailModel per call, so each get() returns a separate
    // instance. If the module returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providerIModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.RefundDetailIModel> create(
      RefundDetailModules module) {
    return new RefundDetailModules_ProviderIModelFactory(module);
  }
}
