/*
 * Connects the change-password activity to its presenter. The Builder holds a
 * ChangePasswordModules, and build() rejects a missing one before the private constructor runs.
 * initialize() derives view and model providers from the module, passes both to the presenter
 * factory, and gives the presenter provider to the activity's members injector. Inject(activity)
 * is the single entry point that uses this chain after construction.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePasswordModules;
import com.lordenor.parentend.di.modules.ChangePasswordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ChangePasswordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity;
import com.lordenor.parentend.ui.my.activity.ChangePasswordActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.ChangePasswordContract;
import com.lordenor.parentend.ui.my.presenter.ChangePasswordPresenter;
import com.lordenor.parentend.ui.my.presenter.ChangePasswordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<ChangePasswordContract.ChangePasswordIView> providerIViewProvider;

  private Provider<ChangePasswordContract.ChangePasswordIModel> providerIModelProvider;

  private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

  private MembersInjector<ChangePasswordActivity> changePasswordActivityMembersInjector;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both contract providers come from the same module instance, so the view and model handed to
    // the presenter share one source.
    this.providerIViewProvider =
        ChangePasswordModules_ProviderIViewFactory.create(builder.changePasswordModules);

    this.providerIModelProvider =
        ChangePasswordModules_ProviderIModelFactory.create(builder.changePasswordModules);

    // Built after the two providers because the factory captures their current field values, and
    // an earlier call would hold nulls. A no-op injector means the presenter gets no field
    // injection of its own.
    this.changePasswordPresenterProvider =
        ChangePasswordPresenter_Factory.create(
            MembersInjectors.<ChangePasswordPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changePasswordActivityMembersInjector =
        ChangePasswordActivity_MembersInjector.create(changePasswordPresenterProvider);
  }

  /**
   * Injects the activity through the members injector wired in initialize(). No other method here
   * touches the activity.
   */
  @Override
  public void Inject(ChangePasswordActivity activity) {
    changePasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordModules changePasswordModules;

    private Builder() {}

    public ChangePasswordComponent build() {
      if (changePasswordModules == null) {
        // Raised when changePasswordModules(...) was skipped. The message ends with " must be
        // set".
        throw new IllegalStateException(
            ChangePasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }

    public Builder changePasswordModules(ChangePasswordModules changePasswordModules) {
      // checkNotNull turns a null module into an immediate failure. Calling again replaces the
      // stored module.
      this.changePasswordModules = Preconditions.checkNotNull(changePasswordModules);
      return this;
    }
  }
}
