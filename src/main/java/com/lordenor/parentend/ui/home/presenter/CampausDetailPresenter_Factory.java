/*
 * Creates CampausDetailPresenter instances for Dagger. It holds a members injector and two
 * providers, one for the campus-detail view and one for the campus-detail model. get() takes a
 * value from each provider, builds the presenter with the view first, then runs the injector on it
 * and returns the result. A new presenter is produced on every call.
 */
package com.lordenor.parentend.ui.home.presenter;

import com.lordenor.parentend.ui.home.contract.CampausDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CampausDetailPresenter_Factory implements Factory<CampausDetailPresenter> {

    private final MembersInjector<CampausDetailPresenter> campausDetailPresenterMembersInjector;
    /**
     * Supplies the view argument; it is asked again on each get(), so its scoping decides whether
     * presenters share one view.
     */
    private final Provider<CampausDetailContract.CampausDetailIView> campausDetailIViewProvider;
    /**
     * Supplies the model argument and is queried freshly on each get(), like the view provider.
     */
    private final Provider<CampausDetailContract.CampausDetailIModel> campausDetailIModelProvider;

    public CampausDetailPresenter_Factory(
            MembersInjector<CampausDetailPresenter> campausDetailPresenterMembersInjector,
            Provider<CampausDetailContract.CampausDetailIView> campausDetailIViewProvider,
            Provider<CampausDetailContract.CampausDetailIModel> campausDetailIModelProvider) {
        this.campausDetailPresenterMembersInjector = campausDetailPresenterMembersInjector;
        this.campausDetailIViewProvider = campausDetailIViewProvider;
        this.campausDetailIModelProvider = campausDetailIModelProvider;
    }

    @Override
    public CampausDetailPresenter get() {
        // The provider values are fetched in argument order, view then model, before the injector
        // touches the new presenter.
        return MembersInjectors.injectMembers(
                campausDetailPresenterMembersInjector,
                new CampausDetailPresenter(
                        campausDetailIViewProvider.get(), campausDetailIModelProvider.get()));
    }

    public static Factory<CampausDetailPresenter> create(
            MembersInjector<CampausDetailPresenter> campausDetailPresenterMembersInjector,
            Provider<CampausDetailContract.CampausDetailIView> campausDetailIViewProvider,
            Provider<CampausDetailContract.CampausDetailIModel> campausDetailIModelProvider) {
        // Static factory method that passes its three arguments unchanged to the constructor.
        return new CampausDetailPresenter_Factory(
                campausDetailPresenterMembersInjector,
                campausDetailIViewProvider,
                campausDetailIModelProvider);
    }
}
