/*
 * Builds the login screen's graph. A LoginModules instance given to the Builder yields view and
 * model providers. Those feed the presenter factory, and the resulting presenter provider backs
 * the LoginActivity members injector. The component has to be built through the Builder; Inject
 * then fills each LoginActivity with a presenter.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.LoginModules;
import com.lordenor.parentend.di.modules.LoginModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.LoginModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.LoginActivity;
import com.lordenor.parentend.ui.login.activity.LoginActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.LoginContract;
import com.lordenor.parentend.ui.login.presenter.LoginPresenter;
import com.lordenor.parentend.ui.login.presenter.LoginPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.LoginIView> providerIViewProvider;

  private Provider<LoginContract.LoginIModel> providerIModelProvider;

  /**
   * This provider has no caching wrapper, so each injection produces its own presenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Both module-backed providers are created ahead of the presenter factory, which stores the
    // references it is given. Reversing the order would pass nulls.
    this.providerIViewProvider = LoginModules_ProviderIViewFactory.create(builder.loginModules);

    this.providerIModelProvider = LoginModules_ProviderIModelFactory.create(builder.loginModules);

    // The noOp injector means the presenter receives no extra field injection once constructed.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void Inject(LoginActivity activity) {
    // Obtains a presenter through loginPresenterProvider and sets it on the activity's injectable
    // fields. Call it before the activity relies on the presenter.
    loginActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoginModules loginModules;

    private Builder() {}

    public LoginComponent build() {
      // Building without a module would leave every provider in initialize without its source, so
      // build throws IllegalStateException.
      if (loginModules == null) {
        throw new IllegalStateException(LoginModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModules(LoginModules loginModules) {
      // A null argument fails here with NullPointerException. A successful call always stores a
      // non-null module.
      this.loginModules = Preconditions.checkNotNull(loginModules);
      return this;
    }
  }
}
