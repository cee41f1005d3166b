/*
 * Connects the apply-refund activity to its presenter. The Builder stores an ApplyRefundModules,
 * and build() refuses to proceed without it. initialize() creates the view and model providers
 * from that module and feeds both into the presenter factory. The presenter provider then goes to
 * the activity's members injector, which Inject(activity) calls.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ApplyRefundModules;
import com.lordenor.parentend.di.modules.ApplyRefundModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ApplyRefundModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.order.activity.ApplyRefundActivity;
import com.lordenor.parentend.ui.order.activity.ApplyRefundActivity_MembersInjector;
import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;
import com.lordenor.parentend.ui.order.presenter.ApplyRefundPresenter;
import com.lordenor.parentend.ui.order.presenter.ApplyRefundPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyRefundComponent implements ApplyRefundComponent {
  private Provider<ApplyRefundContract.ApplyRefundIView> providerIViewProvider;

  private Provider<ApplyRefundContract.ApplyRefundIModel> providerIModelProvider;

  private Provider<ApplyRefundPresenter> applyRefundPresenterProvider;

  private MembersInjector<ApplyRefundActivity> applyRefundActivityMembersInjector;

  private DaggerApplyRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module comes from the builder and was null-checked in build(), so the factory here never
    // receives null.
    this.providerIViewProvider =
        ApplyRefundModules_ProviderIViewFactory.create(builder.applyRefundModules);

    this.providerIModelProvider =
        ApplyRefundModules_ProviderIModelFactory.create(builder.applyRefundModules);

    // This step depends on the two assignments above, because the factory captures their values at
    // this point. The no-op members injector leaves the presenter without field injection.
    this.applyRefundPresenterProvider =
        ApplyRefundPresenter_Factory.create(
            MembersInjectors.<ApplyRefundPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.applyRefundActivityMembersInjector =
        ApplyRefundActivity_MembersInjector.create(applyRefundPresenterProvider);
  }

  /**
   * Fills the given activity's injected members by way of the presenter provider wired in
   * initialize().
   */
  @Override
  public void Inject(ApplyRefundActivity activity) {
    applyRefundActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplyRefundModules applyRefundModules;

    private Builder() {}

    public ApplyRefundComponent build() {
      if (applyRefundModules == null) {
        // Thrown when applyRefundModules(...) was skipped. The message names the module's full
        // class name followed by " must be set".
        throw new IllegalStateException(ApplyRefundModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyRefundComponent(this);
    }

    public Builder applyRefundModules(ApplyRefundModules applyRefundModules) {
      // The setter returns the builder for chaining, and a second call overwrites the first
      // module.
      this.applyRefundModules = Preconditions.checkNotNull(applyRefundModules);
      return this;
    }
  }
}
