/*
 * Provides ShiftRecordActivity with a ShiftRecordPresenter whose view and model come from one
 * ShfitRecordModules instance. The flow runs from builder(), to shfitRecordModules, to build,
 * which requires the module, to the private constructor, to initialize. initialize chains view and
 * model providers into the presenter provider and that provider into the activity's members
 * injector. Inject only forwards the activity to the injector, so every injected activity is
 * served by the same provider chain inside this component.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ShfitRecordModules;
import com.lordenor.parentend.di.modules.ShfitRecordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ShfitRecordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.contract.ShiftRecordContract;
import com.lordenor.parentend.ui.my.presenter.ShiftRecordPresenter;
import com.lordenor.parentend.ui.my.presenter.ShiftRecordPresenter_Factory;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftRecordActivity;
import com.lordenor.parentend.ui.my.shiftActivity.ShiftRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShiftRecordComponent implements ShiftRecordComponent {
  private Provider<ShiftRecordPresenter> shiftRecordPresenterProvider;

  private Provider<ShiftRecordContract.ShiftRecordIModel> providerIModelProvider;

  private Provider<ShiftRecordContract.ShiftRecordIView> providerIViewProvider;

  private MembersInjector<ShiftRecordActivity> shiftRecordActivityMembersInjector;

  private DaggerShiftRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both module-backed providers must exist before the presenter factory is created, since
    // create takes these field values as they are at that point.
    this.providerIViewProvider = ShfitRecordModules_ProviderIViewFactory.create(builder.shfitRecordModules);
    this.providerIModelProvider = ShfitRecordModules_ProviderIModelFactory.create(builder.shfitRecordModules);
    // MembersInjectors.noOp() leaves the presenter without any post-construction field injection.
    // No scoping wrapper is applied here.
    this.shiftRecordPresenterProvider =
        ShiftRecordPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.shiftRecordActivityMembersInjector =
        ShiftRecordActivity_MembersInjector.create(shiftRecordPresenterProvider);
  }

  /**
   * Safe to call only on a built component. The private constructor runs initialize, so the
   * injector field is always set by the time this can be reached.
   */
  @Override
  public void Inject(ShiftRecordActivity activity) {
    shiftRecordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShfitRecordModules shfitRecordModules;

    private Builder() {}

    public ShiftRecordComponent build() {
      // The null check is needed because a Builder starts with no module, and build might be
      // called without the setter ever running.
      if (shfitRecordModules == null) {
        throw new IllegalStateException(ShfitRecordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerShiftRecordComponent(this);
    }

    public Builder shfitRecordModules(ShfitRecordModules shfitRecordModules) {
      // checkNotNull throws NullPointerException on null, so the stored module is never null once
      // this setter has run.
      this.shfitRecordModules = Preconditions.checkNotNull(shfitRecordModules);
      return this;
    }
  }
}
