/*
 * Builds the help-list screen's graph from one UserHelpListModules: a view provider and a model
 * provider feed the presenter factory, whose provider backs the injector that Inject uses to fill
 * a UserHelpListActivity. Components can only be made through builder(), which requires that
 * module.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.UserHelpListModules;
import com.lordenor.parentend.di.modules.UserHelpListModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.UserHelpListModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity;
import com.lordenor.parentend.ui.my.activity.UserHelpListActivity_MembersInjector;
import com.lordenor.parentend.ui.my.contract.UserHelpContract;
import com.lordenor.parentend.ui.my.presenter.UserHelpListPresenter;
import com.lordenor.parentend.ui.my.presenter.UserHelpListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserHelpListComponent implements UserHelpListComponent {
  private Provider<UserHelpContract.UserHelpIModel> providerIModelProvider;

  private Provider<UserHelpContract.UserHelpIView> providerIViewProvider;

  private Provider<UserHelpListPresenter> userHelpListPresenterProvider;

  private MembersInjector<UserHelpListActivity> userHelpListActivityMembersInjector;

  private DaggerUserHelpListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers must exist before the presenter factory reads them, and the
   * presenter provider before the activity injector is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        UserHelpListModules_ProviderIViewFactory.create(builder.userHelpListModules);

    this.providerIModelProvider =
        UserHelpListModules_ProviderIModelFactory.create(builder.userHelpListModules);

    // Passing a no-op injector means the presenter's only inputs are the two providers given to
    // its factory.
    this.userHelpListPresenterProvider =
        UserHelpListPresenter_Factory.create(
            MembersInjectors.<UserHelpListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.userHelpListActivityMembersInjector =
        UserHelpListActivity_MembersInjector.create(userHelpListPresenterProvider);
  }

  @Override
  public void Inject(UserHelpListActivity userHelpListActivity) {
    userHelpListActivityMembersInjector.injectMembers(userHelpListActivity);
  }

  public static final class Builder {
    private UserHelpListModules userHelpListModules;

    private Builder() {}

    public UserHelpListComponent build() {
      // Fails with IllegalStateException when no module was supplied. A null argument never gets
      // this far because the setter below rejects it.
      if (userHelpListModules == null) {
        throw new IllegalStateException(UserHelpListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserHelpListComponent(this);
    }

    public Builder userHelpListModules(UserHelpListModules userHelpListModules) {
      this.userHelpListModules = Preconditions.checkNotNull(userHelpListModules);
      return this;
    }
  }
}
