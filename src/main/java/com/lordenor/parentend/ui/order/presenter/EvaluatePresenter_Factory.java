/*
 * Dagger factory for EvaluatePresenter: each get() reads one view and one model from the two
 * providers, constructs a new presenter, and runs the stored MembersInjector on it before
 * returning it.
 */
package com.lordenor.parentend.ui.order.presenter;

import com.lordenor.parentend.ui.order.contract.EvaluateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluatePresenter_Factory implements Factory<EvaluatePresenter> {
    /**
     * Performs field injection after construction; MembersInjectors.injectMembers returns the same
     * instance it was given.
     */
    private final MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector;
    private final Provider<EvaluateContract.EvaluateIView> baseViewProvider;
    private final Provider<EvaluateContract.EvaluateIModel> baseModelProvider;

    public EvaluatePresenter_Factory(MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector, Provider<EvaluateContract.EvaluateIView> baseViewProvider, Provider<EvaluateContract.EvaluateIModel> baseModelProvider) {
        this.evaluatePresenterMembersInjector = evaluatePresenterMembersInjector;
        this.baseViewProvider = baseViewProvider;
        this.baseModelProvider = baseModelProvider;
    }

    @Override
    public EvaluatePresenter get() {
        // Nothing is cached: two get() calls produce two presenters, and the providers are
        // consulted each time.
        return MembersInjectors.injectMembers(evaluatePresenterMembersInjector, new EvaluatePresenter(baseViewProvider.get(), baseModelProvider.get()));
    }

    public static Factory<EvaluatePresenter> create(MembersInjector<EvaluatePresenter> evaluatePresenterMembersInjector, Provider<EvaluateContract.EvaluateIView> baseViewProvider, Provider<EvaluateContract.EvaluateIModel> baseModelProvider) {
        // create only wraps the constructor, so its arguments are held as given.
        return new EvaluatePresenter_Factory(evaluatePresenterMembersInjector, baseViewProvider, baseModelProvider);
    }

}
