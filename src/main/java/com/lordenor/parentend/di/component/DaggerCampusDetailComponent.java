/*
 * Connects the campus-detail activity to its presenter. The presenter and contract types are
 * spelled "Campaus" while the activity and module use "Campus", and the wiring mixes both
 * spellings as declared. The Builder must receive a CampusDetailModules before build().
 * initialize() then chains module to view/model providers to the presenter factory to the members
 * injector used by Inject.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.CampusDetailModules;
import com.lordenor.parentend.di.modules.CampusDetailModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.CampusDetailModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.CampusDetailActivity;
import com.lordenor.parentend.ui.home.activity.CampusDetailActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.CampausDetailContract;
import com.lordenor.parentend.ui.home.presenter.CampausDetailPresenter;
import com.lordenor.parentend.ui.home.presenter.CampausDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCampusDetailComponent implements CampusDetailComponent {
  private Provider<CampausDetailContract.CampausDetailIView> providerIViewProvider;

  private Provider<CampausDetailContract.CampausDetailIModel> providerIModelProvider;

  private Provider<CampausDetailPresenter> campausDetailPresenterProvider;

  private MembersInjector<CampusDetailActivity> campusDetailActivityMembersInjector;

  /**
   * All wiring happens once here, so the component is complete when build() returns.
   */
  private DaggerCampusDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        CampusDetailModules_ProviderIViewFactory.create(builder.campusDetailModules);

    this.providerIModelProvider =
        CampusDetailModules_ProviderIModelFactory.create(builder.campusDetailModules);

    // The view and model providers must already be assigned, since the factory receives the field
    // values at this moment. The no-op injector means CampausDetailPresenter gets no extra field
    // injection.
    this.campausDetailPresenterProvider =
        CampausDetailPresenter_Factory.create(
            MembersInjectors.<CampausDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    // Only the presenter provider is given to the injector, so the activity's injected members are
    // supplied through that path.
    this.campusDetailActivityMembersInjector =
        CampusDetailActivity_MembersInjector.create(campausDetailPresenterProvider);
  }

  @Override
  public void Inject(CampusDetailActivity activity) {
    campusDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CampusDetailModules campusDetailModules;

    private Builder() {}

    public CampusDetailComponent build() {
      if (campusDetailModules == null) {
        // Fails when campusDetailModules(...) was never called. For example, Builder().build()
        // with no module throws IllegalStateException.
        throw new IllegalStateException(CampusDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerCampusDetailComponent(this);
    }

    public Builder campusDetailModules(CampusDetailModules campusDetailModules) {
      // A null argument is rejected here, and later calls replace the stored module.
      this.campusDetailModules = Preconditions.checkNotNull(campusDetailModules);
      return this;
    }
  }
}
