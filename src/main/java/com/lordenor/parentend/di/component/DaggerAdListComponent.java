/*
 * Dagger implementation of AdListComponent. A Builder must be given an AdListModules before build.
 * initialize then chains the providers: the module supplies the view and the model,
 * AdListPresenter_Factory combines them into a presenter, and the activity members injector hands
 * that presenter to AdListActivity. The chain is built once per component, and each Inject call
 * runs the members injector again.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdListModules;
import com.lordenor.parentend.di.modules.AdListModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdListModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.AdListActivity;
import com.lordenor.parentend.ui.home.activity.AdListActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.AdListContract;
import com.lordenor.parentend.ui.home.presenter.AdListPresenter;
import com.lordenor.parentend.ui.home.presenter.AdListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdListComponent implements AdListComponent {
  private Provider<AdListContract.AdListIView> providerIViewProvider;

  private Provider<AdListContract.AdListIModel> providerIModelProvider;

  private Provider<AdListPresenter> adListPresenterProvider;

  private MembersInjector<AdListActivity> adListActivityMembersInjector;

  /**
   * Only Builder.build calls this constructor, and only after its null check, so initialize always
   * sees a module.
   */
  private DaggerAdListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        AdListModules_ProviderIViewFactory.create(builder.adListModules);

    this.providerIModelProvider =
        AdListModules_ProviderIModelFactory.create(builder.adListModules);

    // The noOp injector gives the presenter no field injection, so it receives only its
    // constructor arguments: the view and model providers.
    this.adListPresenterProvider =
        AdListPresenter_Factory.create(
            MembersInjectors.<AdListPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // Created last because it depends on the presenter provider built just above.
    this.adListActivityMembersInjector =
        AdListActivity_MembersInjector.create(adListPresenterProvider);
  }

  @Override
  public void Inject(AdListActivity activity) {
    // Delegates to the injector built in initialize; calling Inject twice on one activity performs
    // the injection twice.
    adListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdListModules adListModules;

    private Builder() {}

    public AdListComponent build() {
      // Fails at build time instead of letting the factories hold a null module that would fail
      // later on get.
      if (adListModules == null) {
        throw new IllegalStateException(AdListModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdListComponent(this);
    }

    public Builder adListModules(AdListModules adListModules) {
      // checkNotNull throws on a null argument, so a null module is rejected here rather than at
      // build.
      this.adListModules = Preconditions.checkNotNull(adListModules);
      return this;
    }
  }
}
