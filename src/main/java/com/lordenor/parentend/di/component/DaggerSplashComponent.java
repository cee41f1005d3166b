/*
 * Connects SplashActivity to a SplashPresenter through providers that all come from one
 * SplashModules instance. The Builder must be given the module, and build then creates the
 * component, whose constructor runs initialize once. The view and model providers come first, the
 * presenter provider takes both, and the activity's members injector takes the presenter provider.
 * Inject passes the activity to that injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SplashModules;
import com.lordenor.parentend.di.modules.SplashModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SplashModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.SplashActivity;
import com.lordenor.parentend.ui.login.activity.SplashActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.SplashContract;
import com.lordenor.parentend.ui.login.presenter.SplashPresenter;
import com.lordenor.parentend.ui.login.presenter.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<SplashContract.SplashIModel> providerIModelProvider;

  private Provider<SplashContract.SplashIView> providerIViewProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This order matters: SplashPresenter_Factory.create captures these fields at once, so
    // assigning them afterwards would pass nulls.
    this.providerIViewProvider = SplashModules_ProviderIViewFactory.create(builder.splashModules);
    this.providerIModelProvider = SplashModules_ProviderIModelFactory.create(builder.splashModules);
    // The no-op members injector means nothing is field-injected into the presenter, and this
    // provider is not wrapped in any caching provider.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);
  }

  /**
   * Valid on any component returned by build, since the constructor always runs initialize first.
   */
  @Override
  public void Inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SplashModules splashModules;

    private Builder() {}

    public SplashComponent build() {
      // A missing module raises IllegalStateException that names the module class, because a
      // Builder starts with a null module.
      if (splashModules == null) {
        throw new IllegalStateException(SplashModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModules(SplashModules splashModules) {
      // checkNotNull throws NullPointerException on null, so a null module never gets stored.
      this.splashModules = Preconditions.checkNotNull(splashModules);
      return this;
    }
  }
}
