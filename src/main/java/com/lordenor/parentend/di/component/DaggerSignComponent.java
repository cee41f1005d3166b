/*
 * Injects a SignContractActivity with a SignPresenter built from the view and model that one
 * SignlModules instance provides. A Builder collects the module, and build refuses to proceed
 * without it and creates the component, whose constructor calls initialize. The providers are
 * chained in a fixed order: view and model, then presenter, then the activity's members injector.
 * Inject hands the activity to that injector.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SignlModules;
import com.lordenor.parentend.di.modules.SignlModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SignlModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.SignContractActivity;
import com.lordenor.parentend.ui.home.activity.SignContractActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.SignContract;
import com.lordenor.parentend.ui.home.presenter.SignPresenter;
import com.lordenor.parentend.ui.home.presenter.SignPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignComponent implements SignComponent {
  private Provider<SignPresenter> signPresenterProvider;

  private Provider<SignContract.SignContractIModel> providerIModelProvider;

  private Provider<SignContract.SignContractIView> providerIViewProvider;

  private MembersInjector<SignContractActivity> signContractActivityMembersInjector;

  private DaggerSignComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and model providers come first because SignPresenter_Factory.create captures these
    // fields immediately.
    this.providerIViewProvider = SignlModules_ProviderIViewFactory.create(builder.signlModules);
    this.providerIModelProvider = SignlModules_ProviderIModelFactory.create(builder.signlModules);
    // The no-op members injector means the presenter receives nothing after construction. No
    // caching wrapper is applied.
    this.signPresenterProvider =
        SignPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.signContractActivityMembersInjector =
        SignContractActivity_MembersInjector.create(signPresenterProvider);
  }

  /**
   * Works only on a built component, since the injector is set inside initialize during
   * construction.
   */
  @Override
  public void Inject(SignContractActivity activity) {
    signContractActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignlModules signlModules;

    private Builder() {}

    public SignComponent build() {
      // A Builder starts with a null module, so calling build without signlModules ends in
      // IllegalStateException.
      if (signlModules == null) {
        throw new IllegalStateException(SignlModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignComponent(this);
    }

    public Builder signlModules(SignlModules signlModules) {
      // Null is rejected at once with NullPointerException. Each build call from this Builder
      // returns a new component that shares this module.
      this.signlModules = Preconditions.checkNotNull(signlModules);
      return this;
    }
  }
}
