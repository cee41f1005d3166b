/*
 * Injects the search-class activity with a presenter through Dagger. The Builder accepts a
 * SearchClassModules, and build refuses to run without it. The constructor then calls initialize,
 * which creates the module's view and model providers, feeds both to the presenter factory, and
 * wraps that factory in the activity's members injector. Every Inject call reuses those providers,
 * so the component must be built before first use.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.SearchClassModules;
import com.lordenor.parentend.di.modules.SearchClassModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.SearchClassModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.SearchClassActivity;
import com.lordenor.parentend.ui.home.activity.SearchClassActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.SearchClassContract;
import com.lordenor.parentend.ui.home.presenter.SearchClassPresenter;
import com.lordenor.parentend.ui.home.presenter.SearchClassPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchClassComponent implements SearchClassComponent {
  private MembersInjector<SearchClassActivity> searchClassActivityMembersInjector;
  private Provider<SearchClassPresenter> searchClassPresenterProvider;
  private Provider<SearchClassContract.SearchClassIView> providerIViewProvider;
  private Provider<SearchClassContract.SearchClassIModel> providerIModelProvider;

  private DaggerSearchClassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component; nothing in this class reassigns the providers it stores.
   */
  private void initialize(Builder builder) {

    this.providerIViewProvider = SearchClassModules_ProviderIViewFactory.create(builder.searchClassModules);
    this.providerIModelProvider = SearchClassModules_ProviderIModelFactory.create(builder.searchClassModules);
    // This is created after the view and model providers because the presenter factory receives
    // them here. The presenter itself gets a no-op members injector.
    this.searchClassActivityMembersInjector = SearchClassActivity_MembersInjector.create(searchClassPresenterProvider =
            SearchClassPresenter_Factory.create(MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider));
  }

  @Override
  public void Inject(SearchClassActivity activity) {
    searchClassActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchClassModules searchClassModules;

    private Builder() {
    }

    public SearchClassComponent build() {
      if (searchClassModules == null) {
        throw new IllegalStateException(
            SearchClassModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchClassComponent(this);
    }

    /**
     * checkNotNull turns a null argument into an immediate exception. The method returns the
     * builder so calls can be chained before build.
     */
    public Builder searchClassModules(SearchClassModules searchClassModules) {
      this.searchClassModules = Preconditions.checkNotNull(searchClassModules);
      return this;
    }
  }
}
