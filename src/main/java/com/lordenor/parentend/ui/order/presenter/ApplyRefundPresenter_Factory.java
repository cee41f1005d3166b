/*
 * Dagger factory that builds an ApplyRefundPresenter on each get(). It takes a view and a model
 * from the two providers, passes them to the constructor, and then runs the stored MembersInjector
 * on the new presenter. Nothing is cached here, so each get() yields a new presenter.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.ApplyRefundContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyRefundPresenter_Factory implements Factory<ApplyRefundPresenter> {
    private final MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector;
    private final Provider<ApplyRefundContract.ApplyRefundIView> baseViewProvider;
    private final Provider<ApplyRefundContract.ApplyRefundIModel> baseModelProvider;

    public ApplyRefundPresenter_Factory(MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector, Provider<ApplyRefundContract.ApplyRefundIView> baseViewProvider, Provider<ApplyRefundContract.ApplyRefundIModel> baseModelProvider) {
        this.applyRefundPresenterMembersInjector = applyRefundPresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public ApplyRefundPresenter get() {
        // The providers are asked on every get(), so each presenter receives whatever view and
        // model they supply at that moment. Injection runs after construction, so injected fields
        // are not yet set inside the constructor.
        return MembersInjectors.injectMembers(applyRefundPresenterMembersInjector, new ApplyRefundPresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    public static Factory<ApplyRefundPresenter> create(MembersInjector<ApplyRefundPresenter> applyRefundPresenterMembersInjector, Provider<ApplyRefundContract.ApplyRefundIView> baseViewProvider, Provider<ApplyRefundContract.ApplyRefundIModel> baseModelProvider) {
        return new ApplyRefundPresenter_Factory(applyRefundPresenterMembersInjector, baseViewProvider, baseModelProvider);
    }

}
