/*
 * Injects presenters into two fragments, HomeFragment and ClassListFragment, from a single
 * provider chain built on HomeModules. The Builder needs the module before build(). initialize
 * derives view and model providers from it, wraps them in one HomePresenter provider, and gives
 * that same provider to both fragments' members injectors. There are two Inject overloads, one per
 * fragment type, and each runs its own injector. The shared provider is not cached, so each
 * injection requests its presenter independently.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.HomeModules;
import com.lordenor.parentend.di.modules.HomeModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.HomeModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.ClassListFragment;
import com.lordenor.parentend.ui.home.activity.ClassListFragment_MembersInjector;
import com.lordenor.parentend.ui.home.activity.HomeFragment;
import com.lordenor.parentend.ui.home.activity.HomeFragment_MembersInjector;
import com.lordenor.parentend.ui.home.contract.HomeContract;
import com.lordenor.parentend.ui.home.presenter.HomePresenter;
import com.lordenor.parentend.ui.home.presenter.HomePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHomeComponent implements HomeComponent {
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<ClassListFragment> classListFragmentMembersInjector;

  private Provider<HomeContract.HomeIModel> providerIModelProvider;

  private Provider<HomeContract.HomeIView> providerIViewProvider;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Private, so the HomeModules presence check in build() always precedes construction.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers are built first, then the presenter provider that captures them,
   * then the two injectors that capture it. Reordering would pass null providers into the
   * factories.
   */
  private void initialize(final Builder builder) {
    this.providerIViewProvider = HomeModules_ProviderIViewFactory.create(builder.homeModules);
    this.providerIModelProvider = HomeModules_ProviderIModelFactory.create(builder.homeModules);
    // The no-op members injector means each HomePresenter is constructed without further field
    // injection.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.noOp(), providerIViewProvider, providerIModelProvider);
    // Both fragment injectors receive the same homePresenterProvider object, but each injection
    // calls get() on it separately.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    this.classListFragmentMembersInjector =
        ClassListFragment_MembersInjector.create(homePresenterProvider);
  }

  /**
   * Overload for HomeFragment; Java picks the overload by the argument's static type.
   */
  @Override
  public void Inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Overload for ClassListFragment, backed by the same presenter provider as HomeFragment's.
   */
  @Override
  public void Inject(ClassListFragment classListFragment) {
    classListFragmentMembersInjector.injectMembers(classListFragment);
  }

  public static final class Builder {
    private HomeModules homeModules;

    private Builder() {}

    /**
     * Throws IllegalStateException with HomeModules' canonical name if no module was set, so
     * neither fragment injector is created without one.
     */
    public HomeComponent build() {
      if (homeModules == null) {
        throw new IllegalStateException(HomeModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModules(HomeModules homeModules) {
      // checkNotNull rejects null here, keeping the module field either unset or non-null.
      this.homeModules = Preconditions.checkNotNull(homeModules);
      return this;
    }
  }
}
