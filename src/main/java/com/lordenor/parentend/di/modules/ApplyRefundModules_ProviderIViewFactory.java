/*
 * Supplies the refund-request view held by an ApplyRefundModules instance to the injection graph.
 * It asks the module for that view on each get() call and rejects a null result.
 */
package com.lordenor.parentend.di.modules;

import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyRefundModules_ProviderIViewFactory implements Factory<ApplyRefundContract.ApplyRefundIView> {
  private final ApplyRefundModules module;

  public ApplyRefundModules_ProviderIViewFactory(ApplyRefundModules module) {
    this.module = module;
  }

  @Override
  public ApplyRefundContract.ApplyRefundIView get() {
    // A null from providerIView() raises a NullPointerException with this message instead of
    // reaching whoever asked for the view.
    return Preconditions.checkNotNull(
        module.providerIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyRefundContract.ApplyRefundIView> create(ApplyRefundModules module) {
    return new ApplyRefundModules_ProviderIViewFactory(module);
  }
}
