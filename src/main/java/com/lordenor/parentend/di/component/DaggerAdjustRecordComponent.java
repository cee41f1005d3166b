/*
 * Dagger implementation of AdjustRecordComponent. A Builder collects the required
 * AdjustRecordModules, and build throws if it was never set. initialize links the module's view
 * and model providers into AdjustRecordPresenter_Factory and hands the resulting presenter
 * provider to the members injector for AdjustRecordActivity. Inject then applies that injector to
 * whichever activity it receives, using the same provider chain every time.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustRecordModules;
import com.lordenor.parentend.di.modules.AdjustRecordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdjustRecordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.AdjustRecordActivity;
import com.lordenor.parentend.ui.my.activity.AdjustRecordActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.AdjustRecordContract;
import com.lordenor.parentend.ui.my.presenter.AdjustRecordPresenter;
import com.lordenor.parentend.ui.my.presenter.AdjustRecordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdjustRecordComponent implements AdjustRecordComponent {
  private Provider<AdjustRecordContract.AdjustRecordIView> providerIViewProvider;

  private Provider<AdjustRecordContract.AdjustRecordIModel> providerIModelProvider;

  private Provider<AdjustRecordPresenter> adjustRecordPresenterProvider;

  private MembersInjector<AdjustRecordActivity> adjustRecordActivityMembersInjector;

  /**
   * Invoked only from Builder.build once the module is known to be non-null.
   */
  private DaggerAdjustRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These two factories read from the same builder module, which carries the view to be
    // returned.
    this.providerIViewProvider =
        AdjustRecordModules_ProviderIViewFactory.create(builder.adjustRecordModules);

    this.providerIModelProvider =
        AdjustRecordModules_ProviderIModelFactory.create(builder.adjustRecordModules);

    // The presenter factory receives a no-op members injector, so nothing is injected into the
    // presenter beyond its constructor arguments.
    this.adjustRecordPresenterProvider =
        AdjustRecordPresenter_Factory.create(
            MembersInjectors.<AdjustRecordPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // Assigned last since it wraps the presenter provider created above.
    this.adjustRecordActivityMembersInjector =
        AdjustRecordActivity_MembersInjector.create(adjustRecordPresenterProvider);
  }

  @Override
  public void Inject(AdjustRecordActivity activity) {
    // Runs the injector created in initialize; the activity's fields are overwritten on each call.
    adjustRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdjustRecordModules adjustRecordModules;

    private Builder() {}

    public AdjustRecordComponent build() {
      // Guards the one required module so that a missing one surfaces at build with a clear
      // message naming its class.
      if (adjustRecordModules == null) {
        throw new IllegalStateException(AdjustRecordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdjustRecordComponent(this);
    }

    public Builder adjustRecordModules(AdjustRecordModules adjustRecordModules) {
      // checkNotNull makes a null module fail immediately at this setter.
      this.adjustRecordModules = Preconditions.checkNotNull(adjustRecordModules);
      return this;
    }
  }
}
