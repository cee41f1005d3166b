/*
 * Wires the help-content screen: the builder takes one UserHelpContentModules, initialize turns it
 * into view and model providers, feeds both into the presenter factory, and wraps the presenter
 * provider in an injector for UserHelpContentActivity. Inject passes an activity to that injector,
 * which sets its presenter.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.UserHelpContentModules;
import com.lordenor.parentend.di.modules.UserHelpContentModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.UserHelpContentModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.UserHelpContentActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpContentActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.UserHelpContentContract;
import com.lordenor.parentend.ui.my.presenter.UserHelpContentPresenter;
import com.lordenor.parentend.ui.my.presenter.UserHelpContentPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserHelpContentComponent implements UserHelpContentComponent {
  private Provider<UserHelpContentContract.UserHelpContentIModel> providerIModelProvider;

  private Provider<UserHelpContentContract.UserHelpContentIView> providerIViewProvider;

  private Provider<UserHelpContentPresenter> userHelpContentPresenterProvider;

  private MembersInjector<UserHelpContentActivity> userHelpContentActivityMembersInjector;

  private DaggerUserHelpContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must run in this order: the view and model providers are needed by the presenter
   * factory, and the presenter provider by the activity injector. Moving a step up would pass in a
   * field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        UserHelpContentModules_ProviderIViewFactory.create(builder.userHelpContentModules);

    this.providerIModelProvider =
        UserHelpContentModules_ProviderIModelFactory.create(builder.userHelpContentModules);

    // The no-op members injector adds nothing to the presenter after it is built, so it gets its
    // dependencies only through the view and model providers.
    this.userHelpContentPresenterProvider =
        UserHelpContentPresenter_Factory.create(
            MembersInjectors.<UserHelpContentPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.userHelpContentActivityMembersInjector =
        UserHelpContentActivity_MembersInjector.create(userHelpContentPresenterProvider);
  }

  @Override
  public void Inject(UserHelpContentActivity userHelpContentActivity) {
    userHelpContentActivityMembersInjector.injectMembers(userHelpContentActivity);
  }

  public static final class Builder {
    private UserHelpContentModules userHelpContentModules;

    private Builder() {}

    public UserHelpContentComponent build() {
      // If the module setter was never called, build fails here rather than building providers on
      // a null module.
      if (userHelpContentModules == null) {
        throw new IllegalStateException(
            UserHelpContentModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserHelpContentComponent(this);
    }

    public Builder userHelpContentModules(UserHelpContentModules userHelpContentModules) {
      // A null module is rejected here, so a null field at build() can only mean the setter was
      // skipped. The builder is returned so calls can be chained.
      this.userHelpContentModules = Preconditions.checkNotNull(userHelpContentModules);
      return this;
    }
  }
}
