/*
 * Connects the adjust-select activity to its presenter. The Builder holds one AdjustSelectModules
 * instance, and build() passes it to the private constructor. initialize() then chains providers:
 * module to view and model, those two to the presenter, and the presenter to a members injector.
 * Set the module before build(), then call Inject(activity).
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdjustSelectModules;
import com.lordenor.parentend.di.modules.AdjustSelectModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdjustSelectModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.AdjustSelectActivity;
import com.lordenor.parentend.ui.my.activity.AdjustSelectActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.AdjustSelectContract;
import com.lordenor.parentend.ui.my.presenter.AdjustSelectPresenter;
import com.lordenor.parentend.ui.my.presenter.AdjustSelectPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdjustSelectComponent implements AdjustSelectComponent {
  private Provider<AdjustSelectContract.AdjustSelectIView> providerIViewProvider;

  private Provider<AdjustSelectContract.AdjustSelectIModel> providerIModelProvider;

  private Provider<AdjustSelectPresenter> adjustSelectPresenterProvider;

  private MembersInjector<AdjustSelectActivity> adjustSelectActivityMembersInjector;

  private DaggerAdjustSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        AdjustSelectModules_ProviderIViewFactory.create(builder.adjustSelectModules);

    this.providerIModelProvider =
        AdjustSelectModules_ProviderIModelFactory.create(builder.adjustSelectModules);

    // The factory takes the two provider fields as they stand right now, so they must be assigned
    // above it. Moving this step first would pass it nulls. The no-op injector gives the presenter
    // no field injection of its own.
    this.adjustSelectPresenterProvider =
        AdjustSelectPresenter_Factory.create(
            MembersInjectors.<AdjustSelectPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.adjustSelectActivityMembersInjector =
        AdjustSelectActivity_MembersInjector.create(adjustSelectPresenterProvider);
  }

  /**
   * Hands the activity to the members injector built in initialize(), which fills its injected
   * members from the presenter provider.
   */
  @Override
  public void Inject(AdjustSelectActivity activity) {
    adjustSelectActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdjustSelectModules adjustSelectModules;

    private Builder() {}

    public AdjustSelectComponent build() {
      // Reached only when adjustSelectModules(...) was never called. The message reads
      // "com.lordenor.parentend.di.modules.AdjustSelectModules must be set".
      if (adjustSelectModules == null) {
        throw new IllegalStateException(AdjustSelectModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdjustSelectComponent(this);
    }

    public Builder adjustSelectModules(AdjustSelectModules adjustSelectModules) {
      // A null module fails here at once instead of in build(). Calling this again replaces the
      // earlier module.
      this.adjustSelectModules = Preconditions.checkNotNull(adjustSelectModules);
      return this;
    }
  }
}
