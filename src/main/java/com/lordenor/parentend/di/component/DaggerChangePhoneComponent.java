/*
 * Connects the change-phone activity to its presenter. The Builder stores a ChangePhoneModules,
 * which build() requires. initialize() creates the view and model providers from it, combines them
 * in the presenter factory, and hands the presenter provider to the activity's members injector.
 * Callers build the component with its module once and then call Inject(activity) to fill the
 * activity's injected members.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ChangePhoneModules;
import com.lordenor.parentend.di.modules.ChangePhoneModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ChangePhoneModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.ChangePhoneActivity;
import com.lordenor.parentend.ui.my.activity.ChangePhoneActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.ChangePhoneContract;
import com.lordenor.parentend.ui.my.presenter.ChangePhonePresenter;
import com.lordenor.parentend.ui.my.presenter.ChangePhonePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePhoneComponent implements ChangePhoneComponent {
  private Provider<ChangePhoneContract.ChangePhoneIView> providerIViewProvider;

  private Provider<ChangePhoneContract.ChangePhoneIModel> providerIModelProvider;

  private Provider<ChangePhonePresenter> changePhonePresenterProvider;

  private MembersInjector<ChangePhoneActivity> changePhoneActivityMembersInjector;

  private DaggerChangePhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This and the next assignment must come before the presenter factory, which captures their
    // values.
    this.providerIViewProvider =
        ChangePhoneModules_ProviderIViewFactory.create(builder.changePhoneModules);

    this.providerIModelProvider =
        ChangePhoneModules_ProviderIModelFactory.create(builder.changePhoneModules);

    // With both providers in place, the factory can produce a ChangePhonePresenter from a view and
    // a model. The no-op injector adds no field injection to the presenter.
    this.changePhonePresenterProvider =
        ChangePhonePresenter_Factory.create(
            MembersInjectors.<ChangePhonePresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.changePhoneActivityMembersInjector =
        ChangePhoneActivity_MembersInjector.create(changePhonePresenterProvider);
  }

  /**
   * Delegates to the members injector created in initialize(). The capitalised name matches the
   * interface method this overrides.
   */
  @Override
  public void Inject(ChangePhoneActivity activity) {
    changePhoneActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePhoneModules changePhoneModules;

    private Builder() {}

    public ChangePhoneComponent build() {
      // Reached when changePhoneModules(...) was never called. The message reads
      // "com.lordenor.parentend.di.modules.ChangePhoneModules must be set".
      if (changePhoneModules == null) {
        throw new IllegalStateException(ChangePhoneModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePhoneComponent(this);
    }

    public Builder changePhoneModules(ChangePhoneModules changePhoneModules) {
      // Null is rejected immediately. Repeated calls keep only the last module, and the builder is
      // returned for chaining.
      this.changePhoneModules = Preconditions.checkNotNull(changePhoneModules);
      return this;
    }
  }
}
