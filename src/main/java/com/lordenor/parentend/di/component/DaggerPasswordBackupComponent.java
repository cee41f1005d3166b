/*
 * Builds the password-backup screen's dependencies. The Builder holds a PasswordBackupModules
 * instance, from which initialize creates view and model providers. It passes both to the
 * presenter factory and gives that factory to the PasswordBackupActivity members injector. Callers
 * must finish the Builder first, then pass each activity to Inject so its presenter field gets
 * set.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.PasswordBackupModules;
import com.lordenor.parentend.di.modules.PasswordBackupModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.PasswordBackupModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.login.activity.PasswordBackupActivity;
import com.lordenor.parentend.ui.login.activity.PasswordBackupActivity_MembersInjector;
import com.lordenor.parentend.ui.login.contract.PasswordBackupContract;
import com.lordenor.parentend.ui.login.presenter.PasswordBackupPresenter;
import com.lordenor.parentend.ui.login.presenter.PasswordBackupPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordBackupComponent implements PasswordBackupComponent {
  private Provider<PasswordBackupContract.PasswordBackupIView> providerIViewProvider;

  private Provider<PasswordBackupContract.PasswordBackupIModel> providerIModelProvider;

  /**
   * This provider has no scoping or caching wrapper, so every injection constructs a separate
   * presenter from the view and model providers.
   */
  private Provider<PasswordBackupPresenter> passwordBackupPresenterProvider;

  private MembersInjector<PasswordBackupActivity> passwordBackupActivityMembersInjector;

  private DaggerPasswordBackupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This view provider and the model provider below must be assigned before the presenter
    // factory is built. The factory captures them at creation, and swapping the order would give
    // it null references.
    this.providerIViewProvider =
        PasswordBackupModules_ProviderIViewFactory.create(builder.passwordBackupModules);

    this.providerIModelProvider =
        PasswordBackupModules_ProviderIModelFactory.create(builder.passwordBackupModules);

    // Because the members injector passed here is a no-op, the presenter gets no field injection
    // after construction. Its dependencies come only from the two providers.
    this.passwordBackupPresenterProvider =
        PasswordBackupPresenter_Factory.create(
            MembersInjectors.<PasswordBackupPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.passwordBackupActivityMembersInjector =
        PasswordBackupActivity_MembersInjector.create(passwordBackupPresenterProvider);
  }

  @Override
  public void Inject(PasswordBackupActivity activity) {
    // Sets the activity's injectable fields with a presenter taken from
    // passwordBackupPresenterProvider. Call it before the activity first uses that presenter.
    passwordBackupActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PasswordBackupModules passwordBackupModules;

    private Builder() {}

    public PasswordBackupComponent build() {
      // Without this module none of the providers could be built, so build stops with
      // IllegalStateException naming the module class.
      if (passwordBackupModules == null) {
        throw new IllegalStateException(
            PasswordBackupModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordBackupComponent(this);
    }

    public Builder passwordBackupModules(PasswordBackupModules passwordBackupModules) {
      // A null argument throws NullPointerException immediately, so the build-time check only
      // catches a Builder whose setter was never called.
      this.passwordBackupModules = Preconditions.checkNotNull(passwordBackupModules);
      return this;
    }
  }
}
