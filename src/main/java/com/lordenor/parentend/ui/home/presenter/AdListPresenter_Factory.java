/*
 * Creates AdListPresenter instances for Dagger. get() asks the view provider and then the model
 * provider for a value and passes them to the constructor in that order. It then runs the members
 * injector on the new presenter. The providers are queried on every get(), so whether presenters
 * share a view or model depends on how those providers are scoped.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.AdListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdListPresenter_Factory implements Factory<AdListPresenter> {

    /**
     * Runs on each presenter after its constructor has received the view and model.
     */
    private final MembersInjector<AdListPresenter> adListPresenterMembersInjector;
    private final Provider<AdListContract.AdListIView> baseViewProvider;
    private final Provider<AdListContract.AdListIModel> baseModelProvider;

    public AdListPresenter_Factory(
            MembersInjector<AdListPresenter> adListPresenterMembersInjector,
            Provider<AdListContract.AdListIView> baseViewProvider,
            Provider<AdListContract.AdListIModel> baseModelProvider) {
        this.adListPresenterMembersInjector = adListPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public AdListPresenter get() {
        // The presenter is built first and injected second, so anything the injector sets is not
        // yet available inside the constructor.
        return MembersInjectors.injectMembers(
                adListPresenterMembersInjector,
                new AdListPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    public static Factory<AdListPresenter> create(
            MembersInjector<AdListPresenter> adListPresenterMembersInjector,
            Provider<AdListContract.AdListIView> baseViewProvider,
            Provider<AdListContract.AdListIModel> baseModelProvider) {
        // Bundles the same three arguments into a new factory, the same as calling the
        // constructor.
        return new AdListPresenter_Factory(
                adListPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }
}
