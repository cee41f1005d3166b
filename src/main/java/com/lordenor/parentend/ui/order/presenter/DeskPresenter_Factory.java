/*
 * Dagger factory for DeskPresenter: get() takes a view and a model from the providers, constructs
 * the presenter with them, and returns it after the stored MembersInjector has run on it.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.DeskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeskPresenter_Factory implements Factory<DeskPresenter> {
    /**
     * Applied to every new presenter after its constructor finishes.
     */
    private final MembersInjector<DeskPresenter> deskPresenterMembersInjector;
    private final Provider<DeskContract.DeskIView> baseViewProvider;
    private final Provider<DeskContract.DeskIModel> baseModelProvider;

    public DeskPresenter_Factory(MembersInjector<DeskPresenter> deskPresenterMembersInjector, Provider<DeskContract.DeskIView> baseViewProvider, Provider<DeskContract.DeskIModel> baseModelProvider) {
        this.deskPresenterMembersInjector = deskPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public DeskPresenter get() {
        // Builds a new presenter on each call; nothing is cached.
        return MembersInjectors.injectMembers(deskPresenterMembersInjector, new DeskPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    /**
     * Static shortcut equal to calling the constructor. It keeps no shared state, so two calls
     * give two independent factories.
     */
    public static Factory<DeskPresenter> create(MembersInjector<DeskPresenter> deskPresenterMembersInjector, Provider<DeskContract.DeskIView> baseViewProvider, Provider<DeskContract.DeskIModel> baseModelProvider) {
        return new DeskPresenter_Factory(deskPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }

}
