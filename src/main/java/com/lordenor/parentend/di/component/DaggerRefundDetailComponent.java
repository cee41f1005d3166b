/*
 * Wires the refund-details activity to a presenter through Dagger. The Builder must receive a
 * RefundDetailModules, whose view and model providers feed RefundDetailPresenter_Factory. That
 * factory is then given to the activity's members injector. initialize runs once from the private
 * constructor, and Inject only delegates to the resulting injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.RefundDetailModules;
import com.lordenor.parentend.di.modules.RefundDetailModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.RefundDetailModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.RefundDetailsActivity;
import com.lordenor.parentend.ui.order.activity.RefundDetailsActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.RefundDetailContract;
import com.lordenor.parentend.ui.order.presenter.RefundDetailPresenter;
import com.lordenor.parentend.ui.order.presenter.RefundDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRefundDetailComponent implements RefundDetailComponent {
  private MembersInjector<RefundDetailsActivity> refundDetailsActivityMembersInjector;
  private Provider<RefundDetailPresenter> refundDetailPresenterProvider;
  private Provider<RefundDetailContract.RefundDetailIView> providerIViewProvider;
  private Provider<RefundDetailContract.RefundDetailIModel> providerIModelProvider;

  private DaggerRefundDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There are three steps in dependency order: the module-backed view provider, the module-backed
   * model provider, then the presenter factory built from both and wrapped into the activity
   * injector. Swapping them would pass unassigned fields to the factory.
   */
  private void initialize(Builder builder) {

    this.providerIViewProvider = RefundDetailModules_ProviderIViewFactory.create(builder.refundDetailModules);
    this.providerIModelProvider = RefundDetailModules_ProviderIModelFactory.create(builder.refundDetailModules);
    this.refundDetailsActivityMembersInjector = RefundDetailsActivity_MembersInjector.create(refundDetailPresenterProvider =
            RefundDetailPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(RefundDetailsActivity activity) {
    refundDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RefundDetailModules refundDetailModules;

    private Builder() {
    }

    /**
     * The check throws an IllegalStateException naming RefundDetailModules if the setter was never
     * called. With a module set, every call returns a new component.
     */
    public RefundDetailComponent build() {
      if (refundDetailModules == null) {
        throw new IllegalStateException(
            RefundDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundDetailComponent(this);
    }

    public Builder refundDetailModules(RefundDetailModules refundDetailModules) {
      this.refundDetailModules = Preconditions.checkNotNull(refundDetailModules);
      return this;
    }
  }
}
