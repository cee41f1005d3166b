/*
 * Provides the reset-new-password activity's dependencies through Dagger. build turns a Builder
 * holding a ResetNewPasswordModules into this component. Its constructor immediately runs
 * initialize, which makes a view provider and a model provider from the module, a presenter
 * provider from those two, and an activity members injector from the presenter provider. Inject
 * then applies that injector to each activity passed in.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ResetNewPasswordModules;
import com.lordenor.parentend.di.modules.ResetNewPasswordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ResetNewPasswordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.ResetNewPasswordActivity;
import com.lordenor.parentend.ui.login.activity.ResetNewPasswordActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.ResetNewPasswordContract;
import com.lordenor.parentend.ui.login.presenter.ResetNewPasswordPresenter;
import com.lordenor.parentend.ui.login.presenter.ResetNewPasswordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerResetNewPasswordComponent implements ResetNewPasswordComponent {
  /**
   * Depends on the presenter provider and is set in initialize after it.
   */
  private MembersInjector<ResetNewPasswordActivity> resetNewPasswordActivityMembersInjector;
  private Provider<ResetNewPasswordPresenter> resetNewPasswordPresenterProvider;
  private Provider<ResetNewPasswordContract.ResetNewPasswordIView> providerIViewProvider;
  private Provider<ResetNewPasswordContract.ResetNewPasswordIModel> providerIModelProvider;

  private DaggerResetNewPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {

    // These two must exist before the presenter factory is created a few statements below, because
    // it takes them as arguments.
    this.providerIViewProvider = ResetNewPasswordModules_ProviderIViewFactory.create(builder.resetNewPasswordModules);
    this.providerIModelProvider = ResetNewPasswordModules_ProviderIModelFactory.create(builder.resetNewPasswordModules);
    this.resetNewPasswordActivityMembersInjector = ResetNewPasswordActivity_MembersInjector.create(resetNewPasswordPresenterProvider =
            ResetNewPasswordPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(ResetNewPasswordActivity activity) {
    resetNewPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ResetNewPasswordModules resetNewPasswordModules;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when no module was set, since both providers need it.
     * Each successful call returns a fresh component built from the same builder state.
     */
    public ResetNewPasswordComponent build() {
      if (resetNewPasswordModules == null) {
        throw new IllegalStateException(
            ResetNewPasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetNewPasswordComponent(this);
    }

    public Builder resetNewPasswordModules(ResetNewPasswordModules resetNewPasswordModules) {
      // Null is rejected by checkNotNull, and the builder returns itself for chaining.
      this.resetNewPasswordModules = Preconditions.checkNotNull(resetNewPasswordModules);
      return this;
    }
  }
}
