/*
 * Wires dependencies for the pay-result activity through Dagger. PayResultComponent instances come
 * only from Builder.build, which needs a PayResultModules; the private constructor then runs
 * initialize once, and each Inject call reuses the providers built there. Data flows from the
 * module's view and model factories into the presenter factory, and from that into the activity's
 * members injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PayResultModules;
import com.lordenor.parentend.di.modules.PayResultModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.PayResultModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.PayResultActivity;
import com.lordenor.parentend.ui.order.activity.PayResultActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.PayResultContract;
import com.lordenor.parentend.ui.order.presenter.PayResultPresenter;
import com.lordenor.parentend.ui.order.presenter.PayResultPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPayResultComponent implements PayResultComponent {
  private MembersInjector<PayResultActivity> payResultActivityMembersInjector;
  private Provider<PayResultPresenter> payResultPresenterProvider;
  private Provider<PayResultContract.PayResultIView> providerIViewProvider;
  private Provider<PayResultContract.PayResultIModel> providerIModelProvider;

  private DaggerPayResultComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter factory takes the view and model provider fields as arguments, so
   * those two are created first. No caching wrapper is added around any provider in this class.
   */
  private void initialize(Builder builder) {

    this.providerIViewProvider = PayResultModules_ProviderIViewFactory.create(builder.payResultModules);
    this.providerIModelProvider = PayResultModules_ProviderIModelFactory.create(builder.payResultModules);
    this.payResultActivityMembersInjector = PayResultActivity_MembersInjector.create(payResultPresenterProvider =
            PayResultPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(PayResultActivity activity) {
    payResultActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayResultModules payResultModules;

    private Builder() {
    }

    public PayResultComponent build() {
      // A missing module is caught here rather than at injection time, with an
      // IllegalStateException naming the module class.
      if (payResultModules == null) {
        throw new IllegalStateException(
            PayResultModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    public Builder payResultModules(PayResultModules payResultModules) {
      // Passing null fails immediately in checkNotNull instead of leaving the field unset.
      this.payResultModules = Preconditions.checkNotNull(payResultModules);
      return this;
    }
  }
}
