/*
 * Builds the object graph for the password activity using Dagger. A Builder collects a required
 * PasswordModules instance, the constructor wires providers from it once, and Inject then fills
 * the activity's injectable members. The module supplies both the view and the model, which feed
 * the presenter factory, whose provider is handed to the activity's members injector. Callers must
 * set the module before build, and build before Inject.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PasswordModules;
import com.lordenor.parentend.di.modules.PasswordModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.PasswordModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.PasswordActivity;
import com.lordenor.parentend.ui.login.activity.PasswordActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.PasswordContract;
import com.lordenor.parentend.ui.login.presenter.PasswordPresenter;
import com.lordenor.parentend.ui.login.presenter.PasswordPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPasswordComponent implements PasswordComponent {
  private MembersInjector<PasswordActivity> passwordActivityMembersInjector;
  private Provider<PasswordPresenter> passwordPresenterProvider;
  private Provider<PasswordContract.PasswordIView> providerIViewProvider;
  private Provider<PasswordContract.PasswordIModel> providerIModelProvider;

  private DaggerPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(Builder builder) {

    // The view and model providers must be assigned before the presenter factory on the next
    // statement is created, since that factory receives these fields' current values.
    this.providerIViewProvider = PasswordModules_ProviderIViewFactory.create(builder.passwordModules);
    this.providerIModelProvider = PasswordModules_ProviderIModelFactory.create(builder.passwordModules);
    // The presenter gets a no-op members injector, so only its constructor arguments are supplied.
    // The assignment inside the call also stores the presenter provider in its field.
    this.passwordActivityMembersInjector = PasswordActivity_MembersInjector.create(passwordPresenterProvider =
            PasswordPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(PasswordActivity activity) {
    passwordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PasswordModules passwordModules;

    private Builder() {
    }

    public PasswordComponent build() {
      if (passwordModules == null) {
        throw new IllegalStateException(
            PasswordModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    public Builder passwordModules(PasswordModules passwordModules) {
      this.passwordModules = Preconditions.checkNotNull(passwordModules);
      return this;
    }
  }
}
