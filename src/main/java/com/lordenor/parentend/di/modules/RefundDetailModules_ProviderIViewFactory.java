/*
 * Dagger factory that supplies the refund-detail view by reading it from RefundDetailModules on
 * each get().
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.RefundDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RefundDetailModules_ProviderIViewFactory
    implements Factory<RefundDetailContract.RefundDetailIView> {
  private final RefundDetailModules module;

  public RefundDetailModules_ProviderIViewFactory(RefundDetailModules module) {
    this.module = module;
  }

  @Override
  public RefundDetailContract.RefundDetailIView get() {
    // Returns the module's iView field as it is at call time. A null field, for example one set
    // from a null constructor argument, makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.RefundDetailIView> create(
      RefundDetailModules module) {
    return new RefundDetailModules_ProviderIViewFactory(module);
  }
}
