/*
 * Connects the advert-detail activity to its presenter through one AdvertiDetailModules instance
 * taken from the Builder. The constructor runs initialize() once. That step derives view and model
 * providers from the module, combines them in the presenter factory, and wraps the result in a
 * members injector. Inject(activity) then uses that injector, so a component must be built with
 * its module before any injection.
 */
package com.lordenor.parentend.di.component;

import com.lordenor.parentend.di.modules.AdvertiDetailModules;
import com.lordenor.parentend.di.modules.AdvertiDetailModules_ProviderIModelFactory;
import com.lordenor.parentend.di.modules.AdvertiDetailModules_ProviderIViewFactory;
import com.lordenor.parentend.ui.home.activity.AdvertiDetailActivity;
import com.lordenor.parentend.ui.home.activity.AdvertiDetailActivity_MembersInjector;
import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;
import com.lordenor.parentend.ui.home.presenter.AdvertiDetailPresenter;
import com.lordenor.parentend.ui.home.presenter.AdvertiDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdvertiDetailComponent implements AdvertiDetailComponent {
  private Provider<AdvertiDetailContract.AdvertiDetailIView> providerIViewProvider;

  private Provider<AdvertiDetailContract.AdvertiDetailIModel> providerIModelProvider;

  private Provider<AdvertiDetailPresenter> advertiDetailPresenterProvider;

  private MembersInjector<AdvertiDetailActivity> advertiDetailActivityMembersInjector;

  /**
   * The constructor is private, so Builder.build() is the only way in, and it runs only after the
   * module check.
   */
  private DaggerAdvertiDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.providerIViewProvider =
        AdvertiDetailModules_ProviderIViewFactory.create(builder.advertiDetailModules);

    this.providerIModelProvider =
        AdvertiDetailModules_ProviderIModelFactory.create(builder.advertiDetailModules);

    // The view and model providers are passed by their current field values, so assigning them
    // after this line would leave the factory holding nulls. No caching wrapper is placed around
    // this provider here.
    this.advertiDetailPresenterProvider =
        AdvertiDetailPresenter_Factory.create(
            MembersInjectors.<AdvertiDetailPresenter>noOp(),
            providerIViewProvider,
            providerIModelProvider);

    this.advertiDetailActivityMembersInjector =
        AdvertiDetailActivity_MembersInjector.create(advertiDetailPresenterProvider);
  }

  /**
   * The method name Inject is capitalised because the component interface declares it that way.
   * Each call goes through the same members injector.
   */
  @Override
  public void Inject(AdvertiDetailActivity activity) {
    advertiDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AdvertiDetailModules advertiDetailModules;

    private Builder() {}

    public AdvertiDetailComponent build() {
      if (advertiDetailModules == null) {
        throw new IllegalStateException(AdvertiDetailModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertiDetailComponent(this);
    }

    public Builder advertiDetailModules(AdvertiDetailModules advertiDetailModules) {
      // Preconditions.checkNotNull throws for a null argument, so build() can only fail by the
      // module never being set.
      this.advertiDetailModules = Preconditions.checkNotNull(advertiDetailModules);
      return this;
    }
  }
}
