/*
 * Dagger implementation of AdjustClassComponent. Its Builder has to receive an AdjustClassModules
 * before build. initialize wires the view and model providers from that module into
 * AdjustClassPresenter_Factory, then wraps the presenter provider in the members injector for
 * AdjustClassActivity. Inject only runs that injector, so the wiring cost is paid once per
 * component and each injection asks the factories for a presenter.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustClassModules;
import com.lordenor.parentend.di.modules.AdjustClassModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdjustClassModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity;
import com.lordenor.parentend.ui.my.activity.AdjustClassActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.AdjustClassContract;
import com.lordenor.parentend.ui.my.presenter.AdjustClassPresenter;
import com.lordenor.parentend.ui.my.presenter.AdjustClassPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdjustClassComponent implements AdjustClassComponent {
  private Provider<AdjustClassContract.AdjustClassIView> providerIViewProvider;

  private Provider<AdjustClassContract.AdjustClassIModel> providerIModelProvider;

  private Provider<AdjustClassPresenter> adjustClassPresenterProvider;

  private MembersInjector<AdjustClassActivity> adjustClassActivityMembersInjector;

  /**
   * Reached only through Builder.build after the module check, so builder.adjustClassModules is
   * non-null here.
   */
  private DaggerAdjustClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module factories keep a reference to the same module instance, so the view they return
    // is whatever that module was constructed with.
    this.providerIViewProvider =
        AdjustClassModules_ProviderIViewFactory.create(builder.adjustClassModules);

    this.providerIModelProvider =
        AdjustClassModules_ProviderIModelFactory.create(builder.adjustClassModules);

    // The noOp members injector means the presenter is built from its constructor inputs alone,
    // with nothing else injected afterwards.
    this.adjustClassPresenterProvider =
        AdjustClassPresenter_Factory.create(
            MembersInjectors.<AdjustClassPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // Must follow the presenter provider assignment, which it takes as its only input.
    this.adjustClassActivityMembersInjector =
        AdjustClassActivity_MembersInjector.create(adjustClassPresenterProvider);
  }

  @Override
  public void Inject(AdjustClassActivity activity) {
    // Fills the activity's injectable fields from the chain built in initialize; repeated calls
    // inject again.
    adjustClassActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdjustClassModules adjustClassModules;

    private Builder() {}

    public AdjustClassComponent build() {
      // Rejects a missing module at build time with the module's class name in the message, rather
      // than failing deep inside a factory.
      if (adjustClassModules == null) {
        throw new IllegalStateException(AdjustClassModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdjustClassComponent(this);
    }

    public Builder adjustClassModules(AdjustClassModules adjustClassModules) {
      // A null argument throws here, so the field can only ever hold a real module or stay unset.
      this.adjustClassModules = Preconditions.checkNotNull(adjustClassModules);
      return this;
    }
  }
}
