/*
 * Connects a SelectCampusActivity to its presenter through a chain of providers that all come from
 * one SelectCampusModules instance. A Builder takes that module, and build checks that it is there
 * before calling the private constructor, which runs initialize once. initialize makes the view
 * and model providers from the module, passes both to the presenter provider, and then passes the
 * presenter provider to the activity's members injector. At runtime Inject only hands the activity
 * to that injector, so the component must be built before any activity is injected.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SelectCampusModules;
import com.lordenor.parentend.di.modules.SelectCampusModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SelectCampusModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity;
import com.lordenor.parentend.ui.home.activity.SelectCampusActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.SelectCampusContract;
import com.lordenor.parentend.ui.home.presenter.SelectCampusPresenter;
import com.lordenor.parentend.ui.home.presenter.SelectCampusPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCampusComponent implements SelectCampusComponent {
  private Provider<SelectCampusPresenter> selectCampusPresenterProvider;

  private Provider<SelectCampusContract.SelectCampusIModel> providerIModelProvider;

  private Provider<SelectCampusContract.SelectCampusIView> providerIViewProvider;

  private MembersInjector<SelectCampusActivity> selectCampusActivityMembersInjector;

  private DaggerSelectCampusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Both module providers are assigned before the presenter factory because create receives the
    // current field values, and reversing the order would give it nulls.
    this.providerIViewProvider = SelectCampusModules_ProviderIViewFactory.create(builder.selectCampusModules);
    this.providerIModelProvider = SelectCampusModules_ProviderIModelFactory.create(builder.selectCampusModules);
    // MembersInjectors.noOp() is the presenter's own members injector, so no fields are injected
    // into the presenter after it is constructed. No caching provider wraps anything here, so each
    // request goes to the factory.
    this.selectCampusPresenterProvider =
        SelectCampusPresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    this.selectCampusActivityMembersInjector =
        SelectCampusActivity_MembersInjector.create(selectCampusPresenterProvider);
  }

  @Override
  public void Inject(SelectCampusActivity activity) {
    selectCampusActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SelectCampusModules selectCampusModules;

    private Builder() {}

    public SelectCampusComponent build() {
      // build can be called more than once, and each call returns a separate component that shares
      // the same module instance.
      if (selectCampusModules == null) {
        throw new IllegalStateException(SelectCampusModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCampusComponent(this);
    }

    public Builder selectCampusModules(SelectCampusModules selectCampusModules) {
      // checkNotNull throws a NullPointerException as soon as null is passed, so the null test in
      // build only catches a module that was never set.
      this.selectCampusModules = Preconditions.checkNotNull(selectCampusModules);
      return this;
    }
  }
}
