/*
 * Builds the reset-password activity's dependency graph with Dagger. The input is one
 * ResetPasswordModules set on the Builder; build validates it and constructs the component.
 * initialize derives everything else from it: view and model providers, a presenter provider
 * combining them, and the activity's members injector on top. Inject hands each activity to that
 * injector and does nothing else.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.ResetPasswordModules;
import com.lordenor.parentend.di.modules.ResetPasswordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.ResetPasswordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.ResetPasswordActivity;
import com.lordenor.parentend.ui.login.activity.ResetPasswordActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.ResetPasswordContract;
import com.lordenor.parentend.ui.login.presenter.ResetPasswordPresenter;
import com.lordenor.parentend.ui.login.presenter.ResetPasswordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private MembersInjector<ResetPasswordActivity> resetPasswordActivityMembersInjector;
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;
  /**
   * This provider and the model provider below are both backed by the builder's
   * ResetPasswordModules instance.
   */
  private Provider<ResetPasswordContract.ResetPasswordIView> providerIViewProvider;
  private Provider<ResetPasswordContract.ResetPasswordIModel> providerIModelProvider;

  private DaggerResetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {

    this.providerIViewProvider = ResetPasswordModules_ProviderIViewFactory.create(builder.resetPasswordModules);
    this.providerIModelProvider = ResetPasswordModules_ProviderIModelFactory.create(builder.resetPasswordModules);
    // The presenter provider is assigned inside the call and used at once as the injector's
    // source. MembersInjectors.noOp() leaves the presenter without field injection, so it relies
    // on its constructor arguments only.
    this.resetPasswordActivityMembersInjector = ResetPasswordActivity_MembersInjector.create(resetPasswordPresenterProvider =
            ResetPasswordPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(ResetPasswordActivity activity) {
    resetPasswordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ResetPasswordModules resetPasswordModules;

    private Builder() {
    }

    public ResetPasswordComponent build() {
      // Guards against build without the module. The error message is the module's canonical class
      // name followed by "must be set".
      if (resetPasswordModules == null) {
        throw new IllegalStateException(
            ResetPasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    public Builder resetPasswordModules(ResetPasswordModules resetPasswordModules) {
      this.resetPasswordModules = Preconditions.checkNotNull(resetPasswordModules);
      return this;
    }
  }
}
