/*
 * Produces AdvertiDetailPresenter instances for Dagger. It holds a members injector plus providers
 * for the view and the model. get() pulls one value from each provider, constructs the presenter
 * with view first and model second, and then applies the injector before returning the presenter.
 * Each get() call creates a new presenter.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.AdvertiDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdvertiDetailPresenter_Factory implements Factory<AdvertiDetailPresenter> {

    /**
     * Applied after construction, so injected members are set only once the constructor has
     * finished.
     */
    private final MembersInjector<AdvertiDetailPresenter> advertiDetailPresenterMembersInjector;
    /**
     * Queried on every get(); the view it yields becomes the presenter's baseView.
     */
    private final Provider<AdvertiDetailContract.AdvertiDetailIView> baseViewProvider;
    private final Provider<AdvertiDetailContract.AdvertiDetailIModel> baseModelProvider;

    public AdvertiDetailPresenter_Factory(
            MembersInjector<AdvertiDetailPresenter> advertiDetailPresenterMembersInjector,
            Provider<AdvertiDetailContract.AdvertiDetailIView> baseViewProvider,
            Provider<AdvertiDetailContract.AdvertiDetailIModel> baseModelProvider) {
        this.advertiDetailPresenterMembersInjector = advertiDetailPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public AdvertiDetailPresenter get() {
        // Construction comes before member injection; swapping this order is not possible because
        // the injector needs an existing instance.
        return MembersInjectors.injectMembers(
                advertiDetailPresenterMembersInjector,
                new AdvertiDetailPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    public static Factory<AdvertiDetailPresenter> create(
            MembersInjector<AdvertiDetailPresenter> advertiDetailPresenterMembersInjector,
            Provider<AdvertiDetailContract.AdvertiDetailIView> baseViewProvider,
            Provider<AdvertiDetailContract.AdvertiDetailIModel> baseModelProvider) {
        // Static creation path that stores the three arguments in a new factory, exactly as the
        // constructor does.
        return new AdvertiDetailPresenter_Factory(
                advertiDetailPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }
}
