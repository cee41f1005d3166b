/*
 * Supplies SourceSchoolActivity with a SourceSchoolPresenter whose view and model come from one
 * SourceSchoolModules instance. Callers obtain a Builder, pass the module to sourceSchoolModules,
 * and call build, which checks the module and invokes the private constructor that runs
 * initialize. initialize chains the view and model providers into the presenter provider and that
 * provider into the activity's members injector. Inject is the only runtime call and forwards the
 * activity to the injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SourceSchoolModules;
import com.lordenor.parentend.di.modules.SourceSchoolModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SourceSchoolModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.SourceSchoolActivity;
import com.lordenor.parentend.ui.my.activity.SourceSchoolActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.SourceSchoolContract;
import com.lordenor.parentend.ui.my.presenter.SourceSchoolPresenter;
import com.lordenor.parentend.ui.my.presenter.SourceSchoolPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSourceSchoolComponent implements SourceSchoolComponent {
  private Provider<SourceSchoolPresenter> sourceSchoolPresenterProvider;

  private Provider<SourceSchoolContract.SourceSchoolIModel> providerIModelProvider;

  private Provider<SourceSchoolContract.SourceSchoolIView> providerIViewProvider;

  private MembersInjector<SourceSchoolActivity> sourceSchoolActivityMembersInjector;

  private DaggerSourceSchoolComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and model providers are assigned before the presenter factory is created because
    // the factory takes these field values at that moment, not later.
    this.providerIViewProvider =
        SourceSchoolModules_ProviderIViewFactory.create(builder.sourceSchoolModules);
    this.providerIModelProvider =
        SourceSchoolModules_ProviderIModelFactory.create(builder.sourceSchoolModules);
    // The presenter gets a no-op members injector, so it is set up only through its constructor
    // arguments. No caching wrapper is applied.
    this.sourceSchoolPresenterProvider =
        SourceSchoolPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.sourceSchoolActivityMembersInjector =
        SourceSchoolActivity_MembersInjector.create(sourceSchoolPresenterProvider);
  }

  /**
   * The injector field is set during construction, so this call cannot reach an uninitialized
   * injector on any instance obtained through build.
   */
  @Override
  public void Inject(SourceSchoolActivity activity) {
    sourceSchoolActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SourceSchoolModules sourceSchoolModules;

    private Builder() {}

    public SourceSchoolComponent build() {
      // A Builder starts without a module, and this check turns that case into
      // IllegalStateException before any provider is created.
      if (sourceSchoolModules == null) {
        throw new IllegalStateException(SourceSchoolModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSourceSchoolComponent(this);
    }

    public Builder sourceSchoolModules(SourceSchoolModules sourceSchoolModules) {
      // Null fails immediately with NullPointerException from checkNotNull. Each build call from
      // this Builder yields a new component sharing this module.
      this.sourceSchoolModules = Preconditions.checkNotNull(sourceSchoolModules);
      return this;
    }
  }
}
